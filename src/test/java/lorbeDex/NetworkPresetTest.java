/*
 * Checks that each compatibility patch registers its NetworkCharPreset under the right player
 * class, and that the preset's ID, skins, icons and energy orb are filled. The registry is static
 * and shared, so start runs initialize once and each test adds its preset through the patch's
 * Postfix.
 */
package lorbeDex;

import static org.junit.Assert.*;

import com.megacrit.cardcrawl.characters.AbstractPlayer;

import java.util.Arrays;
import java.util.stream.Collectors;

import lorbeDex.modcompat.marisa.characters.NetworkMarisa;
import lorbeDex.modcompat.theunchained.characters.NetworkTheUnchained;
import lorbeDex.monsters.CharacterEntity;
import lorbeDex.monsters.playerChars.NetworkCharPreset;
import org.junit.BeforeClass;
import org.junit.Test;
import stubs.HeadlessRenderer;

public class NetworkPresetTest {
    @BeforeClass
    public static void start() {
        HeadlessRenderer.Start();
        LorbeDexMod.initialize();
    }

    // Runs the patch as the loader does, then reads the registered preset; skins are "ID/display name/scale/bundles".
    private static void assertRegistered(Runnable postfix, Class<?> presetClass, AbstractPlayer.PlayerClass playerClass, String id, String skins, int layerSpeeds) {
        postfix.run();
        NetworkCharPreset preset = (NetworkCharPreset) CharacterEntity.Get(playerClass, false);
        // With true, Get returns a CreateNew copy: the same class but a different object.
        CharacterEntity copy = CharacterEntity.Get(playerClass, true);
        assertSame(presetClass, preset.getClass());
        assertSame(presetClass, copy.getClass());
        assertNotSame(preset, copy);

        assertEquals(id, preset.GetThreeLetterID());
        // Each skin becomes ID/displayName/scale/bundles, comma-joined in list order, so count and
        // order are checked too; for example, TWITCH/STREAMER/0.5/STREAMER is a skin shown as
        // STREAMER in the STREAMER bundle.
        assertEquals(skins, preset.skins.stream().map(s -> s.ID + "/" + s.displayName + "/" + s.scale + "/" + String.join("", s.bundles)).collect(Collectors.joining(",")));
        assertTrue(preset.skins.stream().allMatch(s -> s.playerClass == playerClass));
        assertNotNull(preset.GetDefaultIcon());
        // The "default" nameplate must give the very same Texture object as GetDefaultIcon.
        assertSame(preset.GetDefaultIcon(), preset.GetNameplateIcon("default"));
        assertNotNull(preset.GetWhiteSpecialIcon());
        // TextureManager gives null for a missing file, so this checks that every orb layer file
        // exists.
        assertFalse(Arrays.asList(preset.energyOrb.orbTextures).contains(null));
        assertNotNull(preset.energyOrb.orbVfx);
        // The count of layer speeds: 10 for Marisa and 5 for The Unchained.
        assertEquals(layerSpeeds, preset.energyOrb.layerSpeeds.length);
    }

    @Test
    public void marisaPatchRegistersPresetWithItsContent() {
        assertRegistered(NetworkMarisa.Insert::Postfix, NetworkMarisa.class, AbstractPlayer.PlayerClass.MARISA, "MRS", "BASE/BASE/0.5/,"
                + "WHITEWITCH/WHITE WITCH/0.5/,DEMONIC/SUMMONER/0.5/,TWITCH/STREAMER/0.5/STREAMER,GHOST/GHOST/0.5/GHOST,HEARTSLAYER/HEARTSLAYER/0.5/", 10);
        // IRONCLAD has no entity, so Get returns null even when asked for a copy.
        assertNull(CharacterEntity.Get(AbstractPlayer.PlayerClass.IRONCLAD, true));
    }

    @Test
    public void theUnchainedPatchRegistersPresetWithItsContent() {
        assertRegistered(NetworkTheUnchained.Insert::Postfix, NetworkTheUnchained.class, AbstractPlayer.PlayerClass.THE_UNCHAINED, "TUC",
                "BASE/BASE/1.0/,GOLD/GOLD/1.0/,TWITCH/STREAMER/1.0/STREAMER,GHOST/GHOST/1.0/GHOST,HEARTSLAYER/HEARTSLAYER/1.0/", 5);
    }
}
