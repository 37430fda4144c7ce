/*
 * Thirty shared one-argument functions in one class, told apart by caseIndex, which invoke
 * switches on. Indices 13 to 28, and any index not otherwise matched such as 29, map a float
 * through sizeFor. Indices 0 to 12 do casts and conversions: a key from a KeyedItem, byte
 * formatting, string tests and rewrites, Instant to and from epoch milliseconds, parsing a named
 * colour, and float/double widening or narrowing. An argument of the wrong type fails with
 * ClassCastException from the cast.
 */
package unnamed;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;

public final class SizeSpec extends TaggedValue implements EventChannel {
    public static final SizeSpec SIZE_0 = new SizeSpec(0);
    public static final SizeSpec SIZE_1 = new SizeSpec(1);
    public static final SizeSpec SIZE_2 = new SizeSpec(2);
    public static final SizeSpec SIZE_3 = new SizeSpec(3);
    public static final SizeSpec SIZE_4 = new SizeSpec(4);
    public static final SizeSpec SIZE_5 = new SizeSpec(5);
    public static final SizeSpec SIZE_6 = new SizeSpec(6);
    public static final SizeSpec SIZE_7 = new SizeSpec(7);
    public static final SizeSpec SIZE_8 = new SizeSpec(8);
    public static final SizeSpec SIZE_9 = new SizeSpec(9);
    public static final SizeSpec SIZE_10 = new SizeSpec(10);
    public static final SizeSpec SIZE_11 = new SizeSpec(11);
    public static final SizeSpec SIZE_12 = new SizeSpec(12);
    public static final SizeSpec SIZE_13 = new SizeSpec(13);
    public static final SizeSpec SIZE_14 = new SizeSpec(14);
    public static final SizeSpec SIZE_15 = new SizeSpec(15);
    public static final SizeSpec SIZE_16 = new SizeSpec(16);
    public static final SizeSpec SIZE_17 = new SizeSpec(17);
    public static final SizeSpec SIZE_18 = new SizeSpec(18);
    public static final SizeSpec SIZE_19 = new SizeSpec(19);
    public static final SizeSpec SIZE_20 = new SizeSpec(20);
    public static final SizeSpec SIZE_21 = new SizeSpec(21);
    public static final SizeSpec SIZE_22 = new SizeSpec(22);
    public static final SizeSpec SIZE_23 = new SizeSpec(23);
    public static final SizeSpec SIZE_24 = new SizeSpec(24);
    public static final SizeSpec SIZE_25 = new SizeSpec(25);
    public static final SizeSpec SIZE_26 = new SizeSpec(26);
    public static final SizeSpec SIZE_27 = new SizeSpec(27);
    public static final SizeSpec SIZE_28 = new SizeSpec(28);
    public static final SizeSpec SIZE_29 = new SizeSpec(29);
    /**
     * Fixed at construction; picks the branch in both sizeFor and invoke.
     */
    public final int caseIndex;

    /**
     * Returns a boxed size for the current caseIndex: some cases are constants, while others
     * offset or clamp the input f. Indices below 13, if called directly, fall through to the
     * default of 16.
     */
    public final Float sizeFor(float f) {
        int i = caseIndex;
        // Shared by cases 17 and 24, which both return 24.
        Float valueOf = Float.valueOf(24.0f);
        switch (i) {
            case 13:
                // NaN whatever f is.
                return Float.valueOf(Float.NaN);
            case 14:
                return Float.valueOf(f);
            case 15:
                return Float.valueOf(130.0f);
            case 16:
                // Cases 16 and 18 hand f to SizeRules with different rule sets.
                return Float.valueOf(SizeRules.resolve(f, SizeRules.PRIMARY));
            case 17:
                return valueOf;
            case 18:
                return Float.valueOf(SizeRules.resolve(f, SizeRules.SECONDARY));
            case 19:
                return Float.valueOf(32.0f);
            case 20:
                return Float.valueOf(10.0f);
            case 21:
                return Float.valueOf(12.0f);
            case 22:
                return Float.valueOf(40.0f);
            case 23:
                return Float.valueOf(f + 10.0f);
            case 24:
                return valueOf;
            case 25:
                return Float.valueOf(f + 60.0f);
            case 26:
                return Float.valueOf(f + 20.0f);
            case 27:
                // Clamps f to the range 32 to 40: f = 50 gives 40, f = 20 gives 32, and f = 35
                // stays 35.
                return Float.valueOf(Math.min(40.0f, Math.max(32.0f, f)));
            case 28:
                return Float.valueOf(8.0f);
            default:
                // Covers index 29 and any index without its own case.
                return Float.valueOf(16.0f);
        }
    }

    @Override
    public final Object invoke(Object type) {
        int caseIndex = this.caseIndex;
        // The float-size indices are tested first, and each delegates to sizeFor with the
        // argument's float value.
        if (caseIndex == 13) {
            return sizeFor(((Number) type).floatValue());
        }
        if (caseIndex == 14) {
            return sizeFor(((Number) type).floatValue());
        }
        if (caseIndex == 15) {
            return sizeFor(((Number) type).floatValue());
        }
        if (caseIndex == 16) {
            return sizeFor(((Number) type).floatValue());
        }
        if (caseIndex == 17) {
            return sizeFor(((Number) type).floatValue());
        }
        if (caseIndex == 18) {
            return sizeFor(((Number) type).floatValue());
        }
        if (caseIndex == 19) {
            return sizeFor(((Number) type).floatValue());
        }
        if (caseIndex == 20) {
            return sizeFor(((Number) type).floatValue());
        }
        if (caseIndex == 21) {
            return sizeFor(((Number) type).floatValue());
        }
        if (caseIndex == 22) {
            return sizeFor(((Number) type).floatValue());
        }
        if (caseIndex == 23) {
            return sizeFor(((Number) type).floatValue());
        }
        if (caseIndex == 24) {
            return sizeFor(((Number) type).floatValue());
        }
        if (caseIndex == 25) {
            return sizeFor(((Number) type).floatValue());
        }
        if (caseIndex == 26) {
            return sizeFor(((Number) type).floatValue());
        }
        if (caseIndex == 27) {
            return sizeFor(((Number) type).floatValue());
        }
        if (caseIndex == 28) {
            return sizeFor(((Number) type).floatValue());
        }
        if (caseIndex == 0) {
            return ((KeyedItem) type).key();
        }
        if (caseIndex == 1) {
            // Cases 1 and 2 only check the argument's type and return Unit.
            KeyedItem keyedItem = (KeyedItem) type;
            return Unit.INSTANCE;
        }
        if (caseIndex == 2) {
            ItemEvent itemEvent = (ItemEvent) type;
            return Unit.INSTANCE;
        }
        if (caseIndex == 3) {
            byte byteValue = ((Number) type).byteValue();
            String decode = StringDecoder.decode(-60527708363953L);
            // The byte is boxed into a one-element argument array for String.format with the
            // decoded pattern.
            Object[] copyOf = Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1);
            return String.format(decode, copyOf);
        }
        if (caseIndex == 4) {
            return StringSplitter.contains((String) type, StringDecoder.decode(-33868846357681L), false);
        }
        if (caseIndex == 5) {
            return TextRules.DEFAULT.apply((String) type, StringDecoder.decode(-42338521865393L));
        }
        if (caseIndex != 6) {
            // Case 7 reads the number, discards it and returns Unit.
            if (caseIndex == 7) {
                ((Number) type).floatValue();
                return Unit.INSTANCE;
            }
            if (caseIndex != 8) {
                if (caseIndex == 9) {
                    // Case 9 turns epoch milliseconds into an Instant; case 8 below does the
                    // reverse.
                    return Instant.ofEpochMilli(((Number) type).longValue());
                }
                if (caseIndex == 10) {
                    // "name,#rrggbb"-style entry: the hex part after the first character of the second field
                    List parts = StringSplitter.split((String) type, new char[]{','}, 0, 6);
                    String str = (String) parts.get(0);
                    // substring(1) drops the leading character of the second field. For example,
                    // "Sky,#3366ff" gives the name "Sky" and the hex "3366ff", which parses to
                    // 0x3366FF with no alpha bits. Eight hex digits above 7fffffff overflow
                    // parseInt and throw NumberFormatException, and a string with no comma leaves
                    // no second field to read.
                    String substring = ((String) parts.get(1)).substring(1);
                    AnimationUtils.checkRadix(16);
                    // The parsed int is converted to Lab, and its L, a and b components build the
                    // NamedColor.
                    LabPoint color = LabPoint.fromArgb(Integer.parseInt(substring, 16));
                    return new NamedColor(str, color.l, color.a, color.b);
                }
                if (caseIndex == 11) {
                    // Narrows a double to float; case 12 widens a float to Double.
                    return Float.valueOf((float) ((Number) type).doubleValue());
                }
                if (caseIndex == 12) {
                    return Double.valueOf(((Number) type).floatValue());
                }
                return sizeFor(((Number) type).floatValue());
            }
            return Long.valueOf(((Instant) type).toEpochMilli());
        }
        // Case 6 always returns null.
        return null;
    }

    public SizeSpec(int i) {
        super(1);
        this.caseIndex = i;
    }
}
