package theHexaghost;

import com.megacrit.cardcrawl.characters.AbstractPlayer;
import theHexaghost.vfx.MyBody;

/** Stand-in for Downfall's Hexaghost player: its class and its body. */
public class TheHexaghost extends AbstractPlayer {
    public MyBody myBody = new MyBody();

    public TheHexaghost(String name) {
        super(name, PlayerClass.HEXAGHOST);
    }
}
