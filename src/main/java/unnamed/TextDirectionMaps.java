/*
 * Switch table for TextDirection: ordinal 1 maps to 1, every other ordinal to 0.
 */
package unnamed;

public abstract class TextDirectionMaps {

    public static final int[] $SwitchMap$unnamed$TextDirection;

    static {
        int[] map = new int[TextDirection.values().length];
        map[1] = 1;
        $SwitchMap$unnamed$TextDirection = map;
    }
}
