/*
 * Maps SwitchedEnum ordinals 0, 1 and 2 to switch labels 1, 2 and 3; any other ordinal stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$SwitchedEnum;

    static {
        int[] map = new int[SwitchedEnum.values().length];
        map[0] = 1;
        map[1] = 2;
        map[2] = 3;
        $SwitchMap$unnamed$SwitchedEnum = map;
    }
}
