/*
 * Wraps one untyped HashMap that callers fill and read directly through the field.
 */
package unnamed;

import java.util.HashMap;

public final class ClassCache {
    public final HashMap map = new HashMap<>();
}
