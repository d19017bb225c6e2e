// Stand-in for Fabric Loader's launcher: loads the mods on the class path, calls their entrypoints and fires their mixin handlers.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class Knot {
    private static final ClassLoader LOADER = Knot.class.getClassLoader();
    private static final Map<String, List<Handler>> HANDLERS = new HashMap<>();
    private static List<JsonObject> mods;
    private static boolean launched;

    private Knot() {
    }

    public static synchronized void launch(EnvType env) {
        if (launched) {
            return;
        }
        launched = true;
        for (JsonObject mod : mods()) {
            if (mod.has("mixins")) {
                for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    readMixins(resources(config.getAsString()).get(0));
                }
            }
        }
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        if (env == EnvType.CLIENT) {
            entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
    }

    public static synchronized List<JsonObject> mods() {
        if (mods == null) {
            mods = resources("fabric.mod.json");
        }
        return mods;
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

    public static <T> List<T> entrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (JsonObject mod : mods()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints != null && entrypoints.has(key)) {
                for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                    result.add(type.cast(create(load(name.getAsString()))));
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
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

    private static void readMixins(JsonObject config) {
        String pkg = config.get("package").getAsString();
        for (JsonElement name : config.getAsJsonArray("mixins")) {
            String mixin = pkg + "." + name.getAsString();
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
                for (int i = 0; annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;") && i < annotation.values.size(); i += 2) {
                    if (annotation.values.get(i + 1) instanceof List<?> values) {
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
                    for (String name2 : inject == null ? new String[0] : inject.method()) {
                        method.setAccessible(true);
                        HANDLERS.computeIfAbsent(target + "." + name2.split("\\(")[0], key -> new ArrayList<>())
                                .add(new Handler(method, inject.at()[0].value(), inject.cancellable()));
                    }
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
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private record Handler(Method method, String at, boolean cancellable) {
        CallbackInfo call(String name, Object value, Object[] args) {
            Class<?>[] types = method.getParameterTypes();
            CallbackInfo info = types[types.length - 1] == CallbackInfoReturnable.class
                    ? new CallbackInfoReturnable<>(name, cancellable, value)
                    : new CallbackInfo(name, cancellable);
            Object[] all = Arrays.copyOf(args, args.length + 1);
            all[args.length] = info;
            try {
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
