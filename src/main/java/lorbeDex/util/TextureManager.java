package lorbeDex.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;

public class TextureManager {
    private static final HashMap<String, Texture> textures = new HashMap<>();

    /** The texture at the path, loaded once and then kept; null for a null path or a missing file. */
    public static Texture getTexture(String path) {
        if (path == null) return null;
        return textures.computeIfAbsent(path, p -> {
            FileHandle file = Gdx.files.internal(p);
            return file.exists() ? new Texture(file) : null;
        });
    }
}
