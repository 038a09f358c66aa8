/*
 * Tests Hexaghost and atlas skins against the folder skins/test/. The headless renderer starts and
 * NetworkHexaghost registers once; before each test the local player's extra data is cleared so
 * the mask flag never carries over. Cases cover skins built from a reskin mod, file and plasma
 * resolution, loading onto a network entity masked and unmasked, and loading onto the local player
 * only when the class matches.
 */
package lorbeDex;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import lorbeDex.modcompat.downfall.characters.NetworkHexaghost;
import lorbeDex.modcompat.downfall.skins.HexaghostSkin;
import lorbeDex.network.P2P.P2PManager;
import lorbeDex.skins.AtlasSkin;
import lorbeDex.skins.DefaultSkin;
import lorbeDex.util.TextureManager;
import marisa.characters.Marisa;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import reskinContent.skinCharacter.AbstractSkin;
import stubs.HeadlessRenderer;
import theHexaghost.TheHexaghost;

public class HexaghostSkinTest {
    // Test data: a skin folder "skins/test/" with an atlas, a skeleton and blank images.
    private static final String FOLDER = "skins/test/";
    private static final AbstractPlayer.PlayerClass HEXAGHOST = AbstractPlayer.PlayerClass.HEXAGHOST;

    @BeforeClass
    public static void start() {
        HeadlessRenderer.Start();
        LorbeDexMod.initialize();
        // Called by hand so that CharacterEntity.Get finds a Hexaghost entity for the skeleton
        // fallback.
        NetworkHexaghost.Insert.Postfix();
    }

    @Before
    public void unmask() {
        // The mask lives on the static self player, so a flag left set would turn later loads
        // masked.
        P2PManager.GetSelf().extraData.clear();
    }

    private static HexaghostSkin FolderSkin() {
        // skins/ plus the lowercased ID gives skins/test/; 15 becomes standardRotationSpeed and 90
        // fastRotationSpeed.
        return new HexaghostSkin("TEST", "skins/", Unlockable.UnlockMethod.FREE, HEXAGHOST, 15, 90);
    }

    private static Texture TestTexture(String file) {
        return TextureManager.getTexture(FOLDER + file);
    }

    private static String Animation(AbstractCreature creature) {
        // Needs a loaded state; a creature without one throws here.
        return creature.state.getCurrent(0).getAnimation().getName();
    }

    @Test
    public void skinFromReskinModTakesItsFilesAndDefaultSpeeds() {
        // A double-brace subclass that fills the fields a reskin mod would set.
        AbstractSkin reskin = new AbstractSkin() {{
            atlasURL = FOLDER + "skeleton.atlas";
            SHOULDER1 = "s1.png";
            SHOULDER2 = "s2.png";
            CORPSE = "c.png";
            renderscale = 0.8f;
        }};
        HexaghostSkin skin = new HexaghostSkin("RESKIN", reskin, "skins/", Unlockable.UnlockMethod.ACHIEVEMENT, HEXAGHOST);
        // The reskin's file names are kept as given, not joined to a folder; no json stays null,
        // and renderscale becomes the scale.
        assertEquals("s1.png s2.png c.png null 0.8", skin.shoulderIMG + " " + skin.shoulder2IMG + " " + skin.corpseIMG + " " + skin.jsonLoc + " " + skin.scale);
        // Skins built from a reskin get fixed speeds: 100 fast and 20 standard.
        assertEquals(100, skin.fastRotationSpeed, 0);
        assertEquals(20, skin.standardRotationSpeed, 0);
        // Without a skeleton of its own, the skin takes the entity's.
        NetworkHexaghost entity = new NetworkHexaghost();
        assertTrue(skin.LoadSkin(entity, 1));
        // idle2, because no mask flag is set.
        assertEquals("idle2", Animation(entity));

        assertEquals(15, FolderSkin().standardRotationSpeed, 0);
        assertEquals(90, FolderSkin().fastRotationSpeed, 0);
    }

    @Test
    public void resourcesComeFromTheSkinFolders() {
        HexaghostSkin skin = FolderSkin();
        assertEquals(FOLDER + "skeleton.json", skin.jsonLoc);
        assertEquals(FOLDER + "corpse.png", skin.corpseIMG);
        assertEquals(FOLDER + "plasma3.png", skin.plasma3);
        assertEquals(FOLDER + "shadow.png", skin.shadow);
        // DefaultSkin uses the folder as given, with no ID subfolder.
        assertEquals(FOLDER + "skeleton.atlas", new DefaultSkin(FOLDER, HEXAGHOST).atlasLoc);
        // DefaultPlasma points the plasma images at the mod's base folder and returns the skin, so
        // it chains.
        assertEquals("lorbeDexResources/images/ui/modcompat/charskins/downfall_hexaghost/base/plasma1.png", skin.DefaultPlasma().plasma1);
        assertTrue(skin.RenderPlasma());
        assertFalse(skin.NoPlasma().RenderPlasma());
        // A folder without plasma images keeps the shared ones when its resources load again.
        HexaghostSkin shared = new HexaghostSkin("MISSING", "skins/", Unlockable.UnlockMethod.FREE, HEXAGHOST, 15, 90).DefaultPlasma();
        shared.LoadResources();
        assertNotNull(shared.plasma1);

        AtlasSkin missing = new AtlasSkin("MISSING", "skins/", Unlockable.UnlockMethod.FREE, HEXAGHOST);
        // skins/missing/ has no atlas, so the path is null and LoadSkin returns false.
        assertNull(missing.atlasLoc);
        assertFalse(missing.LoadSkin(new NetworkHexaghost(), 1));
    }

    @Test
    public void loadSkinSetsBodyAndIdleAsMasked() {
        HexaghostSkin skin = FolderSkin();
        // A null skin image must keep the body's current shadow.
        skin.shadow = null;
        NetworkHexaghost entity = new NetworkHexaghost();
        entity.body.shadow = TestTexture("corpse.png");
        // Passing 2 hands 0.5 to loadAnimation, which sets the json scale to 2, so a root bone at
        // x 10 reads 20.
        assertTrue(skin.LoadSkin(entity, 2));
        assertEquals("idle2", Animation(entity));
        // Skin scale 1 times 2: the skeleton is drawn at twice its size.
        assertEquals(20, entity.state.getData().getSkeletonData().findBone("root").getX(), 0.001);
        assertSame(TestTexture("plasma1.png"), entity.body.plasma1);
        assertSame(TestTexture("corpse.png"), entity.body.shadow);

        // The flag switches the next load to the masked idle animation and the skin's shadow.
        P2PManager.GetSelf().extraData.put("downfall_hexamasked", true);
        assertTrue(FolderSkin().LoadSkin(entity, 1));
        assertEquals("idle2_mask", Animation(entity));
        assertSame(TestTexture("shadow.png"), entity.body.shadow);
    }

    @Test
    public void loadSkinOnPlayerDressesTheLocalHexaghost() {
        P2PManager.GetSelf().extraData.put("downfall_hexamasked", true);
        TheHexaghost player = new TheHexaghost("Hexaghost");
        // LoadSkinOnPlayer reads the player from here.
        AbstractDungeon.player = player;
        HexaghostSkin skin = FolderSkin();
        skin.shadow = null;
        player.myBody.shadow = TestTexture("corpse.png");
        skin.LoadSkinOnPlayer();
        assertEquals("idle2_mask", Animation(player));
        assertSame(TestTexture("corpse.png"), player.corpseImg);
        // On the player, the body is myBody rather than NetworkHexaghost's body field.
        assertSame(TestTexture("plasma2.png"), player.myBody.plasma2);
        assertSame(TestTexture("corpse.png"), player.myBody.shadow);
    }

    @Test
    public void loadSkinOnPlayerAppliesOnlyToItsClass() {
        // Both HEXAGHOST skins below must refuse a Marisa player.
        AbstractDungeon.player = new Marisa("Marisa");
        FolderSkin().LoadSkinOnPlayer();
        new AtlasSkin("TEST", "skins/", Unlockable.UnlockMethod.FREE, HEXAGHOST).LoadSkinOnPlayer();
        // A null state and corpse show that neither skin touched the player.
        assertNull(AbstractDungeon.player.state);
        assertNull(AbstractDungeon.player.corpseImg);

        // skins/test/ has its own skeleton.json, so no Marisa entity is needed for the fallback.
        new AtlasSkin("TEST", "skins/", Unlockable.UnlockMethod.FREE, AbstractPlayer.PlayerClass.MARISA).LoadSkinOnPlayer();
        // Idle is AtlasSkin's default idle name.
        assertEquals("Idle", Animation(AbstractDungeon.player));
        assertSame(TestTexture("shoulder.png"), AbstractDungeon.player.shoulderImg);
    }
}
