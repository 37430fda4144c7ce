/*
 * Maps PopUpState ordinals to switch labels: 1→1, 2→2, 0→3, and any other ordinal to 0.
 */
package unnamed;

public abstract class OrdinalSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PopUpState.values().length];
        iArr[1] = 1;
        iArr[2] = 2;
        iArr[0] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
