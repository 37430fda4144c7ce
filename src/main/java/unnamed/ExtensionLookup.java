/*
 * Resolves one shared ExtensionLookup lazily, using double-checked locking on a volatile field.
 * The first caller reflectively invokes a static getEmptyRegistry on the holder class; a null
 * holder or a null or failed result falls back to EMPTY, whose extension map is empty.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionLookup {
    public static volatile ExtensionLookup instance;
    public static final ExtensionLookup EMPTY = new ExtensionLookup();
    public final Map extensions = Collections.emptyMap();

    public static ExtensionLookup getDefault() {
        ExtensionLookup existing = instance;
        if (existing == null) {
            synchronized (ExtensionLookup.class) {
                existing = instance;
                if (existing == null) {
                    Class holder = ExtensionClassHolder.REGISTRY_CLASS;
                    existing = null;
                    if (holder != null) {
                        try {
                            // Any exception from the lookup, the invocation or the cast is
                            // swallowed. Whichever result wins is cached, so the reflective call
                            // runs at most once.
                            existing = (ExtensionLookup) holder
                                    .getDeclaredMethod("getEmptyRegistry")
                                    .invoke(null);
                        } catch (Exception ignored) {
                        }
                    }

                    if (existing == null) {
                        existing = EMPTY;
                    }

                    instance = existing;
                }
            }
        }
        return existing;
    }
}
