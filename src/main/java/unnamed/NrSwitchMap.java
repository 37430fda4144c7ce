/*
 * Static table maps five Tier ordinals to labels 1 through 5; any other Tier reads the array
 * default 0.
 */
package unnamed;

// Switch table from Tier ordinals to case labels.
public abstract class NrSwitchMap {
    public static final int[] $SwitchMap$unnamed$Tier;

    static {
        int[] table = new int[Tier.values().length];
        table[Tier.A1.ordinal()] = 1;
        table[Tier.A2.ordinal()] = 2;
        table[Tier.A3.ordinal()] = 3;
        table[Tier.N1.ordinal()] = 4;
        table[Tier.N2.ordinal()] = 5;
        $SwitchMap$unnamed$Tier = table;
    }
}
