package theUnchainedMod.characters;

import com.megacrit.cardcrawl.characters.AbstractPlayer;

/** Stand-in for TheUnchainedMod's player character and its player class value. */
public class TheUnchained extends AbstractPlayer {
    public static class Enums {
        public static AbstractPlayer.PlayerClass THE_UNCHAINED = AbstractPlayer.PlayerClass.THE_UNCHAINED;
    }

    public TheUnchained(String name, PlayerClass setClass) {
        super(name, setClass);
    }
}
