/*
 * Lookup tables that give each enum constant's ordinal a small 1-based case number, so a switch
 * can branch on a fixed int instead of on ordinals directly. The tables cover four enums:
 * PaletteStyle, ChromaFactors, ChromaMode and ColorSource2. Each table has one slot per constant.
 */
package unnamed;

public abstract class SwitchMaps {
    /**
     * Sized from values().length, so any constant not assigned below keeps 0, which matches no
     * numbered case.
     */
    public static final int[] $SwitchMap$unnamed$PaletteStyle = new int[PaletteStyle.values().length];
    public static final int[] $SwitchMap$unnamed$ChromaFactors;
    public static final int[] $SwitchMap$unnamed$ChromaMode;
    public static final int[] $SwitchMap$unnamed$ColorSource2;

    static {
        // Each assignment has its own catch, so a constant missing at run time leaves only that
        // slot at 0 while the rest of the table is still filled. Example: if Vibrant had ordinal
        // 0, slot 0 would hold 2.
        try {
            $SwitchMap$unnamed$PaletteStyle[PaletteStyle.M3.ordinal()] = 1;
        } catch (final NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PaletteStyle[PaletteStyle.Vibrant.ordinal()] = 2;
        } catch (final NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PaletteStyle[PaletteStyle.Expressive.ordinal()] = 3;
        } catch (final NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PaletteStyle[PaletteStyle.FruitSalad.ordinal()] = 4;
        } catch (final NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PaletteStyle[PaletteStyle.Muted.ordinal()] = 5;
        } catch (final NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PaletteStyle[PaletteStyle.Rainbow.ordinal()] = 6;
        } catch (final NoSuchFieldError e) {
        }
        // Built only after the PaletteStyle table, in the same static initializer.
        $SwitchMap$unnamed$ChromaFactors = new int[ChromaFactors.values().length];
        try {
            $SwitchMap$unnamed$ChromaFactors[ChromaFactors.CUSTOM.ordinal()] = 1;
        } catch (final NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChromaFactors[ChromaFactors.PIXEL.ordinal()] = 2;
        } catch (final NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChromaFactors[ChromaFactors.M3.ordinal()] = 3;
        } catch (final NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ChromaMode = new int[ChromaMode.values().length];
        try {
            $SwitchMap$unnamed$ChromaMode[ChromaMode.Dynamic.ordinal()] = 1;
        } catch (final NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChromaMode[ChromaMode.M3.ordinal()] = 2;
        } catch (final NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ChromaMode[ChromaMode.Fixed.ordinal()] = 3;
        } catch (final NoSuchFieldError e) {
        }
        // The ColorSource2 numbers run 1 to 3, in the order SYS_WALLPAPER, LOCK_WALLPAPER, CUSTOM.
        $SwitchMap$unnamed$ColorSource2 = new int[ColorSource2.values().length];
        try {
            $SwitchMap$unnamed$ColorSource2[ColorSource2.SYS_WALLPAPER.ordinal()] = 1;
        } catch (final NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ColorSource2[ColorSource2.LOCK_WALLPAPER.ordinal()] = 2;
        } catch (final NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ColorSource2[ColorSource2.CUSTOM.ordinal()] = 3;
        } catch (final NoSuchFieldError e) {
        }
    }
}
