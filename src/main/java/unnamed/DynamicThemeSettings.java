/*
 * Keeps the app's theming, colour, service, setup and review settings in one SharedPreferences
 * store, each reached through a codec or PrefDelegate bound to one entry of the static properties
 * array. The constructor builds every codec with its default and derives a StateFlow from the
 * host's callback. It then migrates values written under an older appVersion in one batched edit,
 * and only then registers this object as a change listener. Each typed accessor passes the same
 * property entry its codec was made with. Availability checks combine the selected privileged mode
 * with deviceInfo capabilities, and loadProfile launches a GlobalScope job per profile id, tracked
 * in pendingJobs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.time.Instant;
import java.util.HashMap;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.StateFlow;

public final class DynamicThemeSettings extends PrefsHost {
    /** Name of the preferences file kept by the main process (ComponentProvider), edited by the settings screens. */
    public static final String PREFERENCES_NAME = "dev.meldabex.dyntheme_preferences";
    /**
     * Created in the static block before defaultChromaFactor, which is computed from it;
     * themeLuminanceBounds uses it for both of its ConverterStep layers.
     */
    public static final ScaleConverter converter;
    /**
     * Equal to converter.toScale(200.0). It is the default and ScaleStep base for
     * themeLuminanceBounds, and the value the migration writes over a luminance near 0.650515.
     */
    public static final float defaultChromaFactor;
    public static final double defaultChromaScale;

    /**
     * Returned by getPrefs; the constructor migrates this store and registers the listener on it.
     */
    public final SharedPreferences preferences;
    public final ApiService settingsBackend;
    /**
     * Answers the device questions the availability checks depend on: theme overlay support,
     * vendor, isOneUi, privileged status and whether it is enabled.
     */
    public final DynThemeSupport deviceInfo;
    /**
     * getCurrentSettings casts this to LazyProvider, so any other implementation passed in fails
     * there with ClassCastException.
     */
    public final AuthTokenProvider stateProvider;

    public final PrefDelegate themeAccurateShades;

    public final ConvertingCodec themeChromaFactor;

    public final ConvertingCodec themeLuminanceBounds;

    public final PrefDelegate themeChromaMode;

    public final PrefDelegate themeChromaFactors;

    public final PrefDelegate themeTintNeutral;

    public final PrefDelegate themeNeutralBlack;

    public final PrefDelegate themeStyle;

    public final PrefDelegate colorSource;

    public final PrefDelegate colorWallpaperIndex;

    public final PrefDelegate colorCustom;
    public final PrefCodecBase colorCustomRaw;

    public final PrefDelegate colorCustom3Enabled;
    public final PrefDelegate colorCustom3;

    public final PrefDelegate colorNeutralEnabled;
    public final PrefDelegate colorNeutralSource;
    public final PrefDelegate colorNeutralCustom;
    public final PrefCodecBase colorNeutralCustomRaw;
    public final PrefDelegate colorNeutralWallpaperIndex;

    public final PrefDelegate profileApplyCount;
    public final PrefDelegate profileLimitedWarningShown;

    public final PrefDelegate launcherEnableLocalColors;
    public final PrefDelegate launcherSamsungThemedIcons;

    public final PrefDelegate serviceEnable;
    public final PrefDelegate servicePrivilegedMode;
    public final PrefCodecBase servicePrivilegedModeRaw;
    public final PrefDelegate serviceDeferLiveColorChange;

    public final PrefDelegate quantizerClampChroma;

    public final PrefDelegate uiSuccessfulReloads;
    public final PrefDelegate appVersion;
    public final PrefDelegate debugGenerateDynamicPalette;
    public final PrefDelegate setupEnabled;
    public final PrefDelegate setupPrivileged;
    public final PrefDelegate reviewLaunchInstant;
    public final PrefDelegate reviewLaunchCount;
    public final PrefDelegate reviewEnabled;

    /**
     * Derived from the host's callback and shared in GlobalScope, so it is not tied to any
     * screen's lifecycle.
     */
    public final StateFlow stateFlow;
    /**
     * Maps a profile id to the token of its most recent loadProfile call; a repeat call for the
     * same id overwrites the token.
     */
    public HashMap pendingJobs;

    /**
     * Indexed by position: each codec is created with properties[i], and its accessors pass the
     * same properties[i]. Adding or reordering an entry therefore means shifting every index used
     * in the constructor and the accessors. The descriptors give each getter's JVM return type, D
     * for the two factors, although their defaults and the migrated luminance are floats.
     */
    public static final FieldKey[] properties = new FieldKey[]{
            new PropertyRef(DynamicThemeSettings.class, "telemetrySendSettingsReport", "getTelemetrySendSettingsReport()Z", 0),
            new PropertyRef(DynamicThemeSettings.class, "themeAccurateShades", "getThemeAccurateShades()Z", 0),
            new PropertyRef(DynamicThemeSettings.class, "themeChromaFactor", "getThemeChromaFactor()D", 0),
            new PropertyRef(DynamicThemeSettings.class, "themeLuminance", "getThemeLuminance()D", 0),
            new PropertyRef(DynamicThemeSettings.class, "themeChromaMode", "getThemeChromaMode()Ldev/meldabex/monet/theme/ChromaMode;", 0),
            new PropertyRef(DynamicThemeSettings.class, "themeChromaFactors", "getThemeChromaFactors()Ldev/meldabex/monet/theme/ChromaFactors;", 0),
            new PropertyRef(DynamicThemeSettings.class, "themeTintNeutral", "getThemeTintNeutral()Z", 0),
            new PropertyRef(DynamicThemeSettings.class, "themeNeutralBlack", "getThemeNeutralBlack()Z", 0),
            new PropertyRef(DynamicThemeSettings.class, "themeStyle", "getThemeStyle()Ldev/meldabex/dyntheme/monet/theme/ThemeStyle;", 0),
            new PropertyRef(DynamicThemeSettings.class, "colorSource", "getColorSource()Ldev/meldabex/dyntheme/monet/theme/ColorSource;", 0),
            new PropertyRef(DynamicThemeSettings.class, "colorWallpaperIndex", "getColorWallpaperIndex()I", 0),
            new PropertyRef(DynamicThemeSettings.class, "colorCustom", "getColorCustom()I", 0),
            new PropertyRef(DynamicThemeSettings.class, "colorCustomRaw", "getColorCustomRaw()Ljava/lang/Integer;", 0),
            new PropertyRef(DynamicThemeSettings.class, "colorCustom3Enabled", "getColorCustom3Enabled()Z", 0),
            new PropertyRef(DynamicThemeSettings.class, "colorCustom3", "getColorCustom3()I", 0),
            new PropertyRef(DynamicThemeSettings.class, "colorNeutralEnabled", "getColorNeutralEnabled()Z", 0),
            new PropertyRef(DynamicThemeSettings.class, "colorNeutralSource", "getColorNeutralSource()Ldev/meldabex/dyntheme/monet/theme/ColorSource;", 0),
            new PropertyRef(DynamicThemeSettings.class, "colorNeutralCustom", "getColorNeutralCustom()I", 0),
            new PropertyRef(DynamicThemeSettings.class, "colorNeutralCustomRaw", "getColorNeutralCustomRaw()Ljava/lang/Integer;", 0),
            new PropertyRef(DynamicThemeSettings.class, "colorNeutralWallpaperIndex", "getColorNeutralWallpaperIndex()I", 0),
            new PropertyRef(DynamicThemeSettings.class, "profileLastId", "getProfileLastId()Ljava/lang/String;", 0),
            new PropertyRef(DynamicThemeSettings.class, "profileApplyCount", "getProfileApplyCount()I", 0),
            new PropertyRef(DynamicThemeSettings.class, "profileLimitedWarningShown", "getProfileLimitedWarningShown()Z", 0),
            new PropertyRef(DynamicThemeSettings.class, "launcherEnableLocalColors", "getLauncherEnableLocalColors()Z", 0),
            new PropertyRef(DynamicThemeSettings.class, "launcherSamsungThemedIcons", "getLauncherSamsungThemedIcons()Z", 0),
            new PropertyRef(DynamicThemeSettings.class, "serviceEnable", "getServiceEnable()Z", 0),
            new PropertyRef(DynamicThemeSettings.class, "servicePrivilegedMode", "getServicePrivilegedMode()Ldev/meldabex/dyntheme/service/privileged/PrivilegedMode;", 0),
            new PropertyRef(DynamicThemeSettings.class, "servicePrivilegedModeRaw", "getServicePrivilegedModeRaw()Ldev/meldabex/dyntheme/service/privileged/PrivilegedMode;", 0),
            new PropertyRef(DynamicThemeSettings.class, "serviceDeferLiveColorChange", "getServiceDeferLiveColorChange()Z", 0),
            new PropertyRef(DynamicThemeSettings.class, "quantizerClampChroma", "getQuantizerClampChroma()Z", 0),
            new PropertyRef(DynamicThemeSettings.class, "uiSuccessfulReloads", "getUiSuccessfulReloads()I", 0),
            new PropertyRef(DynamicThemeSettings.class, "appVersion", "getAppVersion()I", 0),
            new PropertyRef(DynamicThemeSettings.class, "debugGenerateDynamicPalette", "getDebugGenerateDynamicPalette()Z", 0),
            new PropertyRef(DynamicThemeSettings.class, "setupEnabled", "getSetupEnabled()Z", 0),
            new PropertyRef(DynamicThemeSettings.class, "setupPrivileged", "getSetupPrivileged()Z", 0),
            new PropertyRef(DynamicThemeSettings.class, "reviewLaunchInstant", "getReviewLaunchInstant()J", 0),
            new PropertyRef(DynamicThemeSettings.class, "reviewLaunchCount", "getReviewLaunchCount()I", 0),
            new PropertyRef(DynamicThemeSettings.class, "reviewEnabled", "getReviewEnabled()Z", 0),
    };

    /**
     * Precedence groups this as (shell-based mode with overlay support, or system-based mode) and
     * not privileged. Example: a shell-based mode on a device without overlay support gives false
     * unless the mode is also system-based, and any device reporting isPrivileged gives false.
     */
    public final boolean isThemeAvailable() {
        return (getServicePrivilegedMode().isShellBased() && deviceInfo.supportsThemeOverlay() ||
                getServicePrivilegedMode().isSystemBased()) && !deviceInfo.isPrivileged();
    }

    /**
     * True only for the one vendor checked here, and then either with mode ROOT or when
     * isPrivilegedModeAvailable holds; ROOT alone is enough even when isOneUi is false.
     */
    public final boolean isSamsungPrivilegedAvailable() {
        return deviceInfo.getVendor() == OsType.Samsung &&
                (getServicePrivilegedMode() == ModeEnum.ROOT || isPrivilegedModeAvailable());
    }

    /**
     * Needs deviceInfo.isPrivileged to be true, the opposite of what isThemeAvailable requires.
     * For the same deviceInfo answer, the two cannot both be true.
     */
    public final boolean isPrivilegedModeAvailable() {
        return getServicePrivilegedMode().isShellBased() &&
                deviceInfo.isPrivileged() && deviceInfo.isOneUi();
    }

    /**
     * False only when isThemeAvailable is true and deviceInfo reports enabled; every other
     * combination returns true.
     */
    public final boolean canApplyDynamicColor() {
        return !isThemeAvailable() || !deviceInfo.getEnabled();
    }

    /**
     * Field order matters: appVersion must be built before the migration reads it. The listener is
     * registered last, so no change callback reaches a half-built object.
     */
    public DynamicThemeSettings(Context context, SharedPreferences preferences, ApiService settingsBackend, DynThemeSupport deviceInfo, AuthTokenProvider stateProvider) {
        super(context);
        this.preferences = preferences;
        this.settingsBackend = settingsBackend;
        this.deviceInfo = deviceInfo;
        this.stateProvider = stateProvider;
        ((FactoryCreator) CoroutineUtils.booleanPref()).create(this, properties[0]);
        this.themeAccurateShades = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.booleanPref()).create(this, properties[1]), true);
        ChromaMode chromaModeDefault = ChromaMode.Dynamic;
        // Three layers: a float delegate defaulting to 1.0, two ScaleStep conversions built from
        // base 1.0 and step 0.11, and an outer pair of lambdas. The lambdas convert between float
        // and double, giving the double type that its property entry declares.
        this.themeChromaFactor = new ConvertingCodec(new ConvertingCodec(new PrefDelegate((PrefCodecBase) new FactoryCreator(null, 8).create(this, properties[2]), 1.0f), new ScaleStep(1.0f, 0.11F, 5), new ScaleStep(1.0f, 0.11F, 6)), (EventChannel) value -> (float) ((Number) value).doubleValue(), (EventChannel) value -> (double) ((Number) value).floatValue());
        // Same layering as themeChromaFactor, but with defaultChromaFactor as default and
        // ScaleStep base and a step of 0.05. Its outer layers are ConverterStep instances over the
        // shared converter instead of float/double casts, and it is bound to the themeLuminance
        // entry.
        this.themeLuminanceBounds = new ConvertingCodec(new ConvertingCodec(new PrefDelegate((PrefCodecBase) new FactoryCreator(null, 8).create(this, properties[3]), (Object) defaultChromaFactor), new ScaleStep(defaultChromaFactor, 0.05F, 5), new ScaleStep(defaultChromaFactor, 0.05F, 6)), new ConverterStep(converter, 9), new ConverterStep(converter, 10));
        this.themeChromaMode = new PrefDelegate((PrefCodecBase) new FactoryCreator(null, 1).create(this, properties[4]), (Object) chromaModeDefault);
        this.themeChromaFactors = new PrefDelegate((PrefCodecBase) new FactoryCreator(null, 2).create(this, properties[5]), (Object) ChromaFactors.CUSTOM);
        this.themeTintNeutral = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.booleanPref()).create(this, properties[6]), true);
        this.themeNeutralBlack = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.booleanPref()).create(this, properties[7]), false);
        this.themeStyle = new PrefDelegate((PrefCodecBase) new FactoryCreator(null, 3).create(this, properties[8]), (Object) PaletteStyle.M3);
        this.colorSource = new PrefDelegate((PrefCodecBase) new FactoryCreator(null, 4).create(this, properties[9]), ColorSource2.SYS_WALLPAPER);
        this.colorWallpaperIndex = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.intPref(null)).create(this, properties[10]), 0);
        // The same int default is used for colorCustom, colorCustom3 and colorNeutralCustom.
        this.colorCustom = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.intPref(null)).create(this, properties[11]), -16776961);
        // Built with the name colorCustom passed to intPref and kept as a bare codec with no
        // default; its property entry types it as a nullable Integer.
        this.colorCustomRaw = (PrefCodecBase) ((FactoryCreator) CoroutineUtils.intPref("colorCustom")).create(this, properties[12]);
        this.colorCustom3Enabled = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.booleanPref()).create(this, properties[13]), false);
        this.colorCustom3 = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.intPref(null)).create(this, properties[14]), -16776961);
        this.colorNeutralEnabled = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.booleanPref()).create(this, properties[15]), false);
        this.colorNeutralSource = new PrefDelegate((PrefCodecBase) new FactoryCreator(null, 5).create(this, properties[16]), ColorSource2.SYS_WALLPAPER);
        this.colorNeutralCustom = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.intPref(null)).create(this, properties[17]), -16776961);
        // Same pattern as colorCustomRaw, with the name colorNeutralCustom.
        this.colorNeutralCustomRaw = (PrefCodecBase) ((FactoryCreator) CoroutineUtils.intPref("colorNeutralCustom")).create(this, properties[18]);
        this.colorNeutralWallpaperIndex = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.intPref(null)).create(this, properties[19]), 0);
        ((FactoryCreator) CoroutineUtils.stringPref(null)).create(this, properties[20]);
        this.profileApplyCount = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.intPref(null)).create(this, properties[21]), 0);
        this.profileLimitedWarningShown = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.booleanPref()).create(this, properties[22]), false);
        this.launcherEnableLocalColors = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.booleanPref()).create(this, properties[23]), false);
        this.launcherSamsungThemedIcons = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.booleanPref()).create(this, properties[24]), true);
        this.serviceEnable = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.booleanPref()).create(this, properties[25]), true);
        this.servicePrivilegedMode = new PrefDelegate((PrefCodecBase) new FactoryCreator(null, 6).create(this, properties[26]), ModeEnum.ROOT);
        // Like the Raw colour codecs: FactoryCreator gets the name servicePrivilegedMode, and no
        // PrefDelegate default is applied.
        this.servicePrivilegedModeRaw = (PrefCodecBase) new FactoryCreator("servicePrivilegedMode", 0).create(this, properties[27]);
        this.serviceDeferLiveColorChange = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.booleanPref()).create(this, properties[28]), true);
        this.quantizerClampChroma = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.booleanPref()).create(this, properties[29]), false);
        this.uiSuccessfulReloads = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.intPref(null)).create(this, properties[30]), 0);
        // When hasExistingPreferences is true, the default is 1020101, below both migration
        // thresholds. A store with older settings but no stored appVersion therefore runs every
        // migration step below, while a fresh store defaults to 2000800 and skips migration.
        this.appVersion = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.intPref(null)).create(this, properties[31]), hasExistingPreferences() ? 1020101 : 2000800);
        this.debugGenerateDynamicPalette = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.booleanPref()).create(this, properties[32]), false);
        this.setupEnabled = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.booleanPref()).create(this, properties[33]), false);
        this.setupPrivileged = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.booleanPref()).create(this, properties[34]), false);
        // Until a review flow has finished, the review window counts from the app's install.
        this.reviewLaunchInstant = new PrefDelegate((PrefCodecBase) new FactoryCreator(null, 10).create(this, properties[35]), installTime(context));
        this.reviewLaunchCount = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.intPref(null)).create(this, properties[36]), 0);
        this.reviewEnabled = new PrefDelegate((PrefCodecBase) ((FactoryCreator) CoroutineUtils.booleanPref()).create(this, properties[37]), true);
        this.stateFlow = (StateFlow) CoroutineUtils.stateIn(new StateFlowSetup(this.callback, this, 4), GlobalScope.INSTANCE, SharingPolicy.DEFAULT, 0);
        this.pendingJobs = new HashMap<>(4);
        // migrate preferences written by older app versions
        if (((Number) this.appVersion.getValue(this, properties[31])).intValue() < 2000800) {
            // The version is read again through the delegate, so an explicitly stored appVersion
            // overrides the default chosen above. Once the batch below stores 2000800, later
            // constructions skip this block.
            var prefs = this.preferences;
            // Every change goes into this one Editor and is applied in a single batch at the end,
            // so the rewritten values and the version bump land together.
            var editor = prefs.edit();

            // Only stores older than 1030000 get the luminance and chroma-mode rewrites; a version
            // from 1030000 to 2000799 gets just the version bump.
            if (((Number) this.appVersion.getValue(this, properties[31])).intValue() < 1030000) {
                // update if default
                var luminancePref = prefs.getFloat("themeLuminance", Float.NaN);
                // The NaN fallback makes a missing key fail this test, since any comparison with
                // NaN is false, so nothing is written for it. Example: a stored 0.65 is 0.000515
                // away and is replaced by defaultChromaFactor, while a stored 0.8 is about 0.149
                // away and is kept.
                if (Math.abs(luminancePref - 0.650515F) <= 0.05F) {
                    editor.putFloat("themeLuminance", DynamicThemeSettings.defaultChromaFactor);
                }

                // map legacy chroma mode names to the current ones
                var chromaModePref = prefs.getString("themeChromaMode", null);
                String newChromaModePref = null;
                if (chromaModePref != null) {
                    // The hash only narrows the case; each branch confirms with equals, because
                    // different strings can share a hash code. Example: MIN_SOURCE_MAX_REF_SCALED
                    // becomes Dynamic.
                    switch (chromaModePref.hashCode()) {
                        case -759590648:
                            if (!chromaModePref.equals("FIXED_REF")) {
                                break;
                            }

                            newChromaModePref = "Fixed";
                            break;
                        case 963524719:
                            if (!chromaModePref.equals("MIN_REF_MAX_SOURCE")) {
                                break;
                            }

                            newChromaModePref = "M3";
                            break;
                        case 1829947864:
                            if (!chromaModePref.equals("MIN_SOURCE_MAX_REF_SCALED")) {
                                break;
                            }

                            newChromaModePref = "Dynamic";
                            break;
                    }
                }

                // Runs for every store below 1030000. Android's Editor treats putString with null
                // as a removal, so a missing value or any name outside the three mapped ones, even
                // one already named Fixed, ends up unset.
                editor.putString("themeChromaMode", newChromaModePref);
            }

            // Stamped unconditionally, so later constructions skip the migration. apply updates
            // the in-memory values at once and writes to disk in the background.
            editor.putInt("appVersion", 2000800);
            editor.apply();
        }

        this.preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Each call makes a fresh identity token and stores it under profileId before launching
     * DelayedRemoval in GlobalScope with this object, the id and the token. A second call for the
     * same id replaces the map entry, so the first job's token no longer matches it.
     */
    public final void loadProfile(String profileId) {
        var completion = new Object();
        this.pendingJobs.put(profileId, completion);
        RangeMath.launch(GlobalScope.INSTANCE, null, 0, new DelayedRemoval(this, profileId, completion), 3);
    }

    @Override
    public final SharedPreferences getPrefs() {
        return this.preferences;
    }

    public final int getColorCustom3() {
        return ((Number) this.colorCustom3.getValue(this, properties[14])).intValue();
    }

    public final ColorSource2 getColorSource() {
        return (ColorSource2) this.colorSource.getValue(this, properties[9]);
    }

    public final void setColorNeutralEnabled(boolean value) {
        this.colorNeutralEnabled.setValue(this, properties[15], value);
    }

    public final boolean isDebugGenerateDynamicPalette() {
        return (Boolean) this.debugGenerateDynamicPalette.getValue(this, properties[32]);
    }

    public final void setColorNeutralCustom(int value) {
        this.colorNeutralCustom.setValue(this, properties[17], value);
    }

    public final void setServicePrivilegedMode(ModeEnum value) {
        this.servicePrivilegedMode.setValue(this, properties[26], value);
    }

    public final void setColorCustom(int value) {
        this.colorCustom.setValue(this, properties[11], value);
    }

    public final void setColorWallpaperIndex(int value) {
        this.colorWallpaperIndex.setValue(this, properties[10], value);
    }

    public final int getColorNeutralWallpaperIndex() {
        return ((Number) this.colorNeutralWallpaperIndex.getValue(this, properties[19])).intValue();
    }

    public final void setColorNeutralSource(ColorSource2 value) {
        this.colorNeutralSource.setValue(this, properties[16], value);
    }

    public final boolean isColorNeutralEnabled() {
        return (Boolean) this.colorNeutralEnabled.getValue(this, properties[15]);
    }

    public final int getColorCustom() {
        return ((Number) this.colorCustom.getValue(this, properties[11])).intValue();
    }

    public final int getUiSuccessfulReloads() {
        return ((Number) this.uiSuccessfulReloads.getValue(this, properties[30])).intValue();
    }

    public final boolean getServiceDeferLiveColorChange() {
        return (Boolean) this.serviceDeferLiveColorChange.getValue(this, properties[28]);
    }

    public final boolean isQuantizerClampChroma() {
        return (Boolean) this.quantizerClampChroma.getValue(this, properties[29]);
    }

    public final boolean isColorCustom3Enabled() {
        return (Boolean) this.colorCustom3Enabled.getValue(this, properties[13]);
    }

    public final LicenseChecker getCurrentSettings() {
        return (LicenseChecker) ((LazyProvider) this.stateProvider).get();
    }

    public final void setColorSource(ColorSource2 value) {
        this.colorSource.setValue(this, properties[9], value);
    }

    public final void setColorNeutralWallpaperIndex(int value) {
        this.colorNeutralWallpaperIndex.setValue(this, properties[19], value);
    }

    public final void setThemeStyle(PaletteStyle value) {
        this.themeStyle.setValue(this, properties[8], value);
    }

    public final boolean getLauncherEnableLocalColors() {
        return (Boolean) this.launcherEnableLocalColors.getValue(this, properties[23]);
    }

    public final ModeEnum getServicePrivilegedMode() {
        return (ModeEnum) this.servicePrivilegedMode.getValue(this, properties[26]);
    }

    public final int getColorNeutralCustom() {
        return ((Number) this.colorNeutralCustom.getValue(this, properties[17])).intValue();
    }

    public final ColorSource2 getColorNeutralSource() {
        return (ColorSource2) this.colorNeutralSource.getValue(this, properties[16]);
    }

    public final PaletteStyle getThemeStyle() {
        return (PaletteStyle) this.themeStyle.getValue(this, properties[8]);
    }

    /** Some colour options are off: the chroma mode and factors only apply to the M3 palette style. */
    public final boolean isLimited() {
        return getThemeStyle() != PaletteStyle.M3;
    }

    /** The backend in use (servicePrivilegedMode), as the root settings' backend entry describes it. */
    public final ModeEnum current() {
        return getServicePrivilegedMode();
    }

    public final boolean isServiceEnable() {
        return (Boolean) this.serviceEnable.getValue(this, properties[25]);
    }

    /** ThemeServiceConnection binds to the theme service while the service is switched on. */
    public final boolean isBindingEnabled() {
        return isServiceEnable();
    }

    /** Onboarding has been completed (MainActivity opens onboarding while this is false). */
    public final boolean isEnabled() {
        return (Boolean) this.setupEnabled.getValue(this, properties[33]);
    }

    public final void setEnabled(boolean value) {
        this.setupEnabled.setValue(this, properties[33], value);
    }

    /** The set-up backend needs the device's own dynamic colours; the service is then kept running. */
    public final boolean isPrivileged() {
        return (Boolean) this.setupPrivileged.getValue(this, properties[34]);
    }

    public final void setPrivileged(boolean value) {
        this.setupPrivileged.setValue(this, properties[34], value);
    }

    /**
     * Stored as epoch milliseconds. The delegate's default is the install time from installTime,
     * computed when this object is constructed.
     */
    public final Instant getLaunchInstant() {
        return Instant.ofEpochMilli(((Number) this.reviewLaunchInstant.getValue(this, properties[35])).longValue());
    }

    /**
     * Keeps only whole milliseconds, so sub-millisecond parts of value are dropped. toEpochMilli
     * throws ArithmeticException for an Instant too far from the epoch, and a null value throws
     * NullPointerException.
     */
    public final void setLaunchInstant(Instant value) {
        this.reviewLaunchInstant.setValue(this, properties[35], value.toEpochMilli());
    }

    public final int getLaunchCount() {
        return ((Number) this.reviewLaunchCount.getValue(this, properties[36])).intValue();
    }

    public final void setLaunchCount(int value) {
        this.reviewLaunchCount.setValue(this, properties[36], value);
    }

    public final boolean getCanRequestReview() {
        return (Boolean) this.reviewEnabled.getValue(this, properties[37]);
    }

    /**
     * Reads the package's first install time in epoch milliseconds. If the package manager cannot
     * find this package, it falls back to the current time, so the review window then starts at
     * construction.
     */
    private static long installTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return System.currentTimeMillis();
        }
    }

    public final int getColorWallpaperIndex() {
        return ((Number) this.colorWallpaperIndex.getValue(this, properties[10])).intValue();
    }

    static {
        // Static initializers run in textual order, so properties is filled before this block, and
        // the block finishes before any constructor runs. That makes defaultChromaFactor ready for
        // themeLuminanceBounds and the migration; each of these three lines depends on the one
        // above it.
        converter = new ScaleConverter();
        defaultChromaFactor = converter.toScale(200.0D);
        defaultChromaScale = ScaleConverter.toDuration(converter, defaultChromaFactor);
    }
}
