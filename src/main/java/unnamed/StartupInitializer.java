/*
 * Runs component initializers listed in a metadata bundle, once each, in dependency order.
 * discoverAndInitialize collects each bundle key whose value equals the androidx_startup string
 * and whose class is a ComponentInitializer, then initializes every collected class. doInitialize
 * builds an initializer reflectively, initializes its dependencies first by recursion, calls
 * create with the application context, and caches the result. A shared in-progress set detects
 * cycles, and the initialized map returns cached values on later requests. getInstance shares one
 * instance through double-checked locking.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import dev.meldabex.dyntheme.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class StartupInitializer {
    /**
     * volatile is what lets the double-checked lock in getInstance publish a fully built instance.
     */
    public static volatile StartupInitializer instance;
    public static final Object lock = new Object();
    public final Context context;
    public final HashSet discovered;
    public final HashMap initialized;

    public StartupInitializer(Context context) {
        // The application context is stored, so every initializer's create receives it.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String string = this.context.getString(R.string.androidx_startup);
        if (bundle == null) {
            return;
        }
        HashSet hashSet = new HashSet();
        try {
            for (String str : bundle.keySet()) {
                // Keys are class names. Only entries whose value matches the marker string are
                // loaded.
                if (string.equals(bundle.getString(str, null))) {
                    Class cls = Class.forName(str);
                    if (ComponentInitializer.class.isAssignableFrom(cls)) {
                        this.discovered.add(cls);
                    }
                }
            }
            Iterator it = this.discovered.iterator();
            while (it.hasNext()) {
                doInitialize((Class) it.next(), hashSet);
            }
        } catch (ClassNotFoundException e) {
            // A listed class that cannot be loaded ends discovery with an IllegalSchemeException.
            throw new IllegalSchemeException(e);
        }
    }

    public final Object doInitialize(Class cls, Set set) {
        ComponentInitializer startupInitializer;
        Object j;
        boolean kT = CoroutineUtils.isTraceEnabled();
        try {
            if (kT) {
                Trace.beginSection(cls.getSimpleName());
            }
            // The set holds the classes being initialized along the current call chain. Meeting
            // one again throws, for example when A depends on B and B depends on A.
            if (set.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            if (!this.initialized.containsKey(cls)) {
                set.add(cls);
                try {
                    startupInitializer = (ComponentInitializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List<Class> dependencies = startupInitializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class cls2 : dependencies) {
                            // Dependencies already initialized are skipped; the others are
                            // initialized before this class's create is called.
                            if (!this.initialized.containsKey(cls2)) {
                                doInitialize(cls2, set);
                            }
                        }
                    }
                    j = startupInitializer.create(this.context);
                    // The class leaves the in-progress set only after create succeeds. Any
                    // failure, including a cycle found in a dependency, is wrapped in
                    // IllegalSchemeException.
                    set.remove(cls);
                    this.initialized.put(cls, j);
                } catch (Throwable th) {
                    throw new IllegalSchemeException(th);
                }
            } else {
                j = this.initialized.get(cls);
            }
            return j;
        } finally {
            Trace.endSection();
        }
    }
}
