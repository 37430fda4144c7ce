/*
 * Backs the theme profiles screen: it builds a wallpaper-based default profile, merges it ahead of
 * the stored profiles, and turns the active profile into a generated theme for subscribers. System
 * colors flow into defaultProfileState, which combines with the DAO list into profilesState. On
 * start, the active id is matched against that list, and the match feeds profileToLoad, from which
 * loadedProfileState generates themes. createWallpaperProfile uses pendingState as a gate: it runs
 * only while PENDING and ends by storing a ReadyState before the database insert is launched.
 * Upload results go out through urlChannel on success and retryChannel on failure.
 */
package dev.meldabex.dyntheme.ui.profiles

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.meldabex.dyntheme.R
import dev.meldabex.dyntheme.data.AppDatabase
import dev.meldabex.dyntheme.data.theme.ThemeProfile
import java.time.Instant
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.LabPoint
import unnamed.Encoder32
import unnamed.LicenseChecker
import unnamed.Marker8
import unnamed.NamedColor
import unnamed.PendingCreationState
import unnamed.ReadyState
import unnamed.ThemeProfileManager
import unnamed.WallpaperColorResolver
import unnamed.WallpaperColorsListener
import unnamed.ColorSource2
import unnamed.Convertible
import unnamed.toArgb

class ProfilesViewModel(
    private val context: Context,
    db: AppDatabase,
    internal val appSettings: WallpaperColorResolver,
    internal val repository: ThemeProfileManager,
    licenseChecker: LicenseChecker,
) : ViewModel() {
    private val wallpaperSource = WallpaperColorsListener(context, viewModelScope)
    internal val profileDao = db.themeDao()

    /**
     * Has no replay or buffer, so emit suspends until every current collector takes the value, and
     * a value emitted with no collectors is lost.
     */
    val urlChannel = MutableSharedFlow<String>()
    private val profileToLoad = MutableStateFlow<ThemeProfile?>(null)
    /** The profile applied last (the active profile id's), null when none matches. */
    val activeProfile: kotlinx.coroutines.flow.StateFlow<ThemeProfile?> get() = profileToLoad
    val retryChannel = MutableSharedFlow<Unit>()
    internal val refreshMutex = Mutex()

    /**
     * Rebuilds the default profile on each non-null system color update; with a replay of 0, late
     * subscribers see nothing until the next update.
     */
    private val defaultProfileFlow = wallpaperSource.systemColors
        .filterNotNull()
        .map { createDefaultProfile() }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 0)
    /**
     * Seeded with a profile built synchronously at construction, so it has a value before any
     * wallpaper colors arrive.
     */
    val defaultProfileState = defaultProfileFlow.stateIn(viewModelScope, SharingStarted.Eagerly, createDefaultProfile())

    val isLoadingState = mutableStateOf(true)

    /**
     * A generation failure for one profile yields null instead of ending the flow.
     */
    val loadedProfileState = profileToLoad
        .map { profile ->
            profile?.let {
                try {
                    repository.generateTheme(it)
                } catch (e: Exception) {
                    Log.e("ProfilesViewModel", "Failed to generate theme", e)
                    null
                }
            }
        }
        .flowOn(Dispatchers.IO)
        .mapLatest { theme ->
            theme?.also { viewModelScope.launch { repository.maybeApplyXmlOverlay(it) } }
        }
        .catch { e ->
            Log.e("ProfilesViewModel", "Theme flow failed", e)
            // Catches failures from the upstream stages; the null is then dropped by
            // filterNotNull, so collectors receive only successfully generated themes.
            emit(null)
        }
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * The default profile is always first in the list. The initial null lasts until the DAO flow
     * first emits, because combine waits for one value from each source.
     */
    val profilesState = combine(profileDao.getAllProfiles(), defaultProfileState) { dbProfiles, defaultProfile ->
        listOf(defaultProfile) + dbProfiles
    }.stateIn(viewModelScope + Dispatchers.IO, SharingStarted.Eagerly, null)

    val pendingState = MutableStateFlow<Marker8>(PendingCreationState.IDLE)

    /**
     * The check throws IllegalStateException when the license checker reports no support, which
     * aborts construction.
     */
    init {
        check(licenseChecker.isSupported())

        viewModelScope.launch(Dispatchers.IO) {
            refreshMutex.withLock {
                // Takes only the first stored active id; later changes to it are not followed
                // here.
                val profileId = repository.getActiveProfileId().first()
                // The mutex serialises this lookup. It waits for profilesState to emit; if no
                // profile matches the id, profileToLoad is set to null.
                profileToLoad.value = profilesState.filterNotNull().first().find { it.id == profileId }
            }
        }

        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.observeProfiles()
        }
    }

    /**
     * The primary and neutral palettes are both set to wallpaper sourcing with the same system
     * color index.
     */
    internal fun createDefaultProfile(): ThemeProfile {
        val systemColor = appSettings.getSystemColorIndex()
        return ThemeProfile.DEFAULT.copy(
            name = context.getString(R.string.default_value),
            colorSource = ColorSource2.SYS_WALLPAPER,
            colorCustom = systemColor,
            colorNeutralSource = ColorSource2.SYS_WALLPAPER,
            colorNeutralCustom = systemColor,
        )
    }

    /**
     * On failure, signals retryChannel and returns before any URL is built.
     */
    suspend fun uploadProfile(profile: ThemeProfile) {
        try {
            repository.publishProfile(profile)
        } catch (e: Exception) {
            Log.e("ProfilesViewModel", "Failed to upload profile", e)
            retryChannel.emit(Unit)
            return
        }

        // The link is the fixed prefix followed directly by the profile id.
        val uploadUrl = "https://000.doesnotexist" + profile.id
        urlChannel.emit(uploadUrl)
    }

    /**
     * Does nothing unless pendingState is PENDING. The theme generation and color search run on
     * the caller's thread; only the insert is launched.
     */
    fun createWallpaperProfile() {
        if (pendingState.value != PendingCreationState.PENDING) return

        // Encode a ULID: 48-bit timestamp followed by 80 bits of randomness
        val time = System.currentTimeMillis()
        val entropy = Random.nextBytes(10)
        if (time < 0L || time > 0xFFFFFFFFFFFFL || entropy.size < 10) {
            throw IllegalArgumentException("Time is too long, or entropy is less than 10 bytes or null")
        }
        val chars = CharArray(26)
        val alphabet = Encoder32.ALPHABET
        // The 48-bit time fills ten 5-bit groups; shifting by 45 leaves only the top 3 bits, so
        // this first character indexes 0 to 7.
        chars[0] = alphabet[(time ushr 45).toInt() and 0x1f]
        chars[1] = alphabet[(time ushr 40).toInt() and 0x1f]
        chars[2] = alphabet[(time ushr 35).toInt() and 0x1f]
        chars[3] = alphabet[(time ushr 30).toInt() and 0x1f]
        chars[4] = alphabet[(time ushr 25).toInt() and 0x1f]
        chars[5] = alphabet[(time ushr 20).toInt() and 0x1f]
        chars[6] = alphabet[(time ushr 15).toInt() and 0x1f]
        chars[7] = alphabet[(time ushr 10).toInt() and 0x1f]
        chars[8] = alphabet[(time ushr 5).toInt() and 0x1f]
        chars[9] = alphabet[time.toInt() and 0x1f]
        // The 80 random bits fill sixteen 5-bit groups across byte boundaries. For example, with
        // entropy[0] = 0xAB this gives 171 ushr 3 = 21. The next line then takes 0xAB's low 3
        // bits, 011, plus the top 2 bits of entropy[1] = 0xCD, 11, for 01111 = 15.
        chars[10] = alphabet[(entropy[0].toInt() and 0xff) ushr 3]
        // The signed byte isn't masked before the shift; the final and 0x1f discards the
        // sign-extended high bits.
        chars[11] = alphabet[((entropy[0].toInt() shl 2) or ((entropy[1].toInt() and 0xff) ushr 6)) and 0x1f]
        chars[12] = alphabet[((entropy[1].toInt() and 0xff) ushr 1) and 0x1f]
        chars[13] = alphabet[((entropy[1].toInt() shl 4) or ((entropy[2].toInt() and 0xff) ushr 4)) and 0x1f]
        chars[14] = alphabet[((entropy[2].toInt() shl 5) or ((entropy[3].toInt() and 0xff) ushr 7)) and 0x1f]
        chars[15] = alphabet[((entropy[3].toInt() and 0xff) ushr 2) and 0x1f]
        chars[16] = alphabet[((entropy[3].toInt() shl 3) or ((entropy[4].toInt() and 0xff) ushr 5)) and 0x1f]
        chars[17] = alphabet[entropy[4].toInt() and 0x1f]
        chars[18] = alphabet[(entropy[5].toInt() and 0xff) ushr 3]
        chars[19] = alphabet[((entropy[5].toInt() shl 2) or ((entropy[6].toInt() and 0xff) ushr 6)) and 0x1f]
        chars[20] = alphabet[((entropy[6].toInt() and 0xff) ushr 1) and 0x1f]
        chars[21] = alphabet[((entropy[6].toInt() shl 4) or ((entropy[7].toInt() and 0xff) ushr 4)) and 0x1f]
        chars[22] = alphabet[((entropy[7].toInt() shl 5) or ((entropy[8].toInt() and 0xff) ushr 7)) and 0x1f]
        chars[23] = alphabet[((entropy[8].toInt() and 0xff) ushr 2) and 0x1f]
        chars[24] = alphabet[((entropy[8].toInt() shl 3) or ((entropy[9].toInt() and 0xff) ushr 5)) and 0x1f]
        chars[25] = alphabet[entropy[9].toInt() and 0x1f]

        val customProfile = repository.createProfileWithDefaults(String(chars), now = Instant.now())
        val colorNames = repository.colorNames.get()
        val customTheme = repository.generateTheme(customProfile)
        // Samples the accent at shade 100 in night mode and 600 otherwise.
        val shade = if (colorNames.context.resources.configuration.isNightModeActive) 100 else 600
        val masterColor = LabPoint.fromArgb((customTheme.accent1[shade] as Convertible).toArgb())

        // Jitter the master color by a random point in the unit ball, seeded by the theme
        val hashCode = customTheme.hashCode()
        // Seeding with the theme's hash makes the same theme produce the same offset.
        val random = Random(hashCode)
        var x: Float
        var y: Float
        var z: Float
        // Rejection sampling: points from the cube [-1, 1) on each axis are kept only inside the
        // unit ball, which holds about 52% of the cube's volume.
        do {
            x = random.nextFloat() * 2f - 1f
            y = random.nextFloat() * 2f - 1f
            z = random.nextFloat() * 2f - 1f
        } while (!(x * x + y * y + z * z <= 1f))
        // Scaling by 2 moves the target at most 2 Lab units from the master color.
        val targetL = x * 2f + masterColor.l
        val targetA = y * 2f + masterColor.a
        val targetB = z * 2f + masterColor.b

        // Pick the closest named color
        var minDistance = Float.POSITIVE_INFINITY
        var color: NamedColor? = null
        for (option in colorNames.colors) {
            val deltaL = targetL - option.l
            val deltaA = targetA - option.a
            val deltaB = targetB - option.b
            val distance = deltaL * deltaL + deltaA * deltaA + deltaB * deltaB
            // Squared Euclidean distance in Lab; the strict comparison keeps the earliest option
            // when two are equally close.
            if (distance < minDistance) {
                minDistance = distance
                color = option
            }
        }

        val finalProfile = customProfile.copy(
            name = color!!.name,
            description = customProfile.buildSummary(repository.context.resources, isCompact = true),
        ).also {
            // pendingState is set to the ready state before the insert is launched, so observers
            // can see it before the profile is stored.
            val state = ReadyState(it)
            pendingState.value = state
        }

        viewModelScope.launch {
            profileDao.insert(finalProfile)
        }
    }
}
