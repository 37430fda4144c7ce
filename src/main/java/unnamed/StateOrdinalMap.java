/*
 * Switch table sized by StringBuilders.valuesOf(5); only index 4 maps to 1, and every other index
 * maps to 0.
 */
package unnamed;

public abstract class StateOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[StringBuilders.valuesOf(5).length];
        iArr[4] = 1;
        $EnumSwitchMapping$0 = iArr;
    }
}
