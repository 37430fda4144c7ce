/*
 * Zero-argument factory whose invoke returns a default object chosen by an index fixed at
 * construction. The named constants cover indices 0 to 19 and 21 to 29. Indices with no case in
 * invoke, such as 0, return null. Cases written with new build a fresh object on every call, while
 * others return shared instances. defaultFlag supplies the Boolean cases, giving FALSE only for
 * index 3.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;

public final class ValueFactory extends TaggedValue implements Function0 {
    /**
     * Constant names do not follow the indices: FACTORY_19 and FACTORY_20 hold 15 and 16,
     * FACTORY_31 starts at 21, and no constant holds 20.
     */
    public static final ValueFactory FACTORY_11 = new ValueFactory(0);
    public static final ValueFactory FACTORY_12 = new ValueFactory(1);
    public static final ValueFactory FACTORY_13 = new ValueFactory(2);
    public static final ValueFactory FACTORY_14 = new ValueFactory(3);
    public static final ValueFactory FACTORY_15 = new ValueFactory(4);
    public static final ValueFactory FACTORY_16 = new ValueFactory(5);
    public static final ValueFactory FACTORY_17 = new ValueFactory(6);
    public static final ValueFactory FACTORY_18 = new ValueFactory(7);
    public static final ValueFactory FACTORY_21 = new ValueFactory(8);
    public static final ValueFactory FACTORY_22 = new ValueFactory(9);
    public static final ValueFactory FACTORY_23 = new ValueFactory(10);
    public static final ValueFactory FACTORY_24 = new ValueFactory(11);
    public static final ValueFactory FACTORY_25 = new ValueFactory(12);
    public static final ValueFactory FACTORY_26 = new ValueFactory(13);
    public static final ValueFactory FACTORY_27 = new ValueFactory(14);
    public static final ValueFactory FACTORY_19 = new ValueFactory(15);
    public static final ValueFactory FACTORY_20 = new ValueFactory(16);
    public static final ValueFactory FACTORY_28 = new ValueFactory(17);
    public static final ValueFactory FACTORY_29 = new ValueFactory(18);
    public static final ValueFactory FACTORY_30 = new ValueFactory(19);
    public static final ValueFactory FACTORY_31 = new ValueFactory(21);
    public static final ValueFactory FACTORY_32 = new ValueFactory(22);
    public static final ValueFactory FACTORY_33 = new ValueFactory(23);
    public static final ValueFactory FACTORY_34 = new ValueFactory(24);
    public static final ValueFactory FACTORY_35 = new ValueFactory(25);
    public static final ValueFactory FACTORY_36 = new ValueFactory(26);
    public static final ValueFactory FACTORY_37 = new ValueFactory(27);
    public static final ValueFactory FACTORY_38 = new ValueFactory(28);
    public static final ValueFactory FACTORY_39 = new ValueFactory(29);
    /** Default of a local that starts out empty (index 0 gives null). */
    public static final ValueFactory INSTANCE = FACTORY_11;
    /** Default of the content-colour local (SharedBus): index 12, black. */
    public static final ValueFactory DEFAULT = FACTORY_25;
    /**
     * Set once in the constructor; invoke and defaultFlag both switch on it.
     */
    public final int index;

    public ValueFactory(int i) {
        super(0);
        this.index = i;
    }

    // Produces the default value for the entry selected by index.
    @Override
    public final Object invoke() {
        // Indices 0, 5 to 7, 13, 21 to 26 and 29 have no case and fall to default, returning null;
        // each of cases 2, 4, 14, 15, 19 and 27 builds a new object on every call.
        switch (this.index) {
            case 1:
                return HostDefaults.INSTANCE;
            case 2:
                return new StateRegistry();
            case 3:
                // Index 3 is resolved by defaultFlag, which returns FALSE for it.
                return defaultFlag();
            case 4:
                return new DefaultConfig();
            case 8:
                return ColorConstants.defaultColor; // LocalTextSelectionColors' default, DefaultTextSelectionColors
            case 9:
                {
                    // A new twelve-colour Palettes is built on each call from fixed ARGB literals;
                    // white fills four of its slots and black three.
                    PaletteCompanion paletteCompanion = Palettes.COMPANION;
                    long purple = ColorKt.Color(4284612846L);
                    long darkPurple = ColorKt.Color(4281794739L);
                    long teal = ColorKt.Color(4278442694L);
                    long darkTeal = ColorKt.Color(4278290310L);
                    Color.Companion colorCompanion = Color.Companion;
                    long white = ColorKt.Color(0xFFFFFFFFL);
                    long red = ColorKt.Color(4289724448L);
                    long black = ColorKt.Color(0xFF000000L);
                    return new Palettes(purple, darkPurple, teal, darkTeal, white, white, red, white, black, black, black, white);
                }
            case 10:
                return ShapeSet.INSTANCE;
            case 11:
                return ColorSchemes.lightColorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        134217727);
            case 12:
                {
                    Color.Companion colorCompanion = Color.Companion;
                    long black = ColorKt.Color(0xFF000000L);
                    // Boxes a fixed black colour value on each call.
                    return ComposeInline.boxColor(black);
                }
            case 14:
                return new AlphaProvider();
            case 15:
                return new IndicationFactory(0);
            case 16:
                {
                    TextStyle.Companion textStyleCompanion = TextStyle.Companion;
                    return textStyleCompanion.getDefault();
                }
            case 17:
                // Indices 17 and 18 both resolve through defaultFlag to TRUE.
                return defaultFlag();
            case 18:
                return defaultFlag();
            case 19:
                return new Typography();
            case 20:
                // A main-looper provider is used only when the process has a main looper.
                // (the served runtime's DefaultMonotonicFrameClock makes this choice itself)
                return ActualAndroid_androidKt.getDefaultMonotonicFrameClock();
            case 27:
                // Wraps a new PathMeasure on each call, so callers never share measuring state.
                return new PathMeasureWrapper(new PathMeasure());
            case 28:
                // Index 28 returns Unit rather than null, so its callers always get a non-null
                // value.
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Returns FALSE only for index 3; every other index, 17 included, falls through to TRUE, so
     * the result is never null.
     */
    public final Boolean defaultFlag() {
        switch (this.index) {
            case 3:
                return Boolean.FALSE;
            case 17:
                return Boolean.TRUE;
            default:
                return Boolean.TRUE;
        }
    }
}
