// Stand-in for Fabric Loader, with the host's part: it loads the mods and fires their mixin handlers.
package net.fabricmc.loader.api;

import java.io.*;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Supplier;

import com.google.gson.*;

import net.fabricmc.api.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.*;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private static final ClassLoader LOADER = FabricLoader.class.getClassLoader();
    private static final Map<String, List<Handler>> HANDLERS = new HashMap<>();
    private static List<JsonObject> mods;

    public static void launch(EnvType env) {
        for (JsonObject mod : mods()) {
            for (JsonElement config : mod.has("mixins") ? mod.getAsJsonArray("mixins") : new JsonArray()) {
                JsonObject mixins = resources(config.getAsString()).get(0);
                mixins.getAsJsonArray("mixins").forEach(name -> readMixin(mixins.get("package").getAsString() + "." + name.getAsString()));
            }
        }
        INSTANCE.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        if (env == EnvType.CLIENT) {
            INSTANCE.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
    }

    public static List<JsonObject> mods() {
        return mods == null ? mods = resources("fabric.mod.json") : mods;
    }

    public static List<JsonObject> resources(String path) {
        List<JsonObject> result = new ArrayList<>();
        try {
            for (URL url : Collections.list(LOADER.getResources(path))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    result.add(new JsonParser().parse(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return result;
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isDevelopmentEnvironment() {
        return Boolean.getBoolean("fabric.development");
    }

    public boolean isModLoaded(String id) {
        return mods().stream().anyMatch(mod -> mod.get("id").getAsString().equals(id));
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (JsonObject mod : mods()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            for (JsonElement name : entrypoints != null && entrypoints.has(key) ? entrypoints.getAsJsonArray(key) : new JsonArray()) {
                // Entries must be plain class-name strings here; Fabric Loader also accepts
                // objects that name a language adapter.
                result.add(type.cast(create(load(name.getAsString()))));
            }
        }
        return result;
    }

    public static <R> R invoke(Class<?> owner, String method, Supplier<R> body, Object... args) {
        List<Handler> handlers = HANDLERS.getOrDefault(owner.getName() + "." + method, List.of());
        for (Handler handler : handlers) {
            CallbackInfo info = handler.at().equals("HEAD") ? handler.call(method, null, args) : null;
            if (info != null && info.isCancelled()) {
                return info instanceof CallbackInfoReturnable<?> returnable ? (R) returnable.getReturnValue() : null;
            }
        }
        R value = body.get();
        for (Handler handler : handlers) {
            CallbackInfo info = handler.at().equals("HEAD") ? null : handler.call(method, value, args);
            if (info instanceof CallbackInfoReturnable<?> returnable && info.isCancelled()) {
                value = (R) returnable.getReturnValue();
            }
        }
        return value;
    }

    private static void readMixin(String mixin) {
        ClassNode node = new ClassNode();
        try (InputStream in = LOADER.getResourceAsStream(mixin.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        boolean pseudo = false;
        List<String> targets = new ArrayList<>();
        for (AnnotationNode annotation : node.invisibleAnnotations) {
            pseudo |= annotation.desc.equals("Lorg/spongepowered/asm/mixin/Pseudo;");
            for (int i = 1; annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;") && i < annotation.values.size(); i += 2) {
                if (annotation.values.get(i) instanceof List<?> values) {
                    values.forEach(value -> targets.add(value instanceof Type type ? type.getClassName() : (String) value));
                }
            }
        }
        for (String target : targets) {
            if (pseudo && LOADER.getResource(target.replace('.', '/') + ".class") == null) {
                continue;
            }
            for (Method method : load(mixin).getDeclaredMethods()) {
                Inject inject = method.getAnnotation(Inject.class);
                for (String name : inject == null ? new String[0] : inject.method()) {
                    method.setAccessible(true);
                    HANDLERS.computeIfAbsent(target + "." + name.split("\\(")[0], key -> new ArrayList<>())
                            .add(new Handler(method, inject.at()[0].value(), inject.cancellable()));
                }
            }
        }
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name, true, LOADER);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object create(Class<?> type) {
        try {
            var constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private record Handler(Method method, String at, boolean cancellable) {
        CallbackInfo call(String name, Object value, Object[] args) {
            Class<?>[] types = method.getParameterTypes();
            CallbackInfo info = types[types.length - 1] == CallbackInfoReturnable.class
                    ? new CallbackInfoReturnable<>(name, cancellable, value) : new CallbackInfo(name, cancellable);
            Object[] all = Arrays.copyOf(args, args.length + 1);
            all[args.length] = info;
            try {
                // Instance handlers run on a fresh object of the mixin class, not on the target
                // instance as in Mixin.
                method.invoke(Modifier.isStatic(method.getModifiers()) ? null : create(method.getDeclaringClass()), all);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return info;
        }
    }
}
