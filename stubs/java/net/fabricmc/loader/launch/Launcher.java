// Stand-in for the Fabric loader's launcher (Knot): reads the mods' fabric.mod.json, boots Mixin,
// loads the game through a class loader that applies the mixins, and runs the mods' entrypoints.
package net.fabricmc.loader.launch;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public class Launcher {
    private static Path gameDir = Path.of(".").toAbsolutePath().normalize();
    private static GameClassLoader loader;
    private static final List<String> MAIN = new ArrayList<>();
    private static final List<String> CLIENT = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        String dir = ".";
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--gameDir")) {
                dir = args[i + 1];
            }
        }
        ClassLoader classes = boot(Path.of(dir));
        Thread.currentThread().setContextClassLoader(classes);
        Class<?> main = Class.forName("net.minecraft.client.main.Main", true, classes);
        main.getMethod("main", String[].class).invoke(null, (Object) args);
    }

    public static synchronized ClassLoader boot(Path dir) throws Exception {
        gameDir = Files.createDirectories(dir).toAbsolutePath().normalize();
        if (loader != null) {
            return loader;
        }
        ClassLoader parent = Launcher.class.getClassLoader();
        List<String> configs = new ArrayList<>();
        // Mods are found only as fabric.mod.json resources on the class path; Fabric also scans
        // the mods folder in the game directory.
        Enumeration<URL> mods = parent.getResources("fabric.mod.json");
        while (mods.hasMoreElements()) {
            try (Reader in = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(in).getAsJsonObject();
                strings(mod.getAsJsonArray("mixins"), configs);
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints != null) {
                    strings(entrypoints.getAsJsonArray("main"), MAIN);
                    strings(entrypoints.getAsJsonArray("client"), CLIENT);
                }
            }
        }

        MixinBootstrap.init();
        for (String config : configs) {
            Mixins.addConfiguration(config);
        }
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        loader = new GameClassLoader(parent, MixinLoaderService.transformerFactory().createTransformer());
        return loader;
    }

    public static void runEntrypoints() throws Exception {
        for (String name : MAIN) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (String name : CLIENT) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    public static Path gameDir() {
        return gameDir;
    }

    static GameClassLoader loader() {
        return loader;
    }

    private static Object create(String name) throws Exception {
        return Class.forName(name, true, loader).getDeclaredConstructor().newInstance();
    }

    /**
     * Fabric also accepts objects in these arrays, such as a mixin config with an environment or
     * an entrypoint with an adapter; this stub reads plain strings only, and getAsString throws on
     * an object.
     */
    private static void strings(JsonArray array, List<String> into) {
        if (array != null) {
            for (JsonElement element : array) {
                into.add(element.getAsString());
            }
        }
    }
}
