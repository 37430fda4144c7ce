/*
 * Overlay lookup that is always enabled, targets a fixed list of package names, and fills an
 * overlay with tint colours taken from the theme's accent1 palette.
 */
package unnamed;

public final class TintThemeApplier extends OverlayLookup {
    public static final TintThemeApplier INSTANCE = new TintThemeApplier();

    /**
     * In the first loop each entry forms six resource names. For example, Green gives
     * couiGreenTintControlPressed and couiGreenDarkTintLightPressed among them.
     */
    public static final String[] COLOR_NAMES = {"Green", "OrangeDark", "Orange", "RedDark", "Red", "Skyblue", "Yellow"};
    /**
     * In the second loop each entry forms six couiSingle names. For example, First gives
     * couiSingleFirstPressed and couiSingleFirstTextHighLight among them.
     */
    public static final String[] ORDINAL_NAMES = {"First", "Second", "Third", "Fourth", "Fifth", "Seventh", "Eighth", "Ninth", "Tenth", "Eleventh"};

    /**
     * getPackageNames returns this array itself, so every caller shares the same array object.
     */
    public static final String[] PACKAGE_NAMES = {"com.android.bips", "com.android.bluetooth", "com.android.certinstaller", "com.android.contacts", "com.android.htmlviewer", "com.android.incallui", "com.android.launcher", "com.android.mms", "com.android.nfc", "com.android.phone", "com.android.printspooler", "com.android.server.telecom", "com.android.settings", "com.android.settings.intelligence", "com.android.stk", "com.android.systemui", "com.android.systemui.plugin.globalactions.wallet", "com.android.vpndialogs", "com.android.wallpaper.livepicker", "com.google.android.permissioncontroller.overlay.oplus", "com.heytap.accessory", "com.heytap.mcs", "com.mediatek.omacp", "com.oneplus.account", "com.oneplus.backuprestore", "com.oneplus.brickmode", "com.oneplus.calculator", "com.oneplus.canvasresources", "com.oneplus.deskclock", "com.oneplus.filemanager", "com.oneplus.gallery", "com.oneplus.note", "com.oneplus.opscout", "com.oneplus.opshelf", "com.oneplus.opwlb", "com.oneplus.setupwizard", "com.oneplus.soundrecorder", "com.oplus.aod", "com.oplus.battery", "com.oplus.blacklistapp", "com.oplus.camera", "com.oplus.cast", "com.oplus.deepthinker", "com.oplus.encryption", "com.oplus.exserviceui", "com.oplus.exsystemservice", "com.oplus.eyeprotect", "com.oplus.games", "com.oplus.gesture", "com.oplus.locationproxy", "com.oplus.logkit", "com.oplus.melody", "com.oplus.multiapp", "com.oplus.notificationmanager", "com.oplus.opusermanual", "com.oplus.postmanservice", "com.oplus.safecenter", "com.oplus.sau", "com.oplus.screenrecorder", "com.oplus.screenshot", "com.oplus.securitypermission", "com.oplus.sos", "com.oplus.synergy", "com.oplus.trafficmonitor", "com.oplus.uxdesign", "com.oplus.wallpapers", "com.oplus.wirelesssettings", "net.oneplus.weather"};

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String[] getPackageNames() {
        return PACKAGE_NAMES;
    }

    /**
     * z picks the two accent1 shades: true uses 500 and 700, false uses 700 and 800. Seven colour
     * names times six calls plus ten ordinal names times six calls make 102 setColor calls, each
     * passing str through unchanged.
     */
    @Override
    public final void applyOverlay(OverlayInfo2 overlayInfo2, ThemeOptions themeOptions, boolean z, String str) {
        int color = (z ? 500 : 700);
        int color2 = (z ? 700 : 800);

        // Every name in this loop uses the first shade. The integer argument is 255 for the two
        // TintControl names, 38 for the two TintLight names and 77 for the two DarkTintLight
        // names.
        for (String color4 : COLOR_NAMES) {
            FabricatedOverlays.setColor(overlayInfo2, HashUtil.concat("coui", color4, "TintControlNormal"), (Convertible) themeOptions.accent1.get(color), 255, str);
            FabricatedOverlays.setColor(overlayInfo2, "coui" + color4 + "TintControlPressed", (Convertible) themeOptions.accent1.get(color), 255, str);
            FabricatedOverlays.setColor(overlayInfo2, "coui" + color4 + "TintLightNormal", (Convertible) themeOptions.accent1.get(color), 38, str);
            FabricatedOverlays.setColor(overlayInfo2, "coui" + color4 + "TintLightPressed", (Convertible) themeOptions.accent1.get(color), 38, str);
            FabricatedOverlays.setColor(overlayInfo2, "coui" + color4 + "DarkTintLightNormal", (Convertible) themeOptions.accent1.get(color), 77, str);
            FabricatedOverlays.setColor(overlayInfo2, "coui" + color4 + "DarkTintLightPressed", (Convertible) themeOptions.accent1.get(color), 77, str);
        }

        // Pressed and LightPressed take the second shade and the rest take the first.
        // TextHighLight passes 76 where BarDisabledColor passes 77.
        for (String str2 : ORDINAL_NAMES) {
            FabricatedOverlays.setColor(overlayInfo2, HashUtil.concat("couiSingle", str2, "Normal"), (Convertible) themeOptions.accent1.get(color), 255, str);
            FabricatedOverlays.setColor(overlayInfo2, "couiSingle" + str2 + "Pressed", (Convertible) themeOptions.accent1.get(color2), 255, str);
            FabricatedOverlays.setColor(overlayInfo2, "couiSingle" + str2 + "LightNormal", (Convertible) themeOptions.accent1.get(color), 38, str);
            FabricatedOverlays.setColor(overlayInfo2, "couiSingle" + str2 + "LightPressed", (Convertible) themeOptions.accent1.get(color2), 38, str);
            FabricatedOverlays.setColor(overlayInfo2, "couiSingle" + str2 + "BarDisabledColor", (Convertible) themeOptions.accent1.get(color), 77, str);
            FabricatedOverlays.setColor(overlayInfo2, "couiSingle" + str2 + "TextHighLight", (Convertible) themeOptions.accent1.get(color), 76, str);
        }
    }
}
