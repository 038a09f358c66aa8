package lorbeDex.modcompat.downfall.characters;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.characters.AbstractPlayer;

import lorbeDex.LorbeDexMod;
import lorbeDex.monsters.CharacterEntity;
import lorbeDex.network.P2P.P2PManager;

import theHexaghost.vfx.MyBody;

/**
 * Network-side entity for Downfall's Hexaghost: its body and whether it wears its mask.
 */
public class NetworkHexaghost extends CharacterEntity
{
	public MyBody body = new MyBody();
	public boolean masked;

	public NetworkHexaghost()
	{
		skeletonUrl = "theHexaghostResources/images/char/hexaghost.json";
	}

	/**
	 * Reads the mask from the local player's extra data; absent counts as unmasked.
	 */
	public void refreshMasked()
	{
		masked = Boolean.TRUE.equals(P2PManager.GetSelf().getExtraData("downfall_hexamasked"));
	}

	@Override
	public CharacterEntity CreateNew()
	{
		return new NetworkHexaghost();
	}

	@SpirePatch(clz = LorbeDexMod.class, method = "RegisterModdedChars", requiredModId = "downfall", optional = true)
	public static class Insert
	{
		public static void Postfix()
		{
			LorbeDexMod.allCharacterEntities.put(AbstractPlayer.PlayerClass.HEXAGHOST, new NetworkHexaghost());
		}
	}
}
