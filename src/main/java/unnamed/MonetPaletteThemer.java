/*
 * Writes a family of tonal color resources into a fabricated overlay from a generated theme
 * palette. applyOverlay gives each of 35 resource names a shade from accent1, accent2, accent3 or
 * neutral1. applyColorResources then expands each name into 11 resources, one per tonal suffix
 * with its own alpha, so one applyOverlay call sets 385 colors. The object is used as the shared
 * INSTANCE, and isEnabled and getOverlayPackages report fixed values set in the static block.
 */
package unnamed;

import java.util.List;

public final class MonetPaletteThemer extends OverlayLookup {
    /**
     * Created before the static block runs, so tonalSuffixes and overlayPackages are still null
     * during construction; nothing reached from construction may read them.
     */
    public static final MonetPaletteThemer INSTANCE = new MonetPaletteThemer();

    // Resource name suffixes paired with the alpha applied to that variant.
    public static final List tonalSuffixes;
    public static final boolean supported;
    public static final List overlayPackages;

    static {
        // Each alpha is the suffix's percentage of 255, rounded: _50 gives 127.5 and so 128, _5
        // gives 12.75 and so 13, and the unsuffixed entry keeps full alpha 255.
        tonalSuffixes = ColorComposerKt.listOf(new KeyValuePair[]{new KeyValuePair("", 255), new KeyValuePair("_5", 13), new KeyValuePair("_10", 26), new KeyValuePair("_20", 51), new KeyValuePair("_30", 77), new KeyValuePair("_40", 102), new KeyValuePair("_50", 128), new KeyValuePair("_60", 153), new KeyValuePair("_70", 179), new KeyValuePair("_80", 204), new KeyValuePair("_90", 230)});
        // Color value per resource; the list is built but not stored.
        ColorComposerKt.listOf(new KeyValuePair[]{new KeyValuePair("lock_black_1_light", 6491403), new KeyValuePair("lock_black_2_light", 9245456), new KeyValuePair("messages_sentbubble_light", 15896717), new KeyValuePair("messages_sentbubble_night", 12196117), new KeyValuePair("primary_dark_light", 12196117), new KeyValuePair("primary_dark_night", 16234165), new KeyValuePair("primary_light", 15896717), new KeyValuePair("quickpanel_btn_on_light", 12196117), new KeyValuePair("quickpanel_btn_on_night", 15896717), new KeyValuePair("secondary_light", 12081511), new KeyValuePair("fold_bg_2_light", 6936538), new KeyValuePair("fold_bg_4_light", 3194048), new KeyValuePair("highlight_light", 1796202), new KeyValuePair("highlight_night", 3194048), new KeyValuePair("background_light", 15986671), new KeyValuePair("bubble_view_bg_light", 16579835), new KeyValuePair("toolbar_bg_light", 15261920), new KeyValuePair("toolbar_icon_bg_light", 13812675), new KeyValuePair("quickoptions_bg_1_light", 16641517), new KeyValuePair("quickoptions_bg_1_night", 2954007), new KeyValuePair("input_field_bg_light", 15986671), new KeyValuePair("keyboard_bg_light", 15261920), new KeyValuePair("keyboard_function_light", 13812675), new KeyValuePair("keyboard_function_night", 2234649), new KeyValuePair("fab_bg_night", 2234649), new KeyValuePair("fold_bg_1_light", 16505819), new KeyValuePair("fold_bg_3_light", 14925251), new KeyValuePair("keyboard_press_light", 12363429), new KeyValuePair("keyboard_press_night", 3943468), new KeyValuePair("lock_white_1_light", 16505819), new KeyValuePair("lock_white_2_light", 16234165), new KeyValuePair("quickoptions_bg_2_light", 16505819), new KeyValuePair("quickoptions_bg_2_night", 2954007), new KeyValuePair("received_bubble_light", 16505819), new KeyValuePair("received_bubble_night", 5186088)});
        supported = true;
        // Two overlay targets, both in the android package; getOverlayPackages hands out this same
        // list.
        overlayPackages = ColorComposerKt.listOf(new OverlayIdentifier2[]{new OverlayIdentifier2("android", "SemWT_MonetPalette"), new OverlayIdentifier2("android", "SemWT_G_MonetPalette")});
    }

    /**
     * Iterates tonalSuffixes in list order, which requires the static block to have run; each
     * pair's key is cast to String and its value to Number, and a wrong type throws
     * ClassCastException.
     */
    public final void applyColorResources(OverlayInfo2 overlayInfo2, String resourcePrefix, Convertible color) {
        for (KeyValuePair keyValuePair : (List<KeyValuePair>) tonalSuffixes) {
            String s = (String) keyValuePair.key;
            int alpha = ((Number) keyValuePair.value).intValue();
            // For the prefix primary_light and the suffix _50, the name is built from sem_wt_,
            // primary_light and _50 and gets alpha 128; every suffix reuses the same color, and
            // only the alpha changes.
            FabricatedOverlays.setColor(overlayInfo2, HashUtil.concat("sem_wt_", resourcePrefix, s), color, alpha, null, 8);
        }
    }

    /**
     * Writes both the _light and the _night names on every call, each from a fixed palette and
     * shade key such as accent1 shade 100; the shade value is fetched with get and cast to
     * Convertible.
     */
    @Override
    public final void applyOverlay(OverlayInfo2 overlay, ThemeOptions options, boolean dark, String qualifier) {
        MonetPaletteThemer monetPaletteThemer = INSTANCE;
        // accent1 feeds 15 names with shades from 50 to 800, and several names share one shade:
        // fold_bg_1_light, lock_white_1_light, received_bubble_light and quickoptions_bg_2_light
        // all take shade 100.
        monetPaletteThemer.applyColorResources(overlay, "fold_bg_1_light", (Convertible) options.accent1.get(100));
        monetPaletteThemer.applyColorResources(overlay, "lock_white_1_light", (Convertible) options.accent1.get(100));
        monetPaletteThemer.applyColorResources(overlay, "lock_white_2_light", (Convertible) options.accent1.get(200));
        monetPaletteThemer.applyColorResources(overlay, "lock_black_1_light", (Convertible) options.accent1.get(800));
        monetPaletteThemer.applyColorResources(overlay, "lock_black_2_light", (Convertible) options.accent1.get(700));
        monetPaletteThemer.applyColorResources(overlay, "messages_sentbubble_light", (Convertible) options.accent1.get(300));
        monetPaletteThemer.applyColorResources(overlay, "messages_sentbubble_night", (Convertible) options.accent1.get(600));
        monetPaletteThemer.applyColorResources(overlay, "received_bubble_light", (Convertible) options.accent1.get(100));
        monetPaletteThemer.applyColorResources(overlay, "primary_dark_light", (Convertible) options.accent1.get(600));
        monetPaletteThemer.applyColorResources(overlay, "primary_dark_night", (Convertible) options.accent1.get(200));
        monetPaletteThemer.applyColorResources(overlay, "primary_light", (Convertible) options.accent1.get(300));
        monetPaletteThemer.applyColorResources(overlay, "quickpanel_btn_on_light", (Convertible) options.accent1.get(600));
        monetPaletteThemer.applyColorResources(overlay, "quickpanel_btn_on_night", (Convertible) options.accent1.get(300));
        monetPaletteThemer.applyColorResources(overlay, "quickoptions_bg_1_light", (Convertible) options.accent1.get(50));
        monetPaletteThemer.applyColorResources(overlay, "quickoptions_bg_2_light", (Convertible) options.accent1.get(100));
        // accent2 feeds 5 names; both quickoptions night backgrounds take shade 900.
        monetPaletteThemer.applyColorResources(overlay, "fold_bg_3_light", (Convertible) options.accent2.get(200));
        monetPaletteThemer.applyColorResources(overlay, "quickoptions_bg_1_night", (Convertible) options.accent2.get(900));
        monetPaletteThemer.applyColorResources(overlay, "quickoptions_bg_2_night", (Convertible) options.accent2.get(900));
        monetPaletteThemer.applyColorResources(overlay, "received_bubble_night", (Convertible) options.accent2.get(800));
        monetPaletteThemer.applyColorResources(overlay, "secondary_light", (Convertible) options.accent2.get(500));
        // accent3 feeds 4 names: the fold and highlight resources, at shades 200, 300 and 600.
        monetPaletteThemer.applyColorResources(overlay, "fold_bg_2_light", (Convertible) options.accent3.get(200));
        monetPaletteThemer.applyColorResources(overlay, "fold_bg_4_light", (Convertible) options.accent3.get(300));
        monetPaletteThemer.applyColorResources(overlay, "highlight_light", (Convertible) options.accent3.get(600));
        monetPaletteThemer.applyColorResources(overlay, "highlight_night", (Convertible) options.accent3.get(300));
        // neutral1 feeds the remaining 11 names, with shades from 10 to 900, covering the
        // background, toolbar, input field, keyboard and fab resources.
        monetPaletteThemer.applyColorResources(overlay, "fab_bg_night", (Convertible) options.neutral1.get(900));
        monetPaletteThemer.applyColorResources(overlay, "background_light", (Convertible) options.neutral1.get(50));
        monetPaletteThemer.applyColorResources(overlay, "bubble_view_bg_light", (Convertible) options.neutral1.get(10));
        monetPaletteThemer.applyColorResources(overlay, "toolbar_bg_light", (Convertible) options.neutral1.get(100));
        monetPaletteThemer.applyColorResources(overlay, "toolbar_icon_bg_light", (Convertible) options.neutral1.get(200));
        monetPaletteThemer.applyColorResources(overlay, "input_field_bg_light", (Convertible) options.neutral1.get(50));
        monetPaletteThemer.applyColorResources(overlay, "keyboard_bg_light", (Convertible) options.neutral1.get(100));
        monetPaletteThemer.applyColorResources(overlay, "keyboard_function_light", (Convertible) options.neutral1.get(200));
        monetPaletteThemer.applyColorResources(overlay, "keyboard_function_night", (Convertible) options.neutral1.get(900));
        monetPaletteThemer.applyColorResources(overlay, "keyboard_press_light", (Convertible) options.neutral1.get(300));
        monetPaletteThemer.applyColorResources(overlay, "keyboard_press_night", (Convertible) options.neutral1.get(800));
    }

    @Override
    public final boolean isEnabled() {
        // Always true once the class is initialised, because supported is a final field set only
        // in the static block.
        return supported;
    }

    @Override
    public final List getOverlayPackages() {
        // Returns the same static list on every call.
        return overlayPackages;
    }
}
