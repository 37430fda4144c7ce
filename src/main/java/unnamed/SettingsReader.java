/*
 * Packs the theme-relevant settings into one list per read. List.equals compares element by
 * element, which is what makes two reads equal only when no setting differs.
 */
package unnamed;

import java.util.Arrays;

/**
 * Reads the settings a theme depends on (kind 3: the theme service's). Two reads are equal unless
 * one of them changed, so a flow of reads passes on only the changes that call for a refresh.
 */
public final class SettingsReader {
    public final DynamicThemeSettings settings;
    public final int kind;

    public SettingsReader(DynamicThemeSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    public final Object read() {
        // The ten entries keep a fixed order. The profile is derived from the settings by
        // ThemeProfiles.profileFor, so a profile change counts as a change too. Arrays.asList
        // gives a fixed-size list.
        return Arrays.asList(settings.isServiceEnable(), settings.getServicePrivilegedMode(), ThemeProfiles.profileFor(settings),
                settings.getColorSource(), settings.getColorCustom(), settings.getColorWallpaperIndex(),
                settings.getColorNeutralSource(), settings.getColorNeutralCustom(), settings.getColorNeutralWallpaperIndex(),
                settings.getThemeStyle());
    }
}
