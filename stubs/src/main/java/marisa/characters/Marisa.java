package marisa.characters;

import com.megacrit.cardcrawl.characters.AbstractPlayer;
import marisa.patches.ThModClassEnum;

/** Stand-in for MarisaContinued's player character. */
public class Marisa extends AbstractPlayer {
    public Marisa(String name) {
        // Unlike the mod's constructor, this loads no animation.
        super(name, ThModClassEnum.MARISA);
    }
}
