/*
 * Lookup tables from Paint enum ordinals to small case numbers, filled once at class load; any
 * constant not listed maps to 0.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintSwitchMaps {
    
    /**
     * Only STROKE is set, to 1, so every other style reads 0.
     */
    public static final int[] $SwitchMap$android$graphics$Paint$Style;
    public static final int[] $SwitchMap$android$graphics$Paint$Join;
    
    static {
        ($SwitchMap$android$graphics$Paint$Style = new int[Paint.Style.values().length])[Paint.Style.STROKE.ordinal()] = 1;
        int[] joins = new int[Paint.Join.values().length];
        joins[Paint.Join.MITER.ordinal()] = 1;
        joins[Paint.Join.BEVEL.ordinal()] = 2;
        joins[Paint.Join.ROUND.ordinal()] = 3;
        $SwitchMap$android$graphics$Paint$Join = joins;
    }
    
}
