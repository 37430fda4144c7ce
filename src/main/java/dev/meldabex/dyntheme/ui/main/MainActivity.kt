/*
 * Hosts the main screen. onCreate builds the binding, bottom navigation and compose top bar when
 * the stored setup is still valid. Otherwise it disables the app, stops the theme service and
 * opens onboarding. Picked colours are relayed to the callback attached last. updateSettings
 * starts a theme update in MainViewModel and then runs maybeRequestReview, which gates an in-app
 * review on reload count, Samsung state, elapsed days and launch count before requestReview shows
 * the review dialog. onResume refreshes view model state, and viewport range changes go to
 * MainSharedViewModel.events.
 */
package dev.meldabex.dyntheme.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.forEach
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.google.android.play.core.review.ReviewInfo
import dev.meldabex.dyntheme.R
import dev.meldabex.dyntheme.ui.onboarding.OnboardingActivity
import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import unnamed.AppDependencies
import unnamed.ActivityMainBinding
import unnamed.ColorMathKt
import kotlinx.coroutines.Job
import unnamed.DynThemeSupport
import unnamed.DynamicThemeSettings
import unnamed.ExtraViewModel
import unnamed.HostActivity
import unnamed.InsetsHelper
import unnamed.InstanceProvider
import unnamed.LayoutTracker
import unnamed.MainDestinationListener
import unnamed.NavBarView
import unnamed.ModeEnum
import unnamed.OsType
import unnamed.ReviewClient
import unnamed.ReviewInfoData
import unnamed.ReviewResultReceiver
import unnamed.ReviewTask
import unnamed.TaskCompletion
import unnamed.ThemeServiceConnection
import unnamed.ThemedActivity
import unnamed.ViewportListener
import unnamed.WindowTrackerFactory
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.async
import unnamed.awaitTask
import kotlinx.coroutines.delay
import unnamed.fetchReviewInfo
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import unnamed.renderMainTopBar
import unnamed.repeatOnStart
import unnamed.setThemedContent
import unnamed.trackNavigationLayout
import androidx.lifecycle.viewModelScope

class MainActivity : ThemedActivity(), ViewportListener, HostActivity, ColorPickerDialogListener {
    val mainViewModel: MainViewModel by viewModels()
    val mainSharedViewModel: MainSharedViewModel by viewModels()
    private val onboardingSharedViewModel: OnboardingSharedViewModel by viewModels()
    private val extraViewModel: ExtraViewModel by viewModels()

    lateinit var navController: NavController
    var navListener: NavController.OnDestinationChangedListener? = null
    @Inject lateinit var dependencies: AppDependencies
    @Inject lateinit var prefs: DynamicThemeSettings
    @Inject lateinit var serviceHelper: ThemeServiceConnection
    @Inject lateinit var deviceInfo: DynThemeSupport
    @Inject lateinit var reviewManagerProvider: InstanceProvider<ReviewClient>
    lateinit var binding: ActivityMainBinding
    /**
     * Holds the review coroutine from the latest updateSettings call and is replaced on each call.
     */
    @JvmField var reviewJob: Job? = null
    @JvmField var keepOpen = false

    @JvmField var insetsHelper: InsetsHelper? = InsetsHelper(this)

    /** Where a picked colour goes: the callback the colours tab (ColorsFragment) attached last. */
    @JvmField var colorPickCallback: ColorPickerDialogListener? = null

    /**
     * Each call replaces the earlier callback. While none is attached, the two relays below drop
     * colour results because they use safe calls.
     */
    override fun attachCallback(callback: ColorPickerDialogListener) { colorPickCallback = callback }

    override fun onColorSelected(dialogId: Int, color: Int) { colorPickCallback?.onColorSelected(dialogId, color) }

    override fun onDialogDismissed(dialogId: Int) { colorPickCallback?.onDialogDismissed(dialogId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup must be complete and the chosen mode must still be usable
        if (prefs.isEnabled && (!prefs.isPrivileged || deviceInfo.isPrivileged) &&
                (prefs.getServicePrivilegedMode() != ModeEnum.UNPRIV || deviceInfo.ready)) {
            // Reached only when the app is enabled, a privileged setup runs on a privileged
            // device, and unprivileged mode also has deviceInfo.ready. For example, isPrivileged
            // true on a non-privileged device falls through to onboarding.
            binding = ActivityMainBinding.inflate(layoutInflater, null, false)

            // Setup navigation
            navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            val windowTracker = WindowTrackerFactory.create(this)
            val layoutTracker = LayoutTracker()
            // This same bar view goes to setupNavigation and to trackNavigationLayout.
            var navBar = binding.navBar.navigationView
            setupNavigation(navBar)

            setContentView(binding.root)

            // The fully-drawn report is wired only when isDark is already true, and the listener
            // fires on every layout of the compose view.
            if (mainViewModel.isDark) {
                binding.composeView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    reportFullyDrawn()
                }
            }

            onboardingSharedViewModel.trigger.value = false

            repeatOnStart(this) {
                trackNavigationLayout(this@MainActivity, layoutTracker, windowTracker, navBar)
            }
            navController.addOnDestinationChangedListener(MainDestinationListener(this))
            // The overview's force reload (refreshEvents) reloads the service.
            lifecycleScope.launch { mainSharedViewModel.refreshEvents.collect { updateSettings(true) } }

            lifecycleScope.launch {
                // Only privileged setups start the service here.
                if (prefs.isPrivileged) {
                    serviceHelper.startIfNeeded()
                }
            }

            binding.composeView.setThemedContent(ColorMathKt.composableLambda(889196141, true) { composer, changed ->
                renderMainTopBar(this@MainActivity, composer, changed)
            })
            // Returns so the teardown below runs only for an invalid setup.
            return
        }

        // Setup is incomplete or no longer valid: stop the service and go back to onboarding
        prefs.isEnabled = false
        serviceHelper.unbind()
        stopService(serviceHelper.serviceIntent)

        // finish removes this activity, so going back does not return to the main screen.
        startActivity(Intent(this, OnboardingActivity::class.java))
        finish()
    }

    /**
     * A successful last result adds one to uiSuccessfulReloads, and a count below 3 stops here.
     * For example, 2 becomes 3 and the checks go on. A null or failed result skips this count
     * check and goes straight to the later gates.
     */
    suspend fun maybeRequestReview() {
        val result = mainViewModel.lastResult
        if (result != null && result.isSuccessful) {
            prefs.uiSuccessfulReloads.setValue(prefs, DynamicThemeSettings.properties[30], prefs.getUiSuccessfulReloads() + 1)
            if (prefs.getUiSuccessfulReloads() < 3) {
                return
            }
        }

        // On Samsung devices a review is requested only once verifySamsungState passes.
        if (deviceInfo.vendor == OsType.Samsung && !serviceHelper.verifySamsungState()) {
            return
        }

        val now = Instant.now()

        // Don't show for the first week
        if (ChronoUnit.DAYS.between(prefs.launchInstant, now) < 7) {
            return
        }

        // launchCount rises after each completed review flow, so reviews stop after five. Because
        // launchInstant is also reset then, consecutive requests are at least seven days apart.
        if (prefs.launchCount >= 5) {
            return
        }

        // The dialog appears 3000 ms after these checks pass.
        requestReview(now, 3000L)
    }

    /**
     * Fetching review info starts concurrently in lifecycleScope, so its latency overlaps the
     * delay. A null fetch result returns without updating launchCount or launchInstant.
     */
    suspend fun requestReview(now: Instant, delayMs: Long) {
        if (!prefs.canRequestReview) {
            return
        }

        // Fetch review info while waiting
        val reviewInfoRequest = lifecycleScope.async { fetchReviewInfo(this@MainActivity) }
        delay(delayMs)

        val reviewClient = reviewManagerProvider.get()
        val reviewInfo: ReviewInfo = reviewInfoRequest.await() ?: return

        val info = ReviewInfoData(reviewInfo)
        // A no-op info yields an already completed task, so the counters below still advance
        // without any dialog.
        val task = if (info.isNoOp) {
            ReviewTask().apply { complete(null) }
        } else {
            // Show the review dialog and wait for its result
            val intent = Intent(this, PlayCoreDialogWrapperActivity::class.java)
            intent.putExtra("confirmation_intent", info.confirmationIntent)
            intent.putExtra("window_flags", window.decorView.windowSystemUiVisibility)
            val completion = TaskCompletion()
            // The receiver gets the completion, and awaitTask suspends on completion.task until
            // the dialog activity reports back through it.
            intent.putExtra("result_receiver", ReviewResultReceiver(reviewClient.handler, completion))
            startActivity(intent)
            completion.task
        }
        awaitTask(task)

        // Recorded only after the task completes, so a coroutine cancelled while waiting leaves
        // both values unchanged.
        prefs.launchCount += 1
        prefs.launchInstant = now
    }

    override fun onResume() {
        super.onResume()

        val model = mainViewModel
        // Launched in the view model's scope rather than the activity's, so refreshState is tied
        // to the view model's lifetime.
        model.viewModelScope.launch {
            model.refreshState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // On the onboarding path navController is never set, but navListener stays null, so it is
        // not read.
        navListener?.let { navController.removeOnDestinationChangedListener(it) }
    }

    override fun onFlush() {}

    override fun onRangeChanged(start: Int, end: Int) {
        // Publishes the latest visible range as a pair: start 2 and end 7 become (2, 7).
        mainSharedViewModel.events.value = Pair(start, end)
    }

    /**
     * Also called with true for each refresh event. The theme update runs in the view model's
     * scope, while the review check runs in the activity's lifecycleScope and is kept in
     * reviewJob.
     */
    fun updateSettings(shouldRestart: Boolean) {
        val model = mainViewModel
        model.isDark = true
        model.viewModelScope.launch {
            model.updateTheme(shouldRestart)
        }

        reviewJob = lifecycleScope.launch {
            maybeRequestReview()
        }
    }

    fun setupNavigation(bar: NavBarView) {
        // Pads the bar by the navigation-bar inset so its items sit above the system navigation
        // bar.
        bar.applyInsetter {
            type(navigationBars = true) {
                padding()
            }
        }

        // The value is read once here, so a later change to navigationEnabled does not wire or
        // unwire the bar.
        if (navigationSettings().navigationEnabled.value) {
            bar.setOnItemSelectedListener { item ->
                // As NavigationUI does: one entry per tab above the overview, each tab's stack kept.
                navController.navigate(item.itemId, null, NavOptions.Builder().setLaunchSingleTop(true)
                    .setRestoreState(true).setPopUpTo(navController.graph.startDestinationId, false, true).build())
                // Returning true lets the bar show the tapped item as selected.
                true
            }

            // Checks the menu item whose id matches the new destination, so the bar follows back
            // presses and other navigation, not only taps.
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                bar.menu.forEach { item ->
                    if (item.itemId == destination.id) {
                        item.isChecked = true
                    }
                }
            }

            // Replace any previously registered listener
            navListener?.let { navController.removeOnDestinationChangedListener(it) }
            navListener = listener
            navController.addOnDestinationChangedListener(listener)
        }
    }

    private fun navigationSettings() = extraViewModel
}
