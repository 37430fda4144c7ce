/*
 * Exposes one readable and writable settings property per kind number, so that property can be
 * passed around as a bound mutable property object. The constructor resolves the owner class,
 * property name and getter signature from the kind through three parallel switch tables. readValue
 * and writeValue switch on the same kind to reach the receiver. Kinds 1 to 28 target a
 * DynamicThemeSettings receiver, and kind 0 targets a WallpaperColorResolver. Several kinds
 * resolve to the same property; for example, 8, 17 and 18 all map to colorSource.
 */
package unnamed;

public final class ThemeSettingBinding extends BoundMutableProperty {
    /**
     * Selects the property in every switch in this class. The three lookup tables and both
     * accessors must agree on each value, so adding a property means adding a case to all five.
     */
    public final int kind;

    public ThemeSettingBinding(Object obj, int i) {
        // Arguments to super must be computed before this object's fields exist, so the lookups
        // are static and take i directly rather than reading kind.
        super(obj, owner(i), propertyName(i), signature(i));
        kind = i;
    }

    private static Class<?> owner(int i) {
        // Kinds 1 through 28 belong to DynamicThemeSettings; 0 and any other value fall through to
        // WallpaperColorResolver.
        return i >= 1 && i <= 28 ? DynamicThemeSettings.class : WallpaperColorResolver.class;
    }

    private static String propertyName(int i) {
        // Maps each kind to the property name the binding reports. Kind 10, for instance, gives
        // colorCustom, matching the getColorCustom signature and the getColorCustom and
        // setColorCustom calls below.
        switch (i) {
            case 1: return "colorWallpaperIndex";
            case 2: return "colorNeutralWallpaperIndex";
            case 3: return "servicePrivilegedMode";
            case 4: return "serviceEnable";
            case 5: return "themeStyle";
            case 6: return "colorCustom3";
            case 7: return "themeStyle";
            case 8: return "colorSource";
            case 9: return "colorWallpaperIndex";
            case 10: return "colorCustom";
            case 11: return "colorNeutralSource";
            case 12: return "colorNeutralWallpaperIndex";
            case 13: return "colorNeutralCustom";
            case 14: return "colorNeutralEnabled";
            case 15: return "colorCustom";
            case 16: return "colorNeutralCustom";
            case 17: return "colorSource";
            case 18: return "colorSource";
            case 19: return "colorWallpaperIndex";
            case 20: return "colorCustom";
            case 21: return "colorNeutralSource";
            case 22: return "colorNeutralWallpaperIndex";
            case 23: return "colorNeutralCustom";
            case 24: return "colorNeutralSource";
            case 25: return "colorNeutralEnabled";
            case 26: return "colorNeutralEnabled";
            case 27: return "themeTintNeutral";
            case 28: return "servicePrivilegedMode";
            // Kind 0 lands here, along with any number outside 1 to 28.
            default: return "defaultWallpaperIndex";
        }
    }

    private static String signature(int i) {
        switch (i) {
            case 1: return "getColorWallpaperIndex()I";
            case 2: return "getColorNeutralWallpaperIndex()I";
            case 3: return "getServicePrivilegedMode()Ldev/meldabex/dyntheme/service/privileged/PrivilegedMode;";
            case 4: return "getServiceEnable()Z";
            case 5: return "getThemeStyle()Ldev/meldabex/dyntheme/monet/theme/ThemeStyle;";
            case 6: return "getColorCustom3()I";
            case 7: return "getThemeStyle()Ldev/meldabex/dyntheme/monet/theme/ThemeStyle;";
            case 8: return "getColorSource()Ldev/meldabex/dyntheme/monet/theme/ColorSource;";
            case 9: return "getColorWallpaperIndex()I";
            case 10: return "getColorCustom()I";
            case 11: return "getColorNeutralSource()Ldev/meldabex/dyntheme/monet/theme/ColorSource;";
            case 12: return "getColorNeutralWallpaperIndex()I";
            case 13: return "getColorNeutralCustom()I";
            case 14: return "getColorNeutralEnabled()Z";
            case 15: return "getColorCustom()I";
            case 16: return "getColorNeutralCustom()I";
            case 17: return "getColorSource()Ldev/meldabex/dyntheme/monet/theme/ColorSource;";
            case 18: return "getColorSource()Ldev/meldabex/dyntheme/monet/theme/ColorSource;";
            case 19: return "getColorWallpaperIndex()I";
            case 20: return "getColorCustom()I";
            case 21: return "getColorNeutralSource()Ldev/meldabex/dyntheme/monet/theme/ColorSource;";
            case 22: return "getColorNeutralWallpaperIndex()I";
            case 23: return "getColorNeutralCustom()I";
            case 24: return "getColorNeutralSource()Ldev/meldabex/dyntheme/monet/theme/ColorSource;";
            case 25: return "getColorNeutralEnabled()Z";
            case 26: return "getColorNeutralEnabled()Z";
            case 27: return "getThemeTintNeutral()Z";
            case 28: return "getServicePrivilegedMode()Ldev/meldabex/dyntheme/service/privileged/PrivilegedMode;";
            default: return "getDefaultWallpaperIndex()I";
        }
    }

    @Override
    public final Object readValue() {
        // Returns the current value of the bound property as an Object; int and boolean results
        // are autoboxed by the return.
        switch (kind) {
            // Kind 0 reads the resolver's colorIndex field directly rather than through a getter.
            case 0: return ((WallpaperColorResolver) receiver).colorIndex;
            case 1: return ((DynamicThemeSettings) receiver).getColorWallpaperIndex();
            case 2: return ((DynamicThemeSettings) receiver).getColorNeutralWallpaperIndex();
            case 3: return ((DynamicThemeSettings) receiver).getServicePrivilegedMode();
            case 4: return ((DynamicThemeSettings) receiver).isServiceEnable();
            case 5: return ((DynamicThemeSettings) receiver).getThemeStyle();
            case 6: return ((DynamicThemeSettings) receiver).getColorCustom3();
            case 7: return ((DynamicThemeSettings) receiver).getThemeStyle();
            case 8: return ((DynamicThemeSettings) receiver).getColorSource();
            case 9: return ((DynamicThemeSettings) receiver).getColorWallpaperIndex();
            case 10: return ((DynamicThemeSettings) receiver).getColorCustom();
            case 11: return ((DynamicThemeSettings) receiver).getColorNeutralSource();
            case 12: return ((DynamicThemeSettings) receiver).getColorNeutralWallpaperIndex();
            case 13: return ((DynamicThemeSettings) receiver).getColorNeutralCustom();
            case 14: return ((DynamicThemeSettings) receiver).isColorNeutralEnabled();
            case 15: return ((DynamicThemeSettings) receiver).getColorCustom();
            case 16: return ((DynamicThemeSettings) receiver).getColorNeutralCustom();
            case 17: return ((DynamicThemeSettings) receiver).getColorSource();
            case 18: return ((DynamicThemeSettings) receiver).getColorSource();
            case 19: return ((DynamicThemeSettings) receiver).getColorWallpaperIndex();
            case 20: return ((DynamicThemeSettings) receiver).getColorCustom();
            case 21: return ((DynamicThemeSettings) receiver).getColorNeutralSource();
            case 22: return ((DynamicThemeSettings) receiver).getColorNeutralWallpaperIndex();
            case 23: return ((DynamicThemeSettings) receiver).getColorNeutralCustom();
            case 24: return ((DynamicThemeSettings) receiver).getColorNeutralSource();
            case 25: return ((DynamicThemeSettings) receiver).isColorNeutralEnabled();
            case 26: return ((DynamicThemeSettings) receiver).isColorNeutralEnabled();
            // Kind 27 reads through the settings' themeTintNeutral delegate. It passes the
            // receiver and entry 6 of DynamicThemeSettings.properties as the property metadata,
            // then unboxes the Boolean.
            case 27: {
                DynamicThemeSettings settings = (DynamicThemeSettings) receiver;
                return ((Boolean) settings.themeTintNeutral.getValue(settings, DynamicThemeSettings.properties[6])).booleanValue();
            }
            // Covers kind 28 and any other number, reading the privileged service mode.
            default: return ((DynamicThemeSettings) receiver).getServicePrivilegedMode();
        }
    }

    @Override
    public final void writeValue(Object obj) {
        // Casts obj to the type the target setter expects. A value of the wrong type throws
        // ClassCastException, and a null int or boolean value throws NullPointerException on
        // unboxing.
        switch (kind) {
            // Writes the resolver's colorIndex field directly. Any Number is accepted and
            // truncated by intValue, so 3.7 is stored as 3.
            case 0:
                ((WallpaperColorResolver) receiver).colorIndex = ((Number) obj).intValue();
                break;
            // Kinds 1, 9 and 19 call the same setter, setColorWallpaperIndex, and their reads call
            // the same getter.
            case 1:
                ((DynamicThemeSettings) receiver).setColorWallpaperIndex(((Number) obj).intValue());
                break;
            case 2:
                ((DynamicThemeSettings) receiver).setColorNeutralWallpaperIndex(((Number) obj).intValue());
                break;
            case 3:
                ((DynamicThemeSettings) receiver).setServicePrivilegedMode((ModeEnum) obj);
                break;
            // Kind 4 writes through the serviceEnable delegate, with entry 25 of the properties
            // array as its metadata.
            case 4: {
                DynamicThemeSettings settings = (DynamicThemeSettings) receiver;
                settings.serviceEnable.setValue(settings, DynamicThemeSettings.properties[25], ((Boolean) obj).booleanValue());
                break;
            }
            // Kinds 5 and 7 both pass a PaletteStyle to setThemeStyle.
            case 5:
                ((DynamicThemeSettings) receiver).setThemeStyle((PaletteStyle) obj);
                break;
            // Kind 6 likewise writes colorCustom3 through its delegate, using properties entry 14.
            case 6: {
                DynamicThemeSettings settings = (DynamicThemeSettings) receiver;
                settings.colorCustom3.setValue(settings, DynamicThemeSettings.properties[14], ((Number) obj).intValue());
                break;
            }
            case 7:
                ((DynamicThemeSettings) receiver).setThemeStyle((PaletteStyle) obj);
                break;
            // Kinds 8, 17 and 18 all call setColorSource with a ColorSource2.
            case 8:
                ((DynamicThemeSettings) receiver).setColorSource((ColorSource2) obj);
                break;
            case 9:
                ((DynamicThemeSettings) receiver).setColorWallpaperIndex(((Number) obj).intValue());
                break;
            case 10:
                ((DynamicThemeSettings) receiver).setColorCustom(((Number) obj).intValue());
                break;
            // Kinds 11, 21 and 24 share setColorNeutralSource.
            case 11:
                ((DynamicThemeSettings) receiver).setColorNeutralSource((ColorSource2) obj);
                break;
            case 12:
                ((DynamicThemeSettings) receiver).setColorNeutralWallpaperIndex(((Number) obj).intValue());
                break;
            case 13:
                ((DynamicThemeSettings) receiver).setColorNeutralCustom(((Number) obj).intValue());
                break;
            // Kinds 14, 25 and 26 set the neutral colour flag from a Boolean, which is unboxed
            // before the call.
            case 14:
                ((DynamicThemeSettings) receiver).setColorNeutralEnabled(((Boolean) obj).booleanValue());
                break;
            case 15:
                ((DynamicThemeSettings) receiver).setColorCustom(((Number) obj).intValue());
                break;
            case 16:
                ((DynamicThemeSettings) receiver).setColorNeutralCustom(((Number) obj).intValue());
                break;
            case 17:
                ((DynamicThemeSettings) receiver).setColorSource((ColorSource2) obj);
                break;
            case 18:
                ((DynamicThemeSettings) receiver).setColorSource((ColorSource2) obj);
                break;
            case 19:
                ((DynamicThemeSettings) receiver).setColorWallpaperIndex(((Number) obj).intValue());
                break;
            case 20:
                ((DynamicThemeSettings) receiver).setColorCustom(((Number) obj).intValue());
                break;
            case 21:
                ((DynamicThemeSettings) receiver).setColorNeutralSource((ColorSource2) obj);
                break;
            case 22:
                ((DynamicThemeSettings) receiver).setColorNeutralWallpaperIndex(((Number) obj).intValue());
                break;
            case 23:
                ((DynamicThemeSettings) receiver).setColorNeutralCustom(((Number) obj).intValue());
                break;
            case 24:
                ((DynamicThemeSettings) receiver).setColorNeutralSource((ColorSource2) obj);
                break;
            case 25:
                ((DynamicThemeSettings) receiver).setColorNeutralEnabled(((Boolean) obj).booleanValue());
                break;
            case 26:
                ((DynamicThemeSettings) receiver).setColorNeutralEnabled(((Boolean) obj).booleanValue());
                break;
            // Kind 27 writes through the same themeTintNeutral delegate and properties entry 6
            // that readValue uses for this kind.
            case 27: {
                DynamicThemeSettings settings = (DynamicThemeSettings) receiver;
                settings.themeTintNeutral.setValue(settings, DynamicThemeSettings.properties[6], ((Boolean) obj).booleanValue());
                break;
            }
            // Covers kind 28 and any other number; a null ModeEnum passes the cast and reaches the
            // setter unchanged.
            default:
                ((DynamicThemeSettings) receiver).setServicePrivilegedMode((ModeEnum) obj);
                break;
        }
    }
}
