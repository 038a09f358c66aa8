package com.megacrit.cardcrawl.dungeons;

import com.megacrit.cardcrawl.characters.AbstractPlayer;

/** Stand-in for the game's dungeon: only the local player. */
public class AbstractDungeon {
    public static AbstractPlayer player;
}
