/*
 * Creates startup components in dependency order and caches each result by class.
 * discoverComponents reads metadata, keeps keys whose value equals the startup marker string and
 * that name Initializer classes, then calls initialize for each one. initialize creates
 * dependencies first by recursion, using the selected set as the current path to detect cycles,
 * and stores each result in initialized so a component is created once per instance. getInstance
 * lazily creates one shared instance.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.startup.Initializer;

/**
 * Initializes components in an application.
 */
public final class AppInitializer {
    public static final Object lock = new Object();
    public static volatile AppInitializer instance;
    public final Context context;
    /**
     * Classes found by discoverComponents; the set persists across calls, so a later call walks
     * the earlier classes again, and they come from the cache.
     */
    public final HashSet discovered;
    /**
     * Maps each component class to the value its create returned.
     */
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // The application context is kept instead of the given one, and it is what each create
        // receives.
        this.context = context.getApplicationContext();
        discovered = new HashSet();
        initialized = new HashMap();
    }

    /**
     * Retrieves or initializes an instance of {@link AppInitializer}.
     */
    public static AppInitializer getInstance(Context context) {
        // Double-checked locking; volatile makes the constructed instance visible to other
        // threads. The context of the first caller is the one used.
        if (instance == null) {
            synchronized (AppInitializer.lock) {
                if (AppInitializer.instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return AppInitializer.instance;
    }

    public final Object initialize(Class component, HashSet selected) {
        boolean traceEnabled = Trace.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // selected holds the classes on the current recursion path, so A depending on B
            // depending on A throws when A is met again. When this happens in a nested call, the
            // caller's catch wraps it in a StartupException.
            if (selected.contains(component)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", component.getName()));
            }
            Object result;
            if (!this.initialized.containsKey(component)) {
                selected.add(component);
                try {
                    Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        // Dependencies are initialized before the component itself
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!this.initialized.containsKey(dependency)) {
                                initialize(dependency, selected);
                            }
                        }
                    }
                    result = initializer.create(this.context);
                    // The class leaves the path only on success; a failure leaves it in selected.
                    selected.remove(component);
                    this.initialized.put(component, result);
                } catch (Throwable th) {
                    // Reflection errors, create failures and nested startup errors all surface as
                    // StartupException, so a nested one gets wrapped again at each level.
                    throw new StartupException(th);
                }
            } else {
                result = this.initialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Initializes every component whose metadata value matches the startup marker.
     */
    public final void discoverComponents(Bundle metadata) {
        // Each metadata key is treated as a class name, and its value must equal this marker
        // string.
        String startupValue = this.context.getString(StartupIds.androidx_startup);
        try {
            if (metadata != null) {
                // One path set is shared across all components discovered in this call.
                HashSet selected = new HashSet();
                for (String key : metadata.keySet()) {
                    if (startupValue.equals(metadata.getString(key, null))) {
                        // A missing class throws ClassNotFoundException, which becomes a
                        // StartupException; a found class that is not an Initializer is skipped.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            this.discovered.add(clazz);
                        }
                    }
                }
                for (Class component : (HashSet<Class>) this.discovered) {
                    initialize(component, selected);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }
}
