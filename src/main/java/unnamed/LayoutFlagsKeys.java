/*
 * Holds 26 long constants copied from BooleanFlags during class initialization. Four of them alias
 * earlier fields: FLAG_7 and FLAG_14 carry BF_6, FLAG_9 carries BF_2 and FLAG_23 carries BF_1.
 * Each alias reads a field assigned earlier in the static block, so the assignment order matters.
 */
package unnamed;

public abstract class LayoutFlagsKeys {
    public static final LayoutFlagsKeys EMPTY = null;
    public static final long FLAG_1;
    public static final long FLAG_2;
    public static final long FLAG_3;
    public static final long FLAG_4;
    public static final long FLAG_5;
    public static final long FLAG_6;
    public static final long FLAG_7;
    public static final long FLAG_8;
    public static final long FLAG_9;
    public static final long FLAG_10;
    public static final long FLAG_11;
    public static final long FLAG_12;
    public static final long FLAG_13;
    public static final long FLAG_14;
    public static final long FLAG_15;
    public static final long FLAG_16;
    public static final long FLAG_17;
    public static final long FLAG_18;
    public static final long FLAG_19;
    public static final long FLAG_20;
    public static final long FLAG_21;
    public static final long FLAG_22;
    public static final long FLAG_23;
    public static final long FLAG_24;
    public static final long FLAG_25;
    public static final long FLAG_26;

    static {
        BooleanFlags flags = BooleanFlags.INSTANCE;
        FLAG_1 = BooleanFlags.BF_1;
        FLAG_2 = BooleanFlags.BF_2;
        FLAG_3 = BooleanFlags.BF_3;
        FLAG_4 = BooleanFlags.BF_4;
        FLAG_5 = BooleanFlags.BF_5;
        FLAG_6 = BooleanFlags.BF_6;
        // Takes FLAG_6's value; a final static read by simple name must already be assigned, so
        // FLAG_6 has to stay above.
        FLAG_7 = FLAG_6;
        FLAG_8 = BooleanFlags.BF_8;
        // Same value as FLAG_2.
        FLAG_9 = FLAG_2;
        FLAG_10 = BooleanFlags.BF_10;
        FLAG_11 = BooleanFlags.BF_11;
        FLAG_12 = BooleanFlags.BF_12;
        FLAG_13 = BooleanFlags.BF_13;
        // Chains through FLAG_7, so this also equals BooleanFlags.BF_6.
        FLAG_14 = FLAG_7;
        FLAG_15 = BooleanFlags.BF_15;
        FLAG_16 = BooleanFlags.BF_16;
        FLAG_17 = BooleanFlags.BF_17;
        FLAG_18 = BooleanFlags.BF_18;
        FLAG_19 = BooleanFlags.BF_19;
        FLAG_20 = BooleanFlags.BF_20;
        FLAG_21 = BooleanFlags.BF_21;
        FLAG_22 = BooleanFlags.BF_22;
        // Same value as FLAG_1.
        FLAG_23 = FLAG_1;
        FLAG_24 = BooleanFlags.BF_24;
        FLAG_25 = BooleanFlags.BF_25;
        FLAG_26 = BooleanFlags.BF_26;
    }
}
