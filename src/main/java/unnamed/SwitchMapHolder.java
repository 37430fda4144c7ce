/*
 * Maps the first three Kind ordinals to case numbers 1 to 3; Kind must have at least three
 * constants.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$Kind;

    static {
        int[] map = new int[Kind.values().length];
        map[0] = 1;
        map[1] = 2;
        map[2] = 3;
        $SwitchMap$unnamed$Kind = map;
    }
}
