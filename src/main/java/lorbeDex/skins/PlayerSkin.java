/*
 * Holds a skin's ID, display name, class, unlock method, scale and bundles. The Set methods return
 * this so calls can be chained, and subclasses implement loading resources and applying the skin.
 */
package lorbeDex.skins;

import com.megacrit.cardcrawl.characters.AbstractPlayer;

import lorbeDex.Unlockable;
import lorbeDex.monsters.CharacterEntity;

/**
 * A look for one player class, and how it is unlocked.
 */
public abstract class PlayerSkin extends Unlockable
{
	public String ID, displayName;
	public AbstractPlayer.PlayerClass playerClass;
	public Unlockable.UnlockMethod unlockMethod;
	/**
	 * AtlasSkin uses this as a divisor of the animation scale.
	 */
	public float scale = 1;
	/**
	 * Empty rather than null, so joins and loops work for a skin in no bundle.
	 */
	public String[] bundles = {};

	public PlayerSkin(String ID, Unlockable.UnlockMethod unlockMethod, AbstractPlayer.PlayerClass playerClass)
	{
		this.ID = ID;
		this.displayName = ID;
		this.unlockMethod = unlockMethod;
		this.playerClass = playerClass;
	}

	public PlayerSkin SetScaleModifier(float scale)
	{
		this.scale = scale;
		return this;
	}

	public PlayerSkin SetBundles(String... bundles)
	{
		// Stores the varargs array itself.
		this.bundles = bundles;
		return this;
	}

	public PlayerSkin SetDisplayName(String displayName)
	{
		this.displayName = displayName;
		return this;
	}

	public abstract void LoadResources();

	public abstract boolean LoadSkin(CharacterEntity e, float scaleMult);

	public abstract void LoadSkinOnPlayer();
}
