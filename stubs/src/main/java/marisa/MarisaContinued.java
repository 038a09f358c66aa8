package marisa;

import com.badlogic.gdx.graphics.Color;

/** Stand-in for the MarisaContinued mod: its Kotlin companion, as Java sees it. */
public class MarisaContinued {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final Color STARLIGHT = new Color(0.6F, 0.8F, 1.0F, 1.0F);

        public Color getSTARLIGHT() {
            return STARLIGHT;
        }
    }
}
