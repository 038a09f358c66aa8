/*
 * Registers the Marisa character from the MarisaContinued mod as a network character preset. The
 * preset wraps a new Marisa player and gives it a custom energy orb, a skeleton path and a lobby
 * scale. It also supplies the icons, the character colour, the nameplate reward and the skin list.
 * The Insert patch runs after LorbeDexMod.RegisterModdedChars, only when MarisaContinued is
 * loaded, and stores an instance keyed by MARISA. Each AtlasSkin here reads from skinFolderLoc,
 * belongs to MARISA and is drawn at half scale.
 */
package lorbeDex.modcompat.marisa.characters;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.characters.AbstractPlayer;

import marisa.MarisaContinued;
import marisa.characters.Marisa;
import marisa.patches.ThModClassEnum;

import lorbeDex.LorbeDexMod;
import lorbeDex.Unlockable;
import lorbeDex.modcompat.downfall.characters.energyorbs.CustomizableEnergyOrbCustom;
import lorbeDex.monsters.CharacterEntity;
import lorbeDex.monsters.playerChars.NetworkCharPreset;
import lorbeDex.skins.AtlasSkin;
import lorbeDex.skins.PlayerSkin;
import lorbeDex.ui.elements.presets.Nameplate;
import lorbeDex.util.BundleManager;
import lorbeDex.util.Reflection;
import lorbeDex.util.TextureManager;
import lorbeDex.util.UIElements;

public class NetworkMarisa extends NetworkCharPreset {

    /**
     * Eleven paths, six plain layers then five with a "d" suffix, handed to the energy orb in this
     * order.
     */
    private static final String[] orbTextures = new String[]{"img/UI/EPanel/layer5.png","img/UI/EPanel/layer4.png",
            "img/UI/EPanel/layer3.png","img/UI/EPanel/layer2.png","img/UI/EPanel/layer1.png","img/UI/EPanel/layer0.png",
            "img/UI/EPanel/layer5d.png","img/UI/EPanel/layer4d.png","img/UI/EPanel/layer3d.png",
            "img/UI/EPanel/layer2d.png","img/UI/EPanel/layer1d.png"};

    public static String skinFolderLoc = "lorbeDexResources/images/ui/modcompat/charskins/marisa/";
    /**
     * Read by reflection from ThModClassEnum's static field when this class loads; it keys every
     * skin here and the registry entry in Insert.
     */
    public static AbstractPlayer.PlayerClass MARISA = (AbstractPlayer.PlayerClass) Reflection.getFieldValue("MARISA", ThModClassEnum.class);

    public NetworkMarisa() {
        super(new Marisa("Marisa"));
        // The orb gets the eleven layer textures, a separate VFX image and ten floats, in that
        // order.
        energyOrb = new CustomizableEnergyOrbCustom(orbTextures, "img/UI/energyBlueVFX.png", new float[]{-40.0f, -32.0f, 20.0f, -20.0f, 0.0f, -10.0f, -8.0f, 5.0f, -5.0f, 0.0f});
        skeletonUrl = "marisa/img/char/Marisa/MarisaModelv3.json";
        lobbyScale = 1.3f;
    }

    @Override
    public String GetThreeLetterID() {
        return "MRS";
    }

    @Override
    public CharacterEntity CreateNew() {
        return new NetworkMarisa();
    }

    @Override
    public Texture GetNameplateIcon(String nameplate)
    {
        // The nameplate name becomes the file name, so "x" loads ".../charicons/marisa/x.png".
        return TextureManager.getTexture("lorbeDexResources/images/ui/modcompat/charicons/marisa/" + nameplate + ".png");
    }

    @Override
    public Texture GetDefaultIcon()
    {
        return TextureManager.getTexture("lorbeDexResources/images/ui/modcompat/charicons/marisa/default.png");
    }

    @Override
    public Color GetCharColor() {
        return MarisaContinued.Companion.getSTARLIGHT();
    }

    @Override
    public Texture GetWhiteSpecialIcon() {
        return TextureManager.getTexture("lorbeDexResources/images/ui/modcompat/charicons/marisa/whiteSpecial.png");
    }

    @Override
    public Nameplate GetNameplateUnlock()
    {
        return UIElements.Nameplates.reward_marisa;
    }

    @Override
    public PlayerSkin GetGhostSkin()
    {
        // Built fresh on every call, and again by GetSkins.
        return new AtlasSkin("GHOST", skinFolderLoc, Unlockable.UnlockMethod.ACHIEVEMENT, MARISA).SetScaleModifier(0.5f).SetBundles(BundleManager.GHOST);
    }

    @Override
    public AtlasSkin GetDefaultSkin()
    {
        return (AtlasSkin)new AtlasSkin("BASE", skinFolderLoc, Unlockable.UnlockMethod.FREE, MARISA).SetScaleModifier(0.5f);
    }

    @Override
    public void GetSkins()
    {
        // Appended in display order: the default skin first, the ghost skin fifth and HEARTSLAYER
        // last.
        skins.add(GetDefaultSkin());
        // SetDisplayName overrides the shown name while the ID still selects the folder entry.
        skins.add(new AtlasSkin("WHITEWITCH", skinFolderLoc, Unlockable.UnlockMethod.FREE, MARISA).SetScaleModifier(0.5f).SetDisplayName("WHITE WITCH"));
        skins.add(new AtlasSkin("DEMONIC", skinFolderLoc, Unlockable.UnlockMethod.FREE, MARISA).SetScaleModifier(0.5f).SetDisplayName("SUMMONER"));
        skins.add(new AtlasSkin("TWITCH", skinFolderLoc, Unlockable.UnlockMethod.PROMOTION, MARISA).SetScaleModifier(0.5f).SetBundles(BundleManager.STREAMER).SetDisplayName("STREAMER"));
        skins.add(GetGhostSkin());
        skins.add(new AtlasSkin("HEARTSLAYER", skinFolderLoc, Unlockable.UnlockMethod.ACHIEVEMENT, MARISA).SetScaleModifier(0.5f));
    }

    @SpirePatch(clz = LorbeDexMod.class, method = "RegisterModdedChars", requiredModId = "MarisaContinued", optional = true)
    public static class Insert
    {
        public static void Postfix()
        {
            // put replaces any entity already stored under MARISA.
            LorbeDexMod.allCharacterEntities.put(MARISA, new NetworkMarisa());
        }
    }
}
