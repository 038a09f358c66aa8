package marisa.patches;

import com.megacrit.cardcrawl.characters.AbstractPlayer;

/** Stand-in for MarisaContinued's player class value. */
public class ThModClassEnum {
    public static AbstractPlayer.PlayerClass MARISA = AbstractPlayer.PlayerClass.MARISA;
}
