/*
 * An Android foreground service that turns wallpaper colours into a system colour theme and
 * applies it through a backend reached with providerManager.runWithProvider. It applies the theme
 * either by writing the theme_customization_overlay_packages secure setting as a "preset", or by
 * committing an overlay transaction built for the chosen target package. onCreate injects the
 * dependencies and posts the persistent notification. Once a backend connects, it registers for
 * broadcasts and watches both wallpaper colour flows, which lead through onWallpaperColorsChanged
 * and refreshForColorsChange into refreshOverlay. refreshMutex and awaitingSystemUi coordinate a
 * pending refresh that either times out after a second or waits for the next screen-off.
 */
package unnamed

import kotlin.Unit
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.WallpaperManager
import android.content.IntentFilter
import android.content.om.OverlayManagerTransaction
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.os.SystemClock
import android.os.UserHandle
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.squareup.moshi.JsonAdapter
import dev.meldabex.dyntheme.R
import dev.meldabex.dyntheme.service.ThemeService
import dev.meldabex.dyntheme.service.settings.ThemeCustomizationOverlayPackages
import dev.meldabex.dyntheme.ui.main.MainActivity
import kotlin.concurrent.withLock
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Main theme service.
 */
abstract class ThemeServiceBase : ServiceBase(), Provider3, ColorListener {
    /**
     * Every change to the system goes through runWithProvider, whose Result callers either unwrap
     * with getOrThrow or check with exceptionOrNull.
     */
    lateinit var providerManager: ProviderManager

    @Volatile
    var componentHolder: ComponentHolder? = null

    /**
     * This and the other injected lateinit fields are assigned in onCreate before super.onCreate,
     * so reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dynamicThemeSettings: DynamicThemeSettings
    lateinit var dynThemeSupport: DynThemeSupport
    /**
     * Valid only after onCreate has injected dynThemeSupport.
     */
    override fun getDeviceInfo(): DynThemeSupport = dynThemeSupport
    lateinit var wallpaperThemeManager: WallpaperThemeManager
    /**
     * Converts the theme_customization_overlay_packages secure setting to and from JSON, for both
     * applyPreset and currentOverlayPackages.
     */
    lateinit var jsonAdapter: JsonAdapter<ThemeCustomizationOverlayPackages>

    /**
     * The normalized theme last committed as overlays; refreshOverlay skips an unforced refresh
     * whose normalized theme equals it.
     */
    @Volatile
    var cachedColors: CachedColors? = null

    /**
     * Built in onCreate after injection; its two colour flows feed onWallpaperColorsChanged, and
     * onDestroy removes it from the wallpaper manager.
     */
    lateinit var wallpaperColorsListener: WallpaperColorsListener
    lateinit var licenseManager: LicenseChecker
    lateinit var authTokenProvider: AuthTokenProvider
    lateinit var notificationHelper: NotificationHelper
    lateinit var wallpaperColorResolver: WallpaperColorResolver
    lateinit var diagnosticLogWriter: DiagnosticLogWriter

    // The client callback given through the binder (IThemeService.setCallback)
    @JvmField
    var callback: ThemeClientCallback? = null

    // Whether screenReceiver is registered
    @Volatile
    var screenEnabledFlag = false

    /**
     * Set from the night-mode state when the backend first connects; when true, colour changes
     * refresh at once instead of waiting for screen-off.
     */
    var active = false

    // Set while a colors change waits for SystemUI; a deferred refresh runs on screen off
    var awaitingSystemUi = false

    // Cleared when SystemUI didn't pick up a colors change in time
    var hasSystemUi = false

    // Guards awaitingSystemUi and serializes refreshes
    val refreshMutex = Mutex()

    /**
     * Results of overlay refreshes.
     */
    val eventBus = MutableSharedFlow<RefreshResult>()

    // Set when the wallpaper changes, cleared when a refresh starts
    @Volatile
    var colorsDirty = true

    /**
     * Wallpaper id recorded by the last applyPreset write, compared on ColorOS to decide whether a
     * style toggle is needed first.
     */
    var lastOverlayId = -1

    /**
     * Last several refresh timestamps. Used to enforce rate limiting.
     */
    val refreshTimestamps = ArrayDeque(List(6) { -15000L })

    /**
     * The user the service process runs as.
     */
    override fun getUserHandle(): UserHandle = Process.myUserHandle()
    /**
     * One stub for the service's lifetime, returned by every onBind.
     */
    val binder = ThemeServiceStub(this)
    /**
     * Registered at most once, in the connection listener, and unregistered in onDestroy only if
     * screenEnabledFlag says it was.
     */
    val screenReceiver = ScreenReceiver(this, 4)
    /**
     * Used only as the monitor for get()'s double-checked creation of componentHolder.
     */
    val serviceContext = Any()
    /**
     * Keeps the injection block in onCreate from running twice on the same instance.
     */
    var componentInjected = false

    /**
     * Launched by refreshOverlay without being awaited; the 5 s delay lets the refresh finish
     * first. A colour whose paletteRgb is null is skipped, but the later colours keep their
     * index-based names.
     */
    suspend fun updateThemedApps(theme: ThemeOptions) {
        delay(5000L)
        // When the helper resolves no colours, no property is written.
        val packages = dynThemeSupport.getHelper().resolveColors(theme) ?: return
        // The boot animation's colours: persist.bootanim.color1 to color4, each a decimal RGB.
        providerManager.runWithProvider { packages.forEachIndexed { i, c -> paletteRgb(c)?.let { rgb -> it.setBootanimProp("color${i + 1}", rgb.toString()) } } }
    }

    /**
     * Runs only in SHIZUKU mode when the system theme engine is unavailable and dynThemeSupport is
     * ready. It then sets up unpriv mode through the backend, switches the saved mode, rebinds and
     * tells the user. Any other state returns at once.
     */
    suspend fun upgradeToUnpriv() {
        if (!(dynamicThemeSettings.getServicePrivilegedMode() == ModeEnum.SHIZUKU &&
                !dynamicThemeSettings.isThemeAvailable() &&
                dynThemeSupport.ready)
        ) {
            return
        }

        DbUtil.log(DbUtil.logTag(this), 4, "Upgrade: waiting for service available", null)
        // The block does no work and hands the provider back; the call is made for the wait
        // announced by the log line above.
        providerManager.runWithProvider { it }
        delay(5000L)

        DbUtil.log(DbUtil.logTag(this), 4, "Starting unpriv upgrade", null)
        providerManager.runWithProvider { it.setupUnpriv() }
        delay(250L)

        // If setupUnpriv did not leave the device configured, the mode stays SHIZUKU and no
        // notification is posted.
        if (!dynThemeSupport.isConfigured()) {
            return
        }
        dynamicThemeSettings.setServicePrivilegedMode(ModeEnum.UNPRIV)
        delay(100L)
        // Binds the provider of the new mode.
        providerManager.retryBind(true)

        // Posted on the adb_setup__upgrade channel that onCreate creates; tapping it opens
        // MainActivity with requestCode 100, and 400 serves as both the pending-intent request
        // code and the notification id.
        val helper = notificationHelper
        val builder = Notification.Builder(helper.context, "adb_setup__upgrade")
        val intent = Intent(helper.context, MainActivity::class.java)
        intent.putExtra("requestCode", 100)
        val pendingIntent = DbUtil.activityPendingIntent(intent, helper.context, 400)
        builder.setContentTitle(helper.context.getString(R.string.service_unpriv_upgrade_notification))
        builder.setContentText(helper.context.getString(R.string.service_unpriv_upgrade_notification_desc))
        builder.setSmallIcon(R.drawable.ic_fluent_paint_brush_24_filled)
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        val notification = builder.build()
        helper.notificationManager.notify(400, notification)
    }

    /**
     * Gathers into one OverlaySet the theme overlay for the target package, the neutral and accent
     * SystemUI overlays, every extra target the helper lists, and one named overlay per helper
     * package name. A null list from the helper adds nothing.
     */
    fun buildOverlays(colors: ThemeOptions, targetPackage: String): OverlaySet {
        val builder = OverlaySet.Builder()
        OverlayUtils.addOverlay(this, builder, OverlayIdentifier2(targetPackage, "dev.meldabex.dyntheme__theme"), colors, false)
        OverlayUtils.addOverlay(this, builder, OverlayIdentifier2("com.android.systemui", "neutral"), colors, true)
        OverlayUtils.addOverlay(this, builder, OverlayIdentifier2("com.android.systemui", "accent"), colors, true)
        dynThemeSupport.getHelper().overlayPackages?.forEach { target ->
            OverlayUtils.addOverlay(this, builder, target as OverlayIdentifier2, colors, true)
        }
        // Each name n becomes the overlay "dev.meldabex.dyntheme__n" on the target package and is
        // also passed to addNamedOverlay.
        dynThemeSupport.getHelper().packageNames?.map { it to OverlayIdentifier2(targetPackage, "dev.meldabex.dyntheme__$it") }?.forEach { (name, target) ->
            OverlayUtils.addNamedOverlay(this, builder, target, colors, false, name)
        }
        return builder.build()
    }

    /**
     * Called for the four actions screenReceiver is registered for; any other action falls through
     * the when and does nothing.
     */
    @OptIn(DelicateCoroutinesApi::class)
    suspend fun onBroadcastReceived(intent: Intent) {
        when (intent.action) {
            "android.intent.action.SCREEN_OFF" -> {
                var deferred = false
                refreshMutex.withLock {
                    // A deferred refresh runs only if a refresh was awaited and no wallpaper
                    // change has arrived since the last refresh; reading and clearing the flag
                    // under the mutex stops two screen-offs from both taking it.
                    if (!colorsDirty && awaitingSystemUi) {
                        deferred = true
                        awaitingSystemUi = false
                    }
                }
                // Called after the lock is released, because refreshForColorsChange takes
                // refreshMutex itself and a Mutex is not reentrant.
                if (deferred) {
                    refreshForColorsChange("deferred ")
                }
            }
            "android.intent.action.WALLPAPER_CHANGED" -> colorsDirty = true
            // Handled by onConfigurationChanged
            "android.intent.action.CONFIGURATION_CHANGED" -> Unit
            "android.intent.action.ACTION_SHUTDOWN" -> {
                // GlobalScope keeps the commit from being tied to lifecycleScope, which is
                // cancelled when the service is destroyed during shutdown.
                GlobalScope.launch { providerManager.runWithProvider { it.commit() } }
            }
        }
    }

    /**
     * Returns the component of a holder created on first use; onCreate casts the result to reach
     * the injected objects.
     */
    override fun get(): Any {
        if (componentHolder == null) {
            synchronized(serviceContext) {
                if (componentHolder == null) {
                    componentHolder = ComponentHolder(this)
                }
            }
        }
        return componentHolder!!.component()
    }

    // What the backend reverts when the app is gone (Theme.setOverlayConfig): the overlays, and
    // the preset unless the system engine is off.
    suspend fun setUninstallActions(targetPackage: String) =
        providerManager.runWithProvider { it.setOverlayConfig(OverlayTransactionParcel().apply { transaction = revertOverlays(targetPackage); overlays = if (!dynamicThemeSettings.isThemeAvailable()) mapOf("theme_customization_overlay_packages" to null) else null }) }

    /**
     * Reverts the overlays of the current mode's target in one transaction; a backend failure is
     * rethrown by getOrThrow and becomes RefreshResult.Error in refreshOverlay.
     */
    suspend fun disableOverlays(): RefreshResult =
        providerManager.runWithProvider { it.commitOverlayTransaction(revertOverlays(dynamicThemeSettings.getServicePrivilegedMode().overlayTarget())); RefreshResult.Reloaded }.getOrThrow()

    /**
     * Writes the colours as a preset into the secure setting. The accent equals the palette colour
     * unless the custom accent is enabled.
     */
    suspend fun applyPreset(colors: ColorPair, checkValues: Boolean): RefreshResult {
        val systemPalette = colorToHex(colors.primary, true)
        val accentColor = if (dynamicThemeSettings.isColorCustom3Enabled()) {
            colorToHex(colors.secondary, true)
        } else {
            systemPalette
        }
        val themeStyle = dynamicThemeSettings.getThemeStyle().key
        val current = currentOverlayPackages()
        // With checkValues false, any existing preset counts as unchanged;
        // applyPreset(DEFAULT_COLORS, false) therefore writes only when no preset is set.
        if (current?.colorSource == "preset" &&
            (!checkValues || (current.systemPalette == systemPalette &&
                current.accentColor == accentColor &&
                current.themeStyle == themeStyle))
        ) {
            return RefreshResult.NotChanged
        }

        // The fresh timestamp makes each write differ from the stored value, even when the colours
        // are equal.
        val packages = ThemeCustomizationOverlayPackages(
            System.currentTimeMillis(),
            0,
            accentColor,
            systemPalette,
            "preset",
            themeStyle,
        )
        val wallpaperId = wallpaperColorResolver.wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM)
        // Without a readable setting, the previous style is taken to be M3.
        val previousStyle = current?.themeStyle ?: PaletteStyle.M3.key

        // With the same style and wallpaper, apply another style first so that the preset is reloaded
        if (dynThemeSupport.getVendor() == OsType.ColorOS &&
            !RuntimeFlags.skipStyleToggle &&
            dynThemeSupport.isCompatible() &&
            themeStyle == previousStyle &&
            wallpaperId == lastOverlayId
        ) {
            // M3 toggles to Vibrant and any other style toggles to M3; the toggled value is
            // written, then after 200 ms the real one.
            val toggleStyle = if (previousStyle == PaletteStyle.M3.key) PaletteStyle.Vibrant else PaletteStyle.M3
            providerManager.runWithProvider { it.setSecureSetting("theme_customization_overlay_packages", jsonAdapter.toJson(packages.copy(packages.appliedTimestamp, packages.colorIndex, packages.systemPalette, packages.accentColor, packages.colorSource, toggleStyle.key))) }
            delay(200L)
        }

        providerManager.runWithProvider { it.setSecureSetting("theme_customization_overlay_packages", jsonAdapter.toJson(packages)) }
        // Recorded only after the real preset has been written.
        lastOverlayId = wallpaperId
        return RefreshResult.Reloaded
    }

    /**
     * Clears the setting only when it holds a preset, so a value with any other colour source is
     * left alone.
     */
    suspend fun resetPresetTheme() {
        val packages = currentOverlayPackages()
        if (packages?.colorSource != "preset") {
            return
        }
        providerManager.runWithProvider { it.setSecureSetting("theme_customization_overlay_packages", null) }
    }

    /**
     * Rate-limits the attempt, then picks a path. With the engine unavailable it writes a preset;
     * otherwise it commits overlays. If the service is disabled, it either resets the theme and
     * stops or does nothing. The result is emitted on eventBus and returned.
     */
    suspend fun refreshOverlay(resetIfDisabled: Boolean = false, force: Boolean = false): RefreshResult {
        val result: RefreshResult = try {
            // Colours are built first, so if this throws, no rate-limit slot is used and the flags
            // are left as they are.
            val colors = WallpaperColorResolver.buildColorPair(wallpaperColorResolver)
            // Both flags are cleared even when the rate limit then rejects the attempt; this also
            // ends a wait in refreshForColorsChange.
            colorsDirty = false
            awaitingSystemUi = false

            // At most 6 refreshes within 15 seconds
            val now = SystemClock.elapsedRealtime()
            // The early return skips the eventBus emit below. Example: with timestamps 1000 to
            // 6000 and now 14000, all are ≥ -1000, so the attempt is rejected; at now 16500, 1000
            // < 1500, so it passes and 1000 is dropped.
            if (refreshTimestamps.all { it >= now - 15000L }) {
                DbUtil.log(DbUtil.logTag(this), 5, "Ignoring refresh: rate limit exceeded", null)
                return RefreshResult.RateLimited
            }
            // The deque starts with six entries, so each accepted refresh drops the oldest and the
            // size stays at six.
            if (refreshTimestamps.size >= 6) {
                refreshTimestamps.removeFirst()
            }
            refreshTimestamps.addLast(now)

            // Needs both the service setting and a licensed state; otherwise resetIfDisabled
            // decides.
            if (dynamicThemeSettings.isServiceEnable() && licenseManager.licensed.value) {
                val changeResult: RefreshResult
                // Without the system theme engine, the preset alone carries the colours.
                if (!dynamicThemeSettings.isThemeAvailable()) {
                    changeResult = applyPreset(colors, true)
                } else {
                    // With local colours off, a default preset is kept in place; with them on, any
                    // preset is cleared before the overlays are applied.
                    if (!dynamicThemeSettings.getLauncherEnableLocalColors()) {
                        applyPreset(OverlayUtils.DEFAULT_COLORS, false)
                    } else {
                        resetPresetTheme()
                    }

                    val targetPackage = dynamicThemeSettings.getServicePrivilegedMode().overlayTarget()
                    val generator = createThemeGenerator(dynamicThemeSettings)
                    val nightModeActive = resources.configuration.isNightModeActive
                    val theme = generator.mapRange(colors)
                    // cachedColors is updated only after applyOverlays returns, so a failed commit
                    // leaves the old cache and the next refresh tries again.
                    changeResult = if (!force && normalizeTheme(theme) == cachedColors) {
                        RefreshResult.NotChanged
                    } else {
                        val overlays = buildOverlaySet(theme, nightModeActive, targetPackage, dynThemeSupport.getHelper())
                        applyOverlays(targetPackage, overlays, theme, nightModeActive).also { cachedColors = normalizeTheme(theme) }
                    }

                    // A failure here is logged only and does not change changeResult.
                    if (setUninstallActions(targetPackage).exceptionOrNull() != null) {
                        DbUtil.log("ThemeService", 6, "Failed to set uninstall actions", null)
                    }
                    // The boot animation's colours are set in the background after a 5 s delay, so
                    // the refresh returns first.
                    lifecycleScope.launch { updateThemedApps(theme) }
                }

                // NotChanged skips asking the backend to reapply.
                if (changeResult != RefreshResult.NotChanged) {
                    notifyThemeChanged()
                }
                changeResult
            } else if (resetIfDisabled) {
                resetPresetTheme()
                val disableResult = if (!dynamicThemeSettings.isThemeAvailable()) {
                    RefreshResult.Reloaded
                } else {
                    disableOverlays()
                }
                notifyThemeChanged()
                stopSelf()
                disableResult
            } else {
                // Disabled without a reset request: no change and no reapply.
                RefreshResult.NoOp
            }
        } catch (e: Exception) {
            DbUtil.log("ThemeService", 6, "Refresh overlay failed", e)
            RefreshResult.Error
        }

        // Errors are caught and emitted as RefreshResult.Error so observers always get a result for
        // completed attempts.
        eventBus.emit(result)
        return result
    }

    /**
     * With SystemUI it marks a refresh as awaited and waits 1 s. If nothing has cleared the flag
     * by then (refreshOverlay clears it), hasSystemUi is dropped and the refresh runs under the
     * lock. Without SystemUI it refreshes under the lock at once.
     */
    suspend fun refreshForColorsChange(reason: String) {
        if (hasSystemUi) {
            refreshMutex.withLock {
                awaitingSystemUi = true
            }
            // The mutex is released during the wait, so a screen-off or another refresh can clear
            // the flag first.
            delay(1000L)
            refreshMutex.withLock {
                if (awaitingSystemUi) {
                    // reason is "" or "deferred " with its trailing space, so it reads straight
                    // into "colors".
                    DbUtil.log("ThemeService", 4, "Refresh - pending SystemUI ${reason}colors refresh timeout", null)
                    hasSystemUi = false
                    refreshOverlay()
                }
            }
        } else {
            DbUtil.log("ThemeService", 4, "Refresh - ${reason}colors change (no SystemUI)", null)
            refreshMutex.withLock {
                refreshOverlay()
            }
        }
    }

    // The colours of a wallpaper changed: a colour source taken from it starts again at its first
    // colour, and the theme follows.
    suspend fun onWallpaperColorsChanged(source: ColorSource2) {
        // The same source can match both the main and the neutral setting; either match resets
        // that index and asks for a refresh.
        DbUtil.log("ThemeService", 4, "Wallpaper $source colors changed", null)
        var refresh = false
        if (dynamicThemeSettings.getColorSource() == source) {
            dynamicThemeSettings.setColorWallpaperIndex(0)
            refresh = true
        }
        if (dynamicThemeSettings.getColorNeutralSource() == source) {
            dynamicThemeSettings.setColorNeutralWallpaperIndex(0)
            refresh = true
        }
        if (refresh) {
            // Otherwise only the flag is set, and the refresh waits for screen-off in
            // onBroadcastReceived.
            if (active || !dynamicThemeSettings.getServiceDeferLiveColorChange()) {
                refreshForColorsChange("")
            } else {
                refreshMutex.withLock {
                    awaitingSystemUi = true
                }
            }
        }
    }

    /**
     * The Result of requestReapply is not checked.
     */
    suspend fun notifyThemeChanged() {
        providerManager.runWithProvider { it.requestReapply(true) }
    }

    /**
     * Every bind gets the same stub.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    /**
     * Only with the system theme engine available does a configuration change trigger a refresh.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (dynamicThemeSettings.isThemeAvailable()) {
            lifecycleScope.launch { refreshOverlay() }
        }
    }

    /**
     * Injection must run before super.onCreate and before any field is used. The method then
     * creates the channels, goes foreground, and installs the connection listener before binding.
     * Finally it starts the first refresh and subscribes to settings and refresh results.
     */
    override fun onCreate() {
        if (!componentInjected) {
            componentInjected = true
            // get() creates the component holder on first use, so this is where the graph is
            // built.
            val injector = get() as ComponentAccessor
            val service = this as ThemeService
            val graph = injector as LazyServiceHolder
            service.dynamicThemeSettings = graph.component.dynamicThemeSettings.get() as DynamicThemeSettings
            service.licenseManager = graph.component.licenseChecker.get() as LicenseChecker
            service.wallpaperColorResolver = graph.secondLazy.get() as WallpaperColorResolver
            service.notificationHelper = graph.fifthLazy.get() as NotificationHelper
            service.providerManager = graph.sixthLazy.get() as ProviderManager
            service.dynThemeSupport = graph.component.dynThemeSupport.get() as DynThemeSupport
            service.wallpaperThemeManager = graph.seventhLazy.get() as WallpaperThemeManager
            service.jsonAdapter = graph.eighthLazy.get() as JsonAdapter<ThemeCustomizationOverlayPackages>
            service.authTokenProvider = LazyProvider.lazy(graph.component.authTokenSource)
            service.diagnosticLogWriter = graph.ninthLazy.get() as DiagnosticLogWriter
        }
        super.onCreate()
        DbUtil.log("ThemeService", 4, "onCreate", null)

        val helper = notificationHelper
        // The channels are created before the notification is built, because the builder names its
        // channel by id.
        helper.notificationManager.createNotificationChannel(NotificationChannel("theme_service__persistent", getString(R.string.service_persistent_channel), NotificationManager.IMPORTANCE_LOW))
        // The service and its backends post errors and the ADB upgrade prompt on these.
        helper.notificationManager.createNotificationChannel(NotificationChannel("theme_service__errors", getString(R.string.service_errors_channel), NotificationManager.IMPORTANCE_HIGH))
        helper.notificationManager.createNotificationChannel(NotificationChannel("adb_setup__upgrade", getString(R.string.adb_setup_upgrade_channel), NotificationManager.IMPORTANCE_DEFAULT))
        // Tapping opens the system settings screen for the persistent channel, with the "block"
        // entry named in the extras.
        val builder = Notification.Builder(helper.context, "theme_service__persistent")
        val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
        intent.putExtra(":settings:fragment_args_key", "block")
        val bundle = Bundle()
        bundle.putString(":settings:fragment_args_key", "block")
        intent.putExtra(":settings:show_fragment_args", bundle)
        intent.putExtra("android.provider.extra.APP_PACKAGE", "dev.meldabex.dyntheme")
        intent.putExtra("android.provider.extra.CHANNEL_ID", "theme_service__persistent")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = DbUtil.activityPendingIntent(intent, helper.context, 100)
        builder.setContentTitle(helper.context.getString(R.string.service_persistent_active))
        builder.setContentText(helper.context.getString(R.string.service_persistent_active_desc))
        builder.setContentIntent(pendingIntent)
        builder.setSmallIcon(R.drawable.ic_fluent_paint_brush_24_filled)
        // Shows the foreground notification at once instead of letting the system delay it.
        builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
        builder.setOnlyAlertOnce(true)
        val notification = builder.build()
        helper.context.startForeground(100, notification)

        // Starting in UNPRIV mode while support is not ready falls back to SHIZUKU;
        // upgradeToUnpriv can switch back later.
        if (
            dynamicThemeSettings.getServicePrivilegedMode() == ModeEnum.UNPRIV &&
            !dynThemeSupport.ready
        ) {
            // Switch from unpriv to Shizuku
            dynamicThemeSettings.setServicePrivilegedMode(ModeEnum.SHIZUKU)
        }

        // Created here because it needs lifecycleScope and the injected services.
        wallpaperColorsListener = WallpaperColorsListener(this, lifecycleScope)

        // The body runs on the first connection only; screenEnabledFlag turns later calls into
        // no-ops.
        providerManager.connectionListener = {
            // The broadcasts and colour changes are handled once a backend is there to act on them.
            if (!screenEnabledFlag) {
                DbUtil.log("ThemeService", 4, "Initializing", null)
                active = resources.configuration.isNightModeActive
                // Colours are read before the flows are subscribed, and drop(1) below skips the
                // first values they deliver.
                wallpaperColorsListener.refreshColors()
                val filter = IntentFilter()
                filter.addAction(Intent.ACTION_SCREEN_OFF)
                filter.addAction(Intent.ACTION_WALLPAPER_CHANGED)
                filter.addAction(Intent.ACTION_CONFIGURATION_CHANGED)
                filter.addAction(Intent.ACTION_SHUTDOWN)
                // The flag is set right after registering, so onDestroy unregisters only a
                // receiver that was registered.
                registerReceiver(screenReceiver, filter)
                screenEnabledFlag = true
                // Only a change from colours already known counts, not the first ones read.
                wallpaperColorsListener.systemColors.map { (it as ColorsData).colors }.filter { it.isNotEmpty() }.distinctUntilChanged().drop(1)
                    .onEach { onWallpaperColorsChanged(ColorSource2.SYS_WALLPAPER) }.launchIn(lifecycleScope)
                wallpaperColorsListener.combinedColors.map { (it as ColorsData).colors }.filter { it.isNotEmpty() }.distinctUntilChanged().drop(1)
                    .onEach { onWallpaperColorsChanged(ColorSource2.LOCK_WALLPAPER) }.launchIn(lifecycleScope)
            }
        }

        // The listener is installed first, so a connection made by this call finds it.
        providerManager.ensureBinding(false)

        // The upgrade check runs only after the first refresh has completed.
        lifecycleScope.launch {
            refreshOverlay()
            upgradeToUnpriv()
        }

        val settings = dynamicThemeSettings
        val settingsReader = SettingsReader(dynamicThemeSettings, 3)
        // stateIn gives a StateFlow that starts with the current snapshot and passes on only
        // changed ones, so a forced refresh with reset runs at start and after each settings
        // change.
        settings.stateFlow.map { settingsReader.read() }
                .stateIn(DbUtil.baseContext(), SharingStarted.Eagerly, settingsReader.read())
            .onEach { refreshOverlay(true, true) }.launchIn(lifecycleScope)
        // Another backend chosen while the service runs is bound in place of the current one.
        settings.stateFlow.map { settings.getServicePrivilegedMode() }.distinctUntilChanged().drop(1)
            .onEach { providerManager.retryBind(true) }.launchIn(lifecycleScope)
        // Each refresh result, including errors, clears the wallpaper theme manager's state.
        eventBus.onEach { wallpaperThemeManager.clearThemeState() }.launchIn(lifecycleScope)
    }

    /**
     * Tells the privileged backend, detaches the connection listener, removes the colours listener
     * and unregisters the receiver if it was registered.
     */
    override fun onDestroy() {
        DbUtil.log("ThemeService", 4, "onDestroy", null)

        val manager = providerManager
        manager.privileged?.onExport()
        manager.privileged?.onEdit()
        // Clearing under activeLock keeps a connection being handled on another thread from seeing
        // a half-cleared listener.
        manager.activeLock.withLock {
            manager.connectionListener = null
        }

        wallpaperColorsListener.wallpaperManager.removeOnColorsChangedListener(wallpaperColorsListener)

        if (screenEnabledFlag) {
            unregisterReceiver(screenReceiver)
        }

        super.onDestroy()
    }

    /**
     * The requestCode extra selects the action: 1 retries binding, 2 queues a task on a Shizuku
     * backend once bound, 3 forces a refresh. A null intent or any other code does nothing here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.getIntExtra("requestCode", 0)) {
            1 -> {
                providerManager.retryBind(false)
            }

            2 -> {
                // With a backend of any other type, the cast yields null and nothing is queued.
                val provider = providerManager.privileged as? ShizukuBinder
                provider?.runWhenBound(
                    ShizukuTask(provider, 1)
                )
            }

            3 -> lifecycleScope.launch { refreshOverlay(force = true) }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Returns the parsed secure setting, parsing "{}" when it is absent; any exception from
     * reading or parsing yields null.
     */
    fun currentOverlayPackages(): ThemeCustomizationOverlayPackages? {
        var packages: ThemeCustomizationOverlayPackages? = null
        try {
            val parser = jsonAdapter
            val string = Settings.Secure.getString(contentResolver, "theme_customization_overlay_packages")
            packages = parser.fromJson(string ?: "{}")
        } catch (e: Exception) {
            // Missing or malformed setting
        }
        return packages
    }

    /**
     * Commits the prepared transaction in one backend call; a failure is rethrown by getOrThrow
     * for refreshOverlay to catch.
     */
    suspend fun applyOverlays(
        targetPackage: String,
        overlays: OverlaySet,
        theme: ThemeOptions,
        nightModeActive: Boolean,
    ): RefreshResult =
        providerManager.runWithProvider {
            it.commitOverlayTransaction(overlays.transaction as OverlayManagerTransaction)
            RefreshResult.Reloaded
        }.getOrThrow()

    companion object
}
