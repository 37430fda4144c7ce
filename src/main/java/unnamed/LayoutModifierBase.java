/*
 * Gathers small static layout helpers that share no state. These are the ConstraintLayout
 * styleable arrays for state variants and custom attributes, a Compose key from an Android key
 * code, and a layoutId modifier built on the empty Modifier. The rest pack a hit distance and its
 * in-layer flag into one long and name a pointer type code. Each helper stands alone, so none
 * needs another to be called first.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.constraintlayout.widget.R;

/**
 * Base of the layout modifiers (their inspector info is not kept), with the small layout helpers
 * that were compiled beside it.
 */
public abstract class LayoutModifierBase {
    /** Attributes of a ConstraintLayout state variant: constraints, then the four region bounds. */
    public static final int[] STATE_VARIANT_ATTRS = R.styleable.Variant;

    /** Attributes of a ConstraintLayout custom attribute: attributeName first. */
    public static final int[] customAttributeAttrs = R.styleable.CustomAttribute;

    /** The packed Compose key for an Android key code. */
    public static long keyOf(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }

    /** Modifier.layoutId(id) on an empty modifier. */
    public static Modifier layoutId(String id) {
        return LayoutIdKt.layoutId(Modifier.Companion, id);
    }

    /**
     * Packs a hit distance with its in-layer flag as the hit-test results keep them: the float's
     * bits (sign-extended) with the flag as bit 32.
     */
    public static long pack(float distance, boolean isInLayer) {
        long layerBit = isInLayer ? 1L : 0L;
        // Bits 0 to 31 hold the float's raw bits and bit 32 the flag: 1.0f is 0x3F800000, so with
        // isInLayer true the result is 0x13F800000, and with false it is 0x3F800000.
        return ((long) Float.floatToRawIntBits(distance)) | (layerBit << 32);
    }

    /** The name of a pointer type, as PointerType's toString gives it. */
    public static String pointerTypeOf(int type) {
        // Only codes 1 to 4 have names; 0, negatives and anything above 4 all give "Unknown".
        switch (type) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}
