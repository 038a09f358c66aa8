package theHexaghost.vfx;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for the Hexaghost's body: the textures that a skin replaces. */
public class MyBody {
    public Texture plasma1, plasma2, plasma3, shadow;
}
