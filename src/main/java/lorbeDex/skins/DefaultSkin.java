package lorbeDex.skins;

import com.megacrit.cardcrawl.characters.AbstractPlayer;

import lorbeDex.Unlockable;

/**
 * A character's own look, free, with its files straight in the character's folder.
 */
public class DefaultSkin extends AtlasSkin
{
	public DefaultSkin(String resourceLoc, AbstractPlayer.PlayerClass playerClass)
	{
		super("BASE", Unlockable.UnlockMethod.FREE, playerClass, resourceLoc);
	}
}
