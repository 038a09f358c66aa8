package theUnchainedMod;

import com.badlogic.gdx.graphics.Color;

/** Stand-in for TheUnchainedMod's main class: its colour. */
public class DefaultMod {
    public static final Color UNCHAINED_ORANGE = new Color(1.0F, 0.5F, 0.1F, 1.0F);
}
