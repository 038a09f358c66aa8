/*
 * Mimics the mod loader: starts a headless libGDX app, runs the mod's initializer, then finds
 * every compiled class beside LorbeDexMod whose SpirePatch postfixes RegisterModdedChars for a mod
 * ID given as an argument, and calls its Postfix. It then prints which entity class each player
 * class got, and exits.
 */
import com.badlogic.gdx.Gdx;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import lorbeDex.LorbeDexMod;
import stubs.HeadlessRenderer;

/**
 * Loads the mod as the mod loader does, with the mods whose IDs are the arguments.
 */
public class StartMod {
    public static void main(String[] loadedModIds) throws Exception {
        // Sets up Gdx before any patch loads files or textures.
        HeadlessRenderer.Start();
        List<String> loadedMods = Arrays.asList(loadedModIds);
        LorbeDexMod.initialize();

        // The folder or jar that LorbeDexMod was loaded from; Files.walk needs it to be a folder
        // on disk.
        Path classes = Paths.get(LorbeDexMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : Files.walk(classes).filter(f -> f.toString().endsWith(".class")).toArray(Path[]::new)) {
            // For example, lorbeDex/a/B$Insert.class becomes lorbeDex.a.B$Insert, a binary name
            // that Class.forName accepts for nested classes.
            String name = classes.relativize(file).toString().replace(".class", "").replace('/', '.');
            // Passing false skips static initialization, so only the classes whose Postfix runs
            // get initialized.
            SpirePatch patch = Class.forName(name, false, LorbeDexMod.class.getClassLoader()).getAnnotation(SpirePatch.class);
            // A patch without requiredModId has the empty default and runs only if "" is passed.
            if (patch != null && patch.clz() == LorbeDexMod.class && patch.method().equals("RegisterModdedChars")
                    && loadedMods.contains(patch.requiredModId())) {
                // Postfix is static, so the target is null; it adds entries after initialize has
                // already run.
                Class.forName(name).getMethod("Postfix").invoke(null);
            }
        }

        LorbeDexMod.allCharacterEntities.forEach((playerClass, entity) -> System.out.println(playerClass + ": " + entity.getClass().getName()));
        Gdx.app.exit();
    }
}
