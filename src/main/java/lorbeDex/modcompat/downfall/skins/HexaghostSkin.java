/*
 * Describes a Hexaghost skin: atlas, skeleton, corpse and shoulder image paths, plus optional
 * plasma and shadow image paths and two rotation speeds. One constructor copies the art from an
 * AbstractSkin, and the other leaves it to the resource folder and takes the speeds as arguments;
 * NoPlasma and DefaultPlasma are chainable setters. LoadResources fills the plasma and shadow
 * paths from the skin folder. LoadSkin then puts those textures on a NetworkHexaghost's body, and
 * LoadSkinOnPlayer does the same on the live player through reflection. A null path always leaves
 * the body's current texture in place, and both load methods start the "idle2" loop with "_mask"
 * added when the character is masked.
 */
package lorbeDex.modcompat.downfall.skins;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import reskinContent.skinCharacter.AbstractSkin;

import lorbeDex.Unlockable;
import lorbeDex.modcompat.downfall.characters.NetworkHexaghost;
import lorbeDex.monsters.CharacterEntity;
import lorbeDex.network.P2P.P2PManager;
import lorbeDex.skins.AtlasSkin;
import lorbeDex.util.Reflection;
import lorbeDex.util.SpireLogger;
import lorbeDex.util.TextureManager;

import theHexaghost.TheHexaghost;
import theHexaghost.vfx.MyBody;

public class HexaghostSkin extends AtlasSkin implements Serializable
{
	/**
	 * Fixed so that serialized skins stay readable while the field layout stays compatible.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * A null path means LoadSkin and LoadSkinOnPlayer leave that body texture unchanged.
	 */
	public String plasma1, plasma2, plasma3, shadow;
	/**
	 * Set only by NoPlasma and read only through RenderPlasma.
	 */
	private boolean disablePlasma = false;
	/**
	 * Not read in this class; the copying constructor fixes them at 100 (fast) and 20 (standard).
	 */
	public float fastRotationSpeed, standardRotationSpeed;

	public HexaghostSkin(String ID, AbstractSkin aSkin, String resourceLoc, Unlockable.UnlockMethod skinType, AbstractPlayer.PlayerClass playerClass)
	{
		super(ID, resourceLoc, skinType, playerClass);

		// The art comes from the other skin rather than from resourceLoc; if jsonLoc ends up null,
		// LoadSkinOnPlayer falls back to the entity's skeletonUrl.
		this.atlasLoc = aSkin.atlasURL;
		this.shoulderIMG = aSkin.getSHOULDER1();
		this.shoulder2IMG = aSkin.getSHOULDER2();
		this.corpseIMG = aSkin.getCORPSE();
		this.jsonLoc = aSkin.getJsonURL();

		// Base animation name only: both load methods add "_mask" when masked, so the skeleton
		// needs both "idle2" and "idle2_mask".
		this.idleAnimName = "idle2";
		// LoadSkinOnPlayer passes 1 / scale to loadAnimation, so a renderscale of 2 loads the
		// skeleton at 0.5.
		this.scale = aSkin.renderscale;

		this.fastRotationSpeed = 100;
		this.standardRotationSpeed = 20;
	}

	public HexaghostSkin NoPlasma(){
		disablePlasma = true;
		return this;
	}

	public HexaghostSkin DefaultPlasma()
	{
		// Shared base folder. Because LoadResources only overwrites a path when the skin's folder
		// has that image, these base paths survive for any plasma image the skin lacks.
		String plasmaUrl = "lorbeDexResources/images/ui/modcompat/charskins/downfall_hexaghost/base/";

		plasma1 = GetItemIfExists(plasmaUrl, "plasma1.png");
		plasma2 = GetItemIfExists(plasmaUrl, "plasma2.png");
		plasma3 = GetItemIfExists(plasmaUrl, "plasma3.png");

		return this;
	}

	public boolean RenderPlasma(){
		return !disablePlasma;
	}

	@Override
	public void LoadResources() {
		super.LoadResources();

		// Runs after super. A plasma image missing from the skin's folder keeps the path already
		// set, such as DefaultPlasma's.
		String p1 = GetItemIfExists("plasma1.png"), p2 = GetItemIfExists("plasma2.png"), p3 = GetItemIfExists("plasma3.png");
		if (p1 != null) this.plasma1 = p1;
		if (p2 != null) this.plasma2 = p2;
		if (p3 != null) this.plasma3 = p3;

		this.shadow = GetItemIfExists("shadow.png");
	}

	public HexaghostSkin(String ID, String resourceLoc, Unlockable.UnlockMethod skinType, AbstractPlayer.PlayerClass playerClass, float standardSpeed, float combatSpeed)
	{
		// Atlas, skeleton and image paths are left to the base class and LoadResources, and the
		// idle name and speeds are set afresh.
		super(ID, resourceLoc, skinType, playerClass);

		this.idleAnimName = "idle2";

		// The arguments come in the order standard, then combat; combat speed is stored as
		// fastRotationSpeed.
		this.standardRotationSpeed = standardSpeed;
		this.fastRotationSpeed = combatSpeed;
	}

	@Override
	public boolean LoadSkin(CharacterEntity e, float scaleMult)
	{
		// A failed base load returns false before the entity is touched.
		if(!super.LoadSkin(e, scaleMult)) return false;

		// The entity must be a NetworkHexaghost; any other CharacterEntity throws
		// ClassCastException here.
		NetworkHexaghost nh = (NetworkHexaghost)e;
		// Called before nh.masked is read below, so the idle animation uses the refreshed flag.
		nh.refreshMasked();

		if (plasma1 != null) nh.body.plasma1 = TextureManager.getTexture(plasma1);
		if (plasma2 != null) nh.body.plasma2 = TextureManager.getTexture(plasma2);
		if (plasma3 != null) nh.body.plasma3 = TextureManager.getTexture(plasma3);

		if(shadow != null) nh.body.shadow = TextureManager.getTexture(shadow);

		boolean hasMask = nh.masked;
		// For example, a masked entity gets the looping "idle2_mask" and an unmasked one gets
		// "idle2".
		e.setStateAnimation(0, idleAnimName + (hasMask ? "_mask" : ""), true);

		return true;
	}

	@Override
	public void LoadSkinOnPlayer() {
		// The skin applies only when the player's chosen class matches its own; on a mismatch it
		// logs and changes nothing.
		if(!playerClass.equals(AbstractDungeon.player.chosenClass)){
			SpireLogger.Log("Tried to load skin: " + ID + " for class " + playerClass + " on a " + AbstractDungeon.player);
			return;
		}

		// Reflection failures are logged. Steps already done stay applied.
		try {
			// loadAnimation is reached by reflection, matched on the signature (String, String,
			// float).
			Method loadAnimation = AbstractCreature.class.getDeclaredMethod("loadAnimation", String.class, String.class, float.class);
			loadAnimation.setAccessible(true);
			// This entity is used only for its skeletonUrl fallback.
			NetworkHexaghost e = (NetworkHexaghost) CharacterEntity.Get(AbstractDungeon.player.chosenClass, false);
			loadAnimation.invoke(AbstractDungeon.player, atlasLoc, jsonLoc == null ? e.skeletonUrl : jsonLoc, 1.0F / scale);

			// The catch below covers only the three reflection exceptions, not a failed cast.
			MyBody body = ((TheHexaghost)AbstractDungeon.player).myBody;

			if (plasma1 != null) Reflection.setFieldValue("plasma1", body, TextureManager.getTexture(plasma1));
			if (plasma2 != null) Reflection.setFieldValue("plasma2", body, TextureManager.getTexture(plasma2));
			if (plasma3 != null) Reflection.setFieldValue("plasma3", body, TextureManager.getTexture(plasma3));
			if (shadow != null) Reflection.setFieldValue("shadow", body, TextureManager.getTexture(shadow));

			// The mask flag comes from the local peer's extra data; when the key is absent, the
			// null becomes false.
			Boolean hasMask = (Boolean) P2PManager.GetSelf().getExtraData("downfall_hexamasked");
			if (hasMask == null) hasMask = false;

			AbstractDungeon.player.state.setAnimation(0, idleAnimName + (hasMask ? "_mask" : ""), true);

			Texture corpse = TextureManager.getTexture(corpseIMG);
			Texture shoulder = TextureManager.getTexture(shoulderIMG);
			Texture shoulder2 = TextureManager.getTexture(shoulder2IMG);

			// Each image replaces the player's own only when its texture loaded non-null.
			if (corpse != null) AbstractDungeon.player.corpseImg = corpse;
			if (shoulder != null) AbstractDungeon.player.shoulderImg = shoulder;
			if (shoulder2 != null) AbstractDungeon.player.shoulder2Img = shoulder2;
		}
		catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) { SpireLogger.Log("Failed to load skin: " + ID + " on the player: " + e); }

	}
}
