/*
 * Lookup tables that map ThemeMode and PaletteGroup ordinals to switch case numbers starting at 1,
 * so a switch can branch on a plain int; a constant not assigned here keeps 0.
 */
package unnamed;

public abstract class EnumSwitchMaps {

   public static final int[] $SwitchMap$unnamed$ThemeMode = new int[ThemeMode.values().length];

   public static final int[] $SwitchMap$unnamed$PaletteGroup = new int[PaletteGroup.values().length];

   static {
      $SwitchMap$unnamed$ThemeMode[ThemeMode.Dynamic.ordinal()] = 1;
      $SwitchMap$unnamed$ThemeMode[ThemeMode.M3.ordinal()] = 2;
      $SwitchMap$unnamed$ThemeMode[ThemeMode.Fixed.ordinal()] = 3;
      $SwitchMap$unnamed$PaletteGroup[PaletteGroup.A1.ordinal()] = 1;
      $SwitchMap$unnamed$PaletteGroup[PaletteGroup.A2.ordinal()] = 2;
      $SwitchMap$unnamed$PaletteGroup[PaletteGroup.A3.ordinal()] = 3;
      $SwitchMap$unnamed$PaletteGroup[PaletteGroup.N1.ordinal()] = 4;
      $SwitchMap$unnamed$PaletteGroup[PaletteGroup.N2.ordinal()] = 5;
   }
}
