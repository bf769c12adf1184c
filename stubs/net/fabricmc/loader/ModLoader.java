// Stand-in for Fabric Loader: a javaagent that applies the mods' mixins with the real Mixin as classes
// load, and the boot that calls the mods' entrypoints of one side.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.api.EnvType;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class ModLoader {
    private static boolean agentLoaded;
    private static boolean booted;

    private ModLoader() {
    }

    /**
     * Fabric Loader applies mixins through its own launch class loader, not through a javaagent.
     * Here premain has to run before any net.minecraft class loads, because a class that is
     * already loaded never reaches the added transformer.
     */
    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        for (JsonObject mod : readModJsons()) {
            if (!mod.has("mixins")) {
                continue;
            }
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                String name = config.getAsString();
                if (ModLoader.class.getClassLoader().getResource(name) == null) {
                    throw new IllegalStateException("Mixin config not found on the class path: " + name);
                }
                Mixins.addConfiguration(name);
            }
        }
        gotoPhase(MixinEnvironment.Phase.INIT);
        gotoPhase(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = MixinServiceStandIn.transformer();
        // Only classes under net/minecraft/ are handed to Mixin. Fabric Loader also lets mixins
        // target mod and library classes, so a mixin aimed at any other class is not applied here.
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                    ProtectionDomain domain, byte[] bytes) {
                // Only the mixin targets go through Mixin; this also keeps Mixin's own classes out.
                if (className == null || !className.startsWith("net/minecraft/")) {
                    return null;
                }
                String name = className.replace('/', '.');
                try {
                    return transformer.transformClassBytes(name, name, bytes);
                } catch (Throwable t) {
                    // The JVM ignores a transformer's exceptions and loads the class unchanged: stop instead.
                    System.err.println("ModLoader: applying mixins to " + name + " failed");
                    t.printStackTrace();
                    System.err.flush();
                    System.exit(1);
                    return null;
                }
            }
        });
        agentLoaded = true;
    }

    public static synchronized void boot(EnvType side) {
        if (booted) {
            throw new IllegalStateException("ModLoader.boot may be called once per JVM");
        }
        booted = true;
        if (agentLoaded) {
            // Mixin cannot detect the side itself; configs read it when their first target class loads.
            MixinEnvironment.getDefaultEnvironment().setSide(side == EnvType.SERVER
                    ? MixinEnvironment.Side.SERVER : MixinEnvironment.Side.CLIENT);
        }
        String key = side == EnvType.SERVER ? "server" : "client";
        for (JsonObject mod : readModJsons()) {
            if (mod.has("mixins") && !agentLoaded) {
                throw new IllegalStateException("Mixins are not applied: run with -javaagent:<the agent jar>");
            }
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key)) {
                continue;
            }
            for (JsonElement entrypoint : entrypoints.getAsJsonArray(key)) {
                Object instance = newInstance(entrypoint.getAsString());
                if (side == EnvType.SERVER) {
                    ((DedicatedServerModInitializer) instance).onInitializeServer();
                } else {
                    ((ClientModInitializer) instance).onInitializeClient();
                }
            }
        }
    }

    private static List<JsonObject> readModJsons() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(new JsonParser().parse(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
        return mods;
    }

    private static Object newInstance(String className) {
        try {
            return Class.forName(className, true, ModLoader.class.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }

    private static void gotoPhase(MixinEnvironment.Phase phase) {
        try {
            Method method = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            method.setAccessible(true);
            method.invoke(null, phase);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot move Mixin to phase " + phase, e);
        }
    }
}
