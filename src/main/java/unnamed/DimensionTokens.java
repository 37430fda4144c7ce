/*
 * Holds fifteen typography token sets as static constants. Each set has a font family, packed
 * values named Dp, Sp and Em, and a font weight. All are computed once in the static initializer
 * through ClampUtils, mostly by carrying the family and weight forward from an earlier style. All
 * fifteen families equal FontFamilies.DEFAULT. Styles 1 to 9 and 13 use FontSource.BASE weight,
 * and styles 10 to 12, 14 and 15 use FontSource.SECONDARY.
 */
package unnamed;

public final class DimensionTokens {
    public static final DimensionTokens INSTANCE = new DimensionTokens();
    /**
     * Style 1 family; each later family is copied from the style before it, so all fifteen hold
     * the same value.
     */
    public static final FontFamilyToken style1FontFamily;
    /**
     * Dp values are built with ClampUtils.dp and Sp values with ClampUtils.sp from whole numbers;
     * Em values are also built with ClampUtils.dp.
     */
    public static final long style1Dp;
    public static final long style1Sp;
    public static final long style1Em;
    /**
     * Style 1 weight, FontSource.BASE, which styles 2 to 9 carry forward.
     */
    public static final FontWeightToken style1FontWeight;
    public static final FontFamilyToken style2FontFamily;
    public static final long style2Dp;
    public static final long style2Sp;
    public static final long style2Em;
    public static final FontWeightToken style2FontWeight;
    public static final FontFamilyToken style3FontFamily;
    public static final long style3Dp;
    public static final long style3Sp;
    public static final long style3Em;
    public static final FontWeightToken style3FontWeight;
    public static final FontFamilyToken style4FontFamily;
    public static final long style4Dp;
    public static final long style4Sp;
    public static final long style4Em;
    public static final FontWeightToken style4FontWeight;
    public static final FontFamilyToken style5FontFamily;
    public static final long style5Dp;
    public static final long style5Sp;
    public static final long style5Em;
    public static final FontWeightToken style5FontWeight;
    public static final FontFamilyToken style6FontFamily;
    public static final long style6Dp;
    public static final long style6Sp;
    public static final long style6Em;
    public static final FontWeightToken style6FontWeight;
    public static final FontFamilyToken style7FontFamily;
    public static final long style7Dp;
    public static final long style7Sp;
    public static final long style7Em;
    public static final FontWeightToken style7FontWeight;
    public static final FontFamilyToken style8FontFamily;
    public static final long style8Dp;
    public static final long style8Sp;
    public static final long style8Em;
    public static final FontWeightToken style8FontWeight;
    public static final FontFamilyToken style9FontFamily;
    public static final long style9Dp;
    public static final long style9Sp;
    public static final long style9Em;
    public static final FontWeightToken style9FontWeight;
    public static final FontFamilyToken style10FontFamily;
    public static final long style10Dp;
    public static final long style10Sp;
    public static final long style10Em;
    public static final FontWeightToken style10FontWeight;
    public static final FontFamilyToken style11FontFamily;
    public static final long style11Dp;
    public static final long style11Sp;
    public static final long style11Em;
    public static final FontWeightToken style11FontWeight;
    public static final FontFamilyToken style12FontFamily;
    public static final long style12Dp;
    public static final long style12Sp;
    public static final long style12Em;
    public static final FontWeightToken style12FontWeight;
    public static final FontFamilyToken style13FontFamily;
    public static final long style13Dp;
    public static final long style13Sp;
    public static final long style13Em;
    public static final FontWeightToken style13FontWeight;
    public static final FontFamilyToken style14FontFamily;
    public static final long style14Dp;
    public static final long style14Sp;
    public static final long style14Em;
    public static final FontWeightToken style14FontWeight;
    public static final FontFamilyToken style15FontFamily;
    public static final long style15Dp;
    public static final long style15Sp;
    public static final long style15Em;
    public static final FontWeightToken style15FontWeight;

    static {
        FontSource fontSource = FontSource.INSTANCE;
        // Order matters: each style reads fields of an earlier style, so the assignments must stay
        // in sequence. Reading a blank static final before it is assigned would not compile.
        style1FontFamily = FontFamilies.DEFAULT;
        // Style 1 numbers: Dp 24, Sp 16, Em 0.5.
        style1Dp = ClampUtils.dp(24.0d);
        style1Sp = ClampUtils.sp(16);
        style1Em = ClampUtils.dp(0.5d);
        style1FontWeight = FontSource.BASE;
        style2FontFamily = style1FontFamily;
        // Style 2 numbers: Dp 20, Sp 14, Em 0.2.
        style2Dp = ClampUtils.dp(20.0d);
        style2Sp = ClampUtils.sp(14);
        style2Em = ClampUtils.dp(0.2d);
        style2FontWeight = style1FontWeight;
        style3FontFamily = style2FontFamily;
        // Style 3 numbers: Dp 16, Sp 12, Em 0.4.
        style3Dp = ClampUtils.dp(16.0d);
        style3Sp = ClampUtils.sp(12);
        style3Em = ClampUtils.dp(0.4d);
        style3FontWeight = style2FontWeight;
        style4FontFamily = style3FontFamily;
        // Style 4 has the largest values of the set: Dp 64 and Sp 57.
        style4Dp = ClampUtils.dp(64.0d);
        style4Sp = ClampUtils.sp(57);
        // Style 4 tracking is built as a positive 0.2 and then negated, which gives the only
        // negative Em value among the fifteen styles.
        long tracking = ClampUtils.dp(0.2d);
        // Throws if tracking is Unspecified, because the negation needs a known unit type to
        // repack with.
        if (!(!ClampUtils.isUnspecified(tracking))) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
        }
        // Negated tracking: same unit type, opposite value
        style4Em = ClampUtils.pack(PackedUnit.type(tracking), -PackedUnit.value(tracking));
        style4FontWeight = style3FontWeight;
        style5FontFamily = style4FontFamily;
        // Styles 5 to 9 step down in size, with Dp 52, 44, 40, 36, 32 and Sp 45, 36, 32, 28, 24,
        // all with Em 0.
        style5Dp = ClampUtils.dp(52.0d);
        style5Sp = ClampUtils.sp(45);
        style5Em = ClampUtils.dp(0.0d);
        style5FontWeight = style4FontWeight;
        style6FontFamily = style5FontFamily;
        style6Dp = ClampUtils.dp(44.0d);
        style6Sp = ClampUtils.sp(36);
        style6Em = ClampUtils.dp(0.0d);
        style6FontWeight = style5FontWeight;
        style7FontFamily = style6FontFamily;
        style7Dp = ClampUtils.dp(40.0d);
        style7Sp = ClampUtils.sp(32);
        style7Em = ClampUtils.dp(0.0d);
        style7FontWeight = style6FontWeight;
        style8FontFamily = style7FontFamily;
        style8Dp = ClampUtils.dp(36.0d);
        style8Sp = ClampUtils.sp(28);
        style8Em = ClampUtils.dp(0.0d);
        style8FontWeight = style7FontWeight;
        style9FontFamily = style8FontFamily;
        style9Dp = ClampUtils.dp(32.0d);
        style9Sp = ClampUtils.sp(24);
        style9Em = ClampUtils.dp(0.0d);
        style9FontWeight = style8FontWeight;
        style10FontFamily = style9FontFamily;
        // Style 10 repeats style 2's Dp and Sp of 20 and 14 but uses Em 0.1.
        style10Dp = ClampUtils.dp(20.0d);
        style10Sp = ClampUtils.sp(14);
        style10Em = ClampUtils.dp(0.1d);
        // From style 10 on, the weight switches to FontSource.SECONDARY and is carried forward
        // through style 12.
        style10FontWeight = FontSource.SECONDARY;
        style11FontFamily = style10FontFamily;
        // Style 11 matches style 3's Dp and Sp of 16 and 12 but uses Em 0.5.
        style11Dp = ClampUtils.dp(16.0d);
        style11Sp = ClampUtils.sp(12);
        style11Em = ClampUtils.dp(0.5d);
        style11FontWeight = style10FontWeight;
        style12FontFamily = style11FontFamily;
        // Style 12 differs from style 11 only in its Sp value, 11 instead of 12.
        style12Dp = ClampUtils.dp(16.0d);
        style12Sp = ClampUtils.sp(11);
        style12Em = ClampUtils.dp(0.5d);
        style12FontWeight = style11FontWeight;
        style13FontFamily = style12FontFamily;
        // Style 13 numbers: Dp 28, Sp 22, Em 0.
        style13Dp = ClampUtils.dp(28.0d);
        style13Sp = ClampUtils.sp(22);
        style13Em = ClampUtils.dp(0.0d);
        // Style 13 takes its weight from style 9, which switches back to FontSource.BASE.
        style13FontWeight = style9FontWeight;
        style14FontFamily = style13FontFamily;
        style14Dp = ClampUtils.dp(24.0d);
        style14Sp = ClampUtils.sp(16);
        style14Em = ClampUtils.dp(0.2d);
        // Style 14 takes style 12's weight, which returns it to SECONDARY. Its numbers are Dp 24,
        // Sp 16, Em 0.2.
        style14FontWeight = style12FontWeight;
        style15FontFamily = style14FontFamily;
        // Style 15 repeats style 10's Dp, Sp, Em and weight exactly.
        style15Dp = ClampUtils.dp(20.0d);
        style15Sp = ClampUtils.sp(14);
        style15Em = ClampUtils.dp(0.1d);
        style15FontWeight = style14FontWeight;
    }
}
