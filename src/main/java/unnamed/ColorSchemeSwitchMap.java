/*
 * Maps the first four ColorSchemeKind ordinals to switch case labels 1 to 4.
 */
package unnamed;

public abstract class ColorSchemeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ColorSchemeKind;

    static {
        int[] is = new int[ColorSchemeKind.values().length];
        is[0] = 1;
        is[1] = 2;
        is[2] = 3;
        is[3] = 4;
        $SwitchMap$unnamed$ColorSchemeKind = is;
    }
}
