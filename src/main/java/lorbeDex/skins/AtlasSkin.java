/*
 * Resolves a skin's atlas, skeleton and images inside skinFolder, keeping a path only when its
 * file exists. It then applies them either to a network CharacterEntity (LoadSkin) or to
 * AbstractDungeon.player (LoadSkinOnPlayer). Both load the spine animation through the creature's
 * protected loadAnimation and loop the idle animation on track 0; without a skeleton.json, the
 * entity's registered skeletonUrl is used with this atlas.
 */
package lorbeDex.skins;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import java.lang.reflect.Method;

import lorbeDex.Unlockable;
import lorbeDex.monsters.CharacterEntity;
import lorbeDex.util.SpireLogger;
import lorbeDex.util.TextureManager;

/**
 * A skin drawn from a spine atlas and skeleton, its files in the skin's own folder.
 */
public class AtlasSkin extends PlayerSkin
{
	/**
	 * Each holds skinFolder plus a file name, or null when that file is missing.
	 */
	public String skinFolder, atlasLoc, jsonLoc, shoulderIMG, shoulder2IMG, corpseIMG;
	public String idleAnimName = "Idle";

	public AtlasSkin(String ID, String resourceLoc, Unlockable.UnlockMethod skinType, AbstractPlayer.PlayerClass playerClass)
	{
		// For example, ID TEST with resourceLoc skins/ gives the folder skins/test/.
		this(ID, skinType, playerClass, resourceLoc + ID.toLowerCase() + "/");
	}

	protected AtlasSkin(String ID, Unlockable.UnlockMethod skinType, AbstractPlayer.PlayerClass playerClass, String skinFolder)
	{
		super(ID, skinType, playerClass);
		this.skinFolder = skinFolder;
		// This is a virtual call from a constructor, so a subclass's override runs before that
		// subclass's own field initializers.
		LoadResources();
	}

	@Override
	public void LoadResources()
	{
		atlasLoc = GetItemIfExists("skeleton.atlas");
		jsonLoc = GetItemIfExists("skeleton.json");
		shoulderIMG = GetItemIfExists("shoulder.png");
		shoulder2IMG = GetItemIfExists("shoulder2.png");
		corpseIMG = GetItemIfExists("corpse.png");
	}

	public String GetItemIfExists(String folder, String file)
	{
		return Gdx.files.internal(folder + file).exists() ? folder + file : null;
	}

	public String GetItemIfExists(String file)
	{
		return GetItemIfExists(skinFolder, file);
	}

	@Override
	public boolean LoadSkin(CharacterEntity e, float scaleMult)
	{
		// Without an atlas nothing loads; false tells the caller the skin was not applied.
		if (atlasLoc == null) return false;

		// loadAnimation divides 1 by this value, so scale 1 and scaleMult 2 pass 0.5 and the
		// skeleton is drawn twice as large.
		LoadAnimation(e, jsonLoc == null ? e.skeletonUrl : jsonLoc, 1.0F / (scale * scaleMult));
		e.setStateAnimation(0, idleAnimName, true);
		return true;
	}

	@Override
	public void LoadSkinOnPlayer()
	{
		AbstractPlayer player = AbstractDungeon.player;
		// A skin for another class only logs and leaves the player untouched.
		if (!playerClass.equals(player.chosenClass)) {
			SpireLogger.Log("Tried to load skin: " + ID + " for class " + playerClass + " on a " + player);
			return;
		}

		// The fallback reads the entity registered for the class; if none is registered, Get
		// returns null and this line throws a NullPointerException.
		LoadAnimation(player, jsonLoc == null ? CharacterEntity.Get(player.chosenClass, false).skeletonUrl : jsonLoc, 1.0F / scale);
		player.state.setAnimation(0, idleAnimName, true);

		// A missing image keeps the player's current one.
		Texture corpse = TextureManager.getTexture(corpseIMG), shoulder = TextureManager.getTexture(shoulderIMG), shoulder2 = TextureManager.getTexture(shoulder2IMG);
		if (corpse != null) player.corpseImg = corpse;
		if (shoulder != null) player.shoulderImg = shoulder;
		if (shoulder2 != null) player.shoulder2Img = shoulder2;
	}

	// loadAnimation is protected on AbstractCreature, hence the reflective call.
	private void LoadAnimation(AbstractCreature creature, String skeletonUrl, float animationScale)
	{
		try {
			// Looked up on AbstractCreature itself; invoke still dispatches to any override in the
			// creature's class.
			Method loadAnimation = AbstractCreature.class.getDeclaredMethod("loadAnimation", String.class, String.class, float.class);
			loadAnimation.setAccessible(true);
			loadAnimation.invoke(creature, atlasLoc, skeletonUrl, animationScale);
		}
		catch (ReflectiveOperationException ex) {
			// InvocationTargetException from loadAnimation also lands here, since it is a
			// ReflectiveOperationException.
			throw new RuntimeException(ex);
		}
	}
}
