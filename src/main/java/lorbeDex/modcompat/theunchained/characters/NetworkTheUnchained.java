/*
 * Registers The Unchained character from TheUnchainedMod as a network character preset. The preset
 * wraps a new TheUnchained player and gives it a custom energy orb, a skeleton path and a lobby
 * scale of 2. It also supplies the icons, the colour, the nameplate reward and five skins. The
 * default skin reads from the mod's own character folder, while the others read from skinFolderLoc
 * at their normal scale. The Insert patch runs after LorbeDexMod.RegisterModdedChars, only when
 * TheUnchainedMod is loaded, and stores an instance keyed by TheUnchained.Enums.THE_UNCHAINED.
 */
package lorbeDex.modcompat.theunchained.characters;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;

import lorbeDex.LorbeDexMod;
import lorbeDex.Unlockable;
import lorbeDex.modcompat.downfall.characters.energyorbs.CustomizableEnergyOrbCustom;
import lorbeDex.monsters.CharacterEntity;
import lorbeDex.monsters.playerChars.NetworkCharPreset;
import lorbeDex.skins.AtlasSkin;
import lorbeDex.skins.DefaultSkin;
import lorbeDex.skins.PlayerSkin;
import lorbeDex.ui.elements.presets.Nameplate;
import lorbeDex.util.BundleManager;
import lorbeDex.util.TextureManager;
import lorbeDex.util.UIElements;

import theUnchainedMod.DefaultMod;
import theUnchainedMod.characters.TheUnchained;

public class NetworkTheUnchained extends NetworkCharPreset {

    /**
     * Eleven orb layer paths from the mod's own folder, six plain then five with a "d" suffix,
     * passed to the orb in this order.
     */
    private static final String[] orbTextures = new String[]{"theUnchainedModResources/images/char/defaultCharacter/orb/layer1.png","theUnchainedModResources/images/char/defaultCharacter/orb/layer2.png","theUnchainedModResources/images/char/defaultCharacter/orb/layer3.png","theUnchainedModResources/images/char/defaultCharacter/orb/layer4.png","theUnchainedModResources/images/char/defaultCharacter/orb/layer5.png","theUnchainedModResources/images/char/defaultCharacter/orb/layer6.png","theUnchainedModResources/images/char/defaultCharacter/orb/layer1d.png","theUnchainedModResources/images/char/defaultCharacter/orb/layer2d.png","theUnchainedModResources/images/char/defaultCharacter/orb/layer3d.png","theUnchainedModResources/images/char/defaultCharacter/orb/layer4d.png","theUnchainedModResources/images/char/defaultCharacter/orb/layer5d.png"};

    public static String skinFolderLoc = "lorbeDexResources/images/ui/modcompat/charskins/theunchained/";

    public NetworkTheUnchained() {
        // The wrapped player is built with the display name and the class enum that also keys the
        // skins and the registry entry.
        super(new TheUnchained("The Unchained", TheUnchained.Enums.THE_UNCHAINED));
        // The orb gets the eleven layers, a VFX image and five floats.
        energyOrb = new CustomizableEnergyOrbCustom(orbTextures, "theUnchainedModResources/images/char/defaultCharacter/orb/vfx.png", new float[]{-20.0f, 20.0f, -40.0f, 40.0f, 0.0f});

        skeletonUrl = "theUnchainedModResources/images/char/defaultCharacter/idle/skeleton_Skeleton.json";
        lobbyScale = 2;
    }

    @Override
    public String GetThreeLetterID() {
        // Three-letter ID "TUC".
        return "TUC";
    }

    @Override
    public CharacterEntity CreateNew() {
        return new NetworkTheUnchained();
    }

    @Override
    public Texture GetNameplateIcon(String nameplate)
    {
        // The nameplate name becomes the file name, so "x" loads
        // ".../charicons/theunchained/x.png".
        return TextureManager.getTexture("lorbeDexResources/images/ui/modcompat/charicons/theunchained/" + nameplate + ".png");
    }

    @Override
    public Texture GetDefaultIcon()
    {
        return TextureManager.getTexture("lorbeDexResources/images/ui/modcompat/charicons/theunchained/default.png");
    }

    @Override
    public Color GetCharColor() {
        // The colour is read straight from the mod's DefaultMod constant.
        return DefaultMod.UNCHAINED_ORANGE;
    }

    @Override
    public Texture GetWhiteSpecialIcon() {
        return TextureManager.getTexture("lorbeDexResources/images/ui/modcompat/charicons/theunchained/whiteSpecial.png");
    }

    @Override
    public Nameplate GetNameplateUnlock()
    {
        return UIElements.Nameplates.reward_theunchained;
    }

    @Override
    public PlayerSkin GetGhostSkin()
    {
        // Uses the inherited playerClass, where the other skins name
        // TheUnchained.Enums.THE_UNCHAINED directly.
        return new AtlasSkin("GHOST", skinFolderLoc, Unlockable.UnlockMethod.ACHIEVEMENT, playerClass).SetBundles(BundleManager.GHOST);
    }

    @Override
    public AtlasSkin GetDefaultSkin()
    {
        // A DefaultSkin pointed at the mod's own character folder, not at skinFolderLoc.
        return new DefaultSkin("theUnchainedModResources/images/char/defaultCharacter/", TheUnchained.Enums.THE_UNCHAINED);
    }

    @Override
    public void GetSkins()
    {
        // Appended in display order: the default skin first, the ghost skin fourth and HEARTSLAYER
        // last.
        skins.add(GetDefaultSkin());
        skins.add(new AtlasSkin("GOLD", skinFolderLoc, Unlockable.UnlockMethod.FREE, TheUnchained.Enums.THE_UNCHAINED));
        // The PROMOTION skin is tied to the STREAMER bundle and shown as "STREAMER" rather than
        // its ID.
        skins.add(new AtlasSkin("TWITCH", skinFolderLoc, Unlockable.UnlockMethod.PROMOTION, TheUnchained.Enums.THE_UNCHAINED).SetBundles(BundleManager.STREAMER).SetDisplayName("STREAMER"));
        skins.add(GetGhostSkin());
        skins.add(new AtlasSkin("HEARTSLAYER", skinFolderLoc, Unlockable.UnlockMethod.ACHIEVEMENT, TheUnchained.Enums.THE_UNCHAINED));
    }

    @SpirePatch(clz = LorbeDexMod.class, method = "RegisterModdedChars", requiredModId = "TheUnchainedMod", optional = true)
    public static class Insert
    {
        public static void Postfix()
        {
            // put replaces any entity already stored under THE_UNCHAINED.
            LorbeDexMod.allCharacterEntities.put(TheUnchained.Enums.THE_UNCHAINED, new NetworkTheUnchained());
        }
    }
}
