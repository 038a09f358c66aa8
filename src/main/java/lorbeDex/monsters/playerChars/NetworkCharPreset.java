/*
 * Base for presets of other mods' characters. The constructor records the player's chosen class
 * and then calls the abstract GetSkins, which subclasses use to fill skins. The other abstract
 * getters supply the ID, icons, colour, nameplate, and the ghost and default skins.
 */
package lorbeDex.monsters.playerChars;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.characters.AbstractPlayer;

import java.util.ArrayList;

import lorbeDex.modcompat.downfall.characters.energyorbs.CustomizableEnergyOrbCustom;
import lorbeDex.monsters.CharacterEntity;
import lorbeDex.skins.AtlasSkin;
import lorbeDex.skins.PlayerSkin;
import lorbeDex.ui.elements.presets.Nameplate;

/**
 * A character of another mod as the network shows it: its look, icons and skins.
 */
public abstract class NetworkCharPreset extends CharacterEntity {
    public CustomizableEnergyOrbCustom energyOrb;
    public float lobbyScale = 1;
    public AbstractPlayer.PlayerClass playerClass;
    /**
     * Initialized before the constructor body runs, so GetSkins can append to it.
     */
    public ArrayList<PlayerSkin> skins = new ArrayList<>();

    public NetworkCharPreset(AbstractPlayer player) {
        playerClass = player.chosenClass;
        // Runs inside this constructor, so a subclass's own field initializers have not yet run
        // when its GetSkins executes.
        GetSkins();
    }

    public abstract String GetThreeLetterID();

    public abstract Texture GetNameplateIcon(String nameplate);

    public abstract Texture GetDefaultIcon();

    public abstract Color GetCharColor();

    public abstract Texture GetWhiteSpecialIcon();

    public abstract Nameplate GetNameplateUnlock();

    public abstract PlayerSkin GetGhostSkin();

    public abstract AtlasSkin GetDefaultSkin();

    public abstract void GetSkins();
}
