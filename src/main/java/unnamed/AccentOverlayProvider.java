/*
 * Fills a fabricated overlay with accent colours taken from the theme's accent1 palette, using
 * shade 100 for every dark variant and shade 600 for every light variant. For the framework
 * package, named "android", it first sets two material accent colours with a null package
 * argument. Then, for any package, it sets a dark and a light colour for each of the nine accent
 * names, passing the target package. The provider reports itself enabled unconditionally and
 * advertises the fixed package list below.
 */
package unnamed;

public final class AccentOverlayProvider extends OverlayLookup {

    public static final AccentOverlayProvider INSTANCE = new AccentOverlayProvider();
    /**
     * The loop in applyOverlay reads these entries by index up to a literal bound of 9, so that
     * bound has to follow this array's length.
     */
    public static final String[] ACCENT_NAMES = {"black", "cinnamon", "green", "material", "ocean", "orchid", "purple", "rog",
            "space"};
    /**
     * Returned as-is by getPackageNames; applyOverlay itself never checks a package against this
     * list.
     */
    public static final String[] PACKAGE_NAMES = {"com.asus.zenmotion", "com.asus.weathertime", "com.asus.UpdateLauncher",
            "com.asus.launcher.twinviewmode", "com.asus.twinapps", "com.android.phone", "com.android.server.telecom",
            "com.android.settings.intelligence", "com.asus.screenrecorder", "com.asus.powersaver", "com.asus.openbeta2",
            "com.asus.stitchimage", "com.asus.mobilemanager", "com.asus.lockscreen2",
            "com.android.wallpaper.livepicker", "com.asus.inadvertentTouch", "com.asus.imagesearch",
            "com.asus.hardwarestub", "com.asus.gamewidget", "com.asus.dm", "com.android.bluetooth",
            "com.asus.audiowizard", "com.asus.filemanager", "com.asus.systemcolor", "com.asus.splendid",
            "com.android.systemui", "com.asus.soundrecorder", "com.android.soundpicker", "com.asus.smartkey",
            "com.futuredial.asuslocalbackup", "com.asus.setupwizard", "com.asus.asusincallui", "com.asus.launcher",
            "com.asus.ephotoburst", "com.asus.fmradio", "com.asus.gallery", "com.android.settings", "com.asus.dialer",
            "com.asus.emergencyhelp", "com.futuredial.asusdatatransfer", "com.asus.contacts", "com.asus.camera",
            "com.asus.calculator", "com.asus.alwayson", "com.asus.deskclock"};

    @Override
    public final void applyOverlay(
            OverlayInfo2 receiver, ThemeOptions overlayBuilder, boolean isLight, String packageName) {

        boolean isFramework = CoroutineUtils.equal(packageName, "android");
        // Shade keys into accent1: 600 feeds every _light resource and 100 every _dark one, in
        // both the framework branch and the loop.
        Integer lightShade = 600;
        Integer darkShade = 100;
        if (isFramework) {
            FabricatedOverlays.setColor(receiver, "asusres_overlays_accent_material_dark", (Convertible) overlayBuilder.accent1.get(darkShade), 0, null, 12);
            FabricatedOverlays.setColor(receiver, "asusres_overlays_accent_material_light", (Convertible) overlayBuilder.accent1.get(lightShade), 0, null, 12);
        }
        String[] accentNames = ACCENT_NAMES;
        for (int i = 0; i < 9; i++) {
            String accentName = accentNames[i];
            FabricatedOverlays.setColor(receiver, HashUtil.concat("asusres_accent_", accentName, "_dark"), (Convertible) overlayBuilder.accent1.get(darkShade), 0, packageName, 4);
            FabricatedOverlays.setColor(receiver, HashUtil.concat("asusres_accent_", accentName, "_light"), (Convertible) overlayBuilder.accent1.get(lightShade), 0, packageName, 4);
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String[] getPackageNames() {
        return PACKAGE_NAMES;
    }
}
