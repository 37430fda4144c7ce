/*
 * Holds shared function instances for mapping a palette flow, so callers reuse one object instead
 * of building a new lambda each time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Transforms for ColorViewModel's palette flow (DbUtil.mapIn). DEFAULT passes the setting's value
 * on as it is.
 */
public final class PaletteTransforms {
    public static final Function1<Object, Object> DEFAULT = value -> value;

    private PaletteTransforms() {
    }
}
