package unnamed

import android.content.Context
import android.os.Build
import android.util.SparseIntArray
import androidx.core.content.edit
import dev.meldabex.dyntheme.R
import dev.meldabex.dyntheme.data.AppDatabase
import dev.meldabex.dyntheme.data.profile.CreateProfileRequest
import dev.meldabex.dyntheme.data.theme.ThemeProfile
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ThemeProfileManager(
    internal val context: Context,
    private val settings: DynamicThemeSettings,
    private val defaults: WallpaperColorResolver,
    private val backend: AuthTokenProvider,
    private val api: SyncApi,
    db: AppDatabase,
    private val colorPicker: ColorPicker,
) {
    internal val profileDao = db.themeDao()

    /**
     * Custom colors on the profile win over the passed pair; each side falls back independently,
     * so a profile may override only one of them.
     */
    fun resolveColors(
        profile: ThemeProfile,
        colors: ColorPair = WallpaperColorResolver.buildColorPair(defaults),
        darkMode: Boolean = false,
        skipLauncher: Boolean = false,
    ): ThemeOptions {
        val primary = profile.colorCustom ?: colors.primary
        val secondary = profile.colorNeutralCustom ?: colors.secondary

        // The second color is only passed when it differs from the first
        return (DisplayHelper.PARAMS_HELPER.createParams(settings, profile, darkMode, skipLauncher) as ThemeMapper)
            .buildMapping(ColorValue(primary), if (secondary != primary) ColorValue(secondary) else null)
    }

    /**
     * Nullable fields are only written when set, so an absent value leaves the previous preference
     * in place rather than clearing it.
     */
    fun savePreferences(profile: ThemeProfile) {
        settings.preferences.edit {
            profile.colorSource?.let { putString("colorSource", it.name) }
            profile.colorCustom?.let { putInt("colorCustom", it) }

            putBoolean("colorNeutralEnabled", profile.colorNeutralEnabled)
            profile.colorNeutralSource?.let { putString("colorNeutralSource", it.name) }
            profile.colorNeutralCustom?.let { putInt("colorNeutralCustom", it) }
            putBoolean("colorCustom3Enabled", profile.overrideSecondary)
            putInt("colorCustom3", profile.overrideSecondaryColor)

            // A wallpaper source always restarts at index 0, so a stale index from an earlier
            // palette is not reused.
            if (profile.colorSource?.isWallpaper == true) {
                putInt("colorWallpaperIndex", 0)
            }
            if (profile.colorNeutralSource?.isWallpaper == true) {
                putInt("colorNeutralWallpaperIndex", 0)
            }
            putFloat("themeChromaFactor", profile.chromaFactor.toFloat())
            putBoolean("themeAccurateShades", profile.accurateShades)
            putString("themeChromaMode", profile.chromaMode.name)
            putString("themeChromaFactors", profile.chromaFactors.name)
            putBoolean("themeTintNeutral", profile.tintNeutral)
            putBoolean("themeNeutralBlack", profile.blackNeutral)
            putFloat("themeLuminance", DynamicThemeSettings.converter.toScale(profile.luminance))
            putString("themeStyle", profile.style.name)

            putString("profileLastId", profile.id)
            // The count is read from settings before this edit is applied, so each call adds
            // exactly one to the stored value.
            putInt("profileApplyCount", (settings.profileApplyCount.getValue(settings, DynamicThemeSettings.properties[21]) as Int) + 1)
        }
    }

    suspend fun importProfile(profile: ThemeProfile) {
        // Only version 1 is accepted, and the default profile's ID is refused so an import cannot
        // overwrite it.
        require(profile.version == 1) { "Unknown profile version ${profile.version}" }
        require(profile.id != ThemeProfile.DEFAULT.id) { "Can't import default profile ID" }

        profileDao.applyProfile(profile)
    }

    fun createProfileWithDefaults(
        id: String = "",
        notes: String? = "",
        title: String? = null,
        now: Instant = Instant.EPOCH,
    ): ThemeProfile {
        val colors = WallpaperColorResolver.buildColorPair(defaults)
        // Both sources are forced to CUSTOM with the currently resolved colors, so the new profile
        // keeps today's colors even if the wallpaper changes later.
        return ThemeProfiles.profileFor(settings).copy(
            id = id,
            description = notes,
            name = title.orEmpty(),
            createdAt = now,
            updatedAt = now,
            colorSource = ColorSource2.CUSTOM,
            colorCustom = colors.primary,
            colorNeutralSource = ColorSource2.CUSTOM,
            colorNeutralCustom = colors.secondary,
        )
    }

    suspend fun publishProfile(profile: ThemeProfile) {
        // The first serialized set is resolved with dark mode on and the second with the launcher
        // skipped; darkTheme falls back to the current night-mode state when the profile leaves it
        // unset.
        val request = CreateProfileRequest(
            profile.copy(
                isDark = profile.isDark ?: context.resources.configuration.isNightModeActive,
            ),
            serializeColors(resolveColors(profile, darkMode = true)),
            serializeColors(resolveColors(profile, skipLauncher = true)),
        )

        val result = api.createProfile(request)
        // Throws with the error body when the response is unsuccessful.
        check(result.isSuccessful) { "Publish failed: ${result.errorBody()?.string()}" }
    }

    /** The theme of a profile, with the current wallpaper colours where it names no custom ones. */
    fun generateTheme(profile: ThemeProfile): ThemeOptions = resolveColors(profile)

    /** The saved profiles, as the database holds them now and after each change. */
    fun observeProfiles(): Flow<List<ThemeProfile>> = profileDao.getAllProfiles()

    /**
     * Shows the theme in the app's own activities: its palettes replace the system colour
     * resources (system_accent1_0 … system_neutral2_1000, Android 12 and later) in ColorPicker,
     * which ThemedActivity applies; the service connection clears them after its next reload.
     */
    fun maybeApplyXmlOverlay(theme: ThemeOptions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        val colors = SparseIntArray()
        listOf(MaterialColors.accent1 to theme.accent1, MaterialColors.accent2 to theme.accent2,
            MaterialColors.accent3 to theme.accent3, MaterialColors.neutral1 to theme.neutral1,
            MaterialColors.neutral2 to theme.neutral2).forEach { (resIds, palette) ->
            palette.forEach { (shade, color) ->
                val resId = resIds[(shade as Number).toInt()] as Int?
                if (resId != null && color is Convertible) colors.put(resId, color.toArgb())
            }
        }
        colorPicker.state.set(colors)
    }

    /** The id of the profile applied last (savePreferences), read again on each settings change. */
    fun getActiveProfileId(): Flow<String?> =
        settings.stateFlow.map { settings.preferences.getString("profileLastId", null) }

    /** The colour-name table new profiles are named after (res/values/arrays.xml: name|sRGB). */
    val colorNames: dagger.Lazy<ColorNames> = dagger.Lazy {
        ColorNames(context, context.resources.getStringArray(R.array.color_names).map { entry ->
            val lab = LabPoint.fromArgb(android.graphics.Color.parseColor(entry.substringAfter('|')))
            NamedColor(entry.substringBefore('|'), lab.l, lab.a, lab.b)
        })
    }

    /** The palettes' ARGB colours in one list (CreateProfileRequest's List<Int>), each in shade order: accent1, accent2, accent3, neutral1, neutral2. */
    private fun serializeColors(options: ThemeOptions): List<Int> =
        listOf<Map<*, *>>(options.accent1, options.accent2, options.accent3, options.neutral1, options.neutral2).flatMap { palette ->
            palette.keys.sortedBy { (it as Number).toInt() }.map { (palette[it] as Convertible).toArgb() }
        }
}

/** The opaque ARGB value of a colour in any colour space, through the converter registry. */
fun Convertible.toArgb(): Int = LaunchHelper.toArgb(this)
