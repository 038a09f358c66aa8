package com.megacrit.cardcrawl.characters;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.core.AbstractCreature;

/**
 * Stand-in for the game's player. PlayerClass holds the values that the mod loader would add for
 * the other mods.
 */
public abstract class AbstractPlayer extends AbstractCreature {
    public enum PlayerClass { IRONCLAD, MARISA, THE_UNCHAINED, HEXAGHOST }

    public PlayerClass chosenClass;
    public Texture corpseImg, shoulderImg, shoulder2Img;

    public AbstractPlayer(String name, PlayerClass setClass) {
        chosenClass = setClass;
    }
}
