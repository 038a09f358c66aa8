package lorbeDex;

import com.evacipated.cardcrawl.modthespire.lib.SpireInitializer;
import com.megacrit.cardcrawl.characters.AbstractPlayer;

import java.util.HashMap;

import lorbeDex.monsters.CharacterEntity;

/**
 * The mod's start class, called by the mod loader.
 */
@SpireInitializer
public class LorbeDexMod {
    public static HashMap<AbstractPlayer.PlayerClass, CharacterEntity> allCharacterEntities = new HashMap<>();

    public static void initialize() {
        RegisterModdedChars();
    }

    // Empty on purpose: each compatibility patch (the Insert classes under modcompat) adds its
    // character here as a postfix when its mod is loaded.
    public static void RegisterModdedChars() {
    }
}
