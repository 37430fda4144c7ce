package unnamed;

import android.graphics.PathMeasure;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;

/**
 * Each instance produces the default value selected by its index.
 */
public final class ValueFactory extends TaggedValue implements Function0 {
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
    public final int index;

    public ValueFactory(int i) {
        super(0);
        this.index = i;
    }

    // Produces the default value for the entry selected by index.
    @Override
    public final Object invoke() {
        // Indices without a case, such as 0, 5 to 7, 13 and 21 to 26, return null. No constant
        // here uses index 20.
        switch (this.index) {
            case 1:
                return HostDefaults.INSTANCE;
            case 2:
                return new StateRegistry();
            case 3:
                return defaultFlag();
            case 4:
                return new DefaultConfig();
            case 8:
                return DirectionDefaults.DEFAULT;
            case 9:
                {
                    PaletteCompanion paletteCompanion = Palettes.COMPANION;
                    long purple = ActionIntents.colorOf(4284612846L);
                    long darkPurple = ActionIntents.colorOf(4281794739L);
                    long teal = ActionIntents.colorOf(4278442694L);
                    long darkTeal = ActionIntents.colorOf(4278290310L);
                    ColorCompanion colorCompanion = ColorDefaults.COMPANION;
                    long white = ColorDefaults.WHITE;
                    long red = ActionIntents.colorOf(4289724448L);
                    long black = ColorDefaults.BLACK;
                    return new ThemeColors(purple, darkPurple, teal, darkTeal, white, white, red, white, black, black, black, white);
                }
            case 10:
                return ShapeSet.INSTANCE;
            case 11:
                // The last argument is a bit mask marking which color arguments take their
                // defaults.
                return ColorLocals.defaultColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        134217727);
            case 12:
                {
                    ColorCompanion colorCompanion = ColorDefaults.COMPANION;
                    long black = ColorDefaults.BLACK;
                    return new ColorDefaults(black);
                }
            case 14:
                return new AlphaProvider();
            case 15:
                return new IndicationFactory(0);
            case 16:
                {
                    TextStyleCompanion textStyleCompanion = TextStyle.COMPANION;
                    return TextStyle.DEFAULT;
                }
            case 17:
                return defaultFlag();
            case 18:
                return defaultFlag();
            case 19:
                return new Typography();
            case 20:
                // A main-looper provider is used only when the process has a main looper.
                return Looper.getMainLooper() != null ? LooperProvider.INSTANCE : FallbackProvider.INSTANCE;
            case 27:
                return new PathMeasureWrapper(new PathMeasure());
            case 28:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Only index 3 yields false. Index 17 and all others yield true.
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
