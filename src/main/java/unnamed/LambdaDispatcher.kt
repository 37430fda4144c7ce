/*
 * Routes values from many unrelated flows through one FlowCollector. The label chosen at
 * construction picks the branch of emit that runs, and owner and captured are cast to whatever
 * that branch expects. Most branches act as flow operators that filter, map, index or gate values
 * and pass them to owner as the downstream collector. Others update Compose animation and ripple
 * state, a profile screen, navigation or the theme service. Labels 6, 9, 10 and 13, and any label
 * outside 0 to 17, go to handleInt, handleBoolean or handleColorsChanged, which switch on label
 * again.
 */
package unnamed

import android.app.ForegroundServiceStartNotAllowedException
import android.util.SparseIntArray
import android.view.MenuItem
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import dev.meldabex.dyntheme.data.theme.ThemeProfile
import dev.meldabex.dyntheme.service.ThemeService
import dev.meldabex.dyntheme.ui.main.MainActivity
import dev.meldabex.dyntheme.ui.onboarding.OnboardingViewModel
import dev.meldabex.dyntheme.ui.profiles.ProfilesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * If a label is paired with objects of the wrong types, the casts in its branch throw
 * ClassCastException at the first emit, not at construction.
 */
class LambdaDispatcher(
    val owner: Any?,
    val captured: Any?,
    val label: Int
) : FlowCollector<Any?> {

    /**
     * The connection becomes owner and the scope becomes captured, the reverse of the parameter
     * order, because label 9 in handleBoolean casts them that way round.
     */
    constructor(scope: CoroutineScope, connection: ThemeServiceConnection) : this(connection, scope, 9)

    override suspend fun emit(value: Any?) {
        // In every forwarding branch, owner is the downstream collector and captured holds the
        // helper that decides what is forwarded.
        when (label) {
            0 -> {
                val target = value as Offset
                val animatable = owner as Animatable<Offset, AnimationVector2D>
                // Only a change of the vertical position is animated; anything else jumps directly
                if (animatable.value.isSpecified && target.isSpecified
                    && animatable.value.y != target.y
                ) {
                    (captured as CoroutineScope).launch { animatable.animateTo(target) }
                } else {
                    // snapTo runs inline and stops any running animation. animateTo is launched in
                    // captured, so emit returns without waiting for the animation and the next
                    // offset is not held back.
                    animatable.snapTo(target)
                }
            }

            1 -> {
                val interaction = value as Interaction
                val ripple = owner as RippleInstance
                val scope = captured as CoroutineScope
                // Release and Cancel both carry the Press they end, so a ripple is always removed
                // by its original press.
                if (interaction is PressInteraction.Press) {
                    ripple.addRipple(interaction, scope)
                } else if (interaction is PressInteraction.Release) {
                    ripple.removeRipple(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    ripple.removeRipple(interaction.press)
                } else {
                    // Hover, focus and drag form a stack in the highlight layer. Start events are
                    // appended and end events remove their matching start, so the last element is
                    // the most recent interaction still in effect. Any other interaction type
                    // returns without touching the layer.
                    val layer = ripple.highlightLayer
                    when (interaction) {
                        is HoverInteraction.Enter -> layer.interactions.add(interaction)
                        is HoverInteraction.Exit -> layer.interactions.remove(interaction.enter)
                        is FocusInteraction.Focus -> layer.interactions.add(interaction)
                        is FocusInteraction.Unfocus -> layer.interactions.remove(interaction.focus)
                        is DragInteraction.Start -> layer.interactions.add(interaction)
                        is DragInteraction.Stop -> layer.interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> layer.interactions.remove(interaction.start)
                        else -> return
                    }
                    val newest = layer.interactions.lastOrNull()
                    // Animation runs only when the newest remaining interaction differs from the
                    // one shown. For example, a Focus arriving while a Hover is shown moves to the
                    // focused alpha with a 45 ms linear tween and no delay.
                    if (layer.currentInteraction != newest) {
                        if (newest != null) {
                            // The alpha level comes from the interaction just received, and any
                            // end event gives 0. The tween is chosen by the newest remaining
                            // interaction instead.
                            val targetAlpha = when (interaction) {
                                is HoverInteraction.Enter -> layer.alphaState.value.hovered
                                is FocusInteraction.Focus -> layer.alphaState.value.focused
                                is DragInteraction.Start -> layer.alphaState.value.dragged
                                else -> 0.0f
                            }
                            val spec = when (newest) {
                                is HoverInteraction.Enter -> FadeSpecs.DEFAULT
                                is FocusInteraction.Focus -> TweenSpec<Float>(45, 0, LinearEasing)
                                is DragInteraction.Start -> TweenSpec<Float>(45, 0, LinearEasing)
                                else -> FadeSpecs.DEFAULT
                            }
                            scope.launch { layer.animateAlphaTo(targetAlpha, spec) }
                        } else {
                            // With no interaction left the layer fades out, using a 150 ms linear
                            // tween after a drag and the default fade otherwise.
                            val spec = when (layer.currentInteraction) {
                                is HoverInteraction.Enter -> FadeSpecs.DEFAULT
                                is FocusInteraction.Focus -> FadeSpecs.DEFAULT
                                is DragInteraction.Start -> TweenSpec<Float>(150, 0, LinearEasing)
                                else -> FadeSpecs.DEFAULT
                            }
                            scope.launch { layer.fadeOut(spec) }
                        }
                        layer.currentInteraction = newest
                    }
                }
            }

            2 -> {
                // All work for this label is delegated to EventProcessor.handle together with
                // owner and captured.
                EventProcessor.handle(owner as EventProcessor, captured as EventContext, value as ProcessorEvent)
            }

            3 -> {
                val downstream = owner as FlowCollector<Any?>
                val delta = value as Offset
                val threshold = (captured as EventProcessor).config.threshold
                // Only movement in the negative direction on either axis passes. With threshold
                // 10, a delta of (-12, 3) gives 12 > 10 and is forwarded, while (12, -5) gives -12
                // and 5 and is dropped.
                if (delta.x * -1 > threshold || delta.y * -1 > threshold) {
                    downstream.emit(value)
                }
            }

            4 -> {
                val downstream = owner as FlowCollector<Any?>
                // The mapper's result replaces the incoming item, so each input produces exactly
                // one output.
                val mapped = (captured as ItemMapper).map(value as MappedItem)
                downstream.emit(mapped)
            }

            5 -> {
                val downstream = owner as FlowCollector<Any?>
                // A null value always passes, and a non-null value is forwarded only when the
                // filter accepts it.
                val number = value as Int?
                if (number == null || (captured as IntFilter).accepts(number)) {
                    downstream.emit(value)
                }
            }

            6 -> handleInt((value as Number).toInt())

            7 -> {
                val downstream = owner as FlowCollector<Any?>
                // Every value is transformed and forwarded; none is dropped.
                downstream.emit((captured as ValueTransform).transform(value))
            }

            8 -> {
                val downstream = owner as FlowCollector<Any?>
                val key = value as String
                val prefs = captured as DynamicThemeSettings
                var changed = false
                // A key listed in suppressedKeys is consumed once instead of being forwarded
                if (prefs.pendingJobs.containsKey(key)) {
                    // Removing the entry means the key goes through the prefix checks the next
                    // time it arrives.
                    prefs.pendingJobs.remove(key)
                } else if (key.startsWith("theme") || key.startsWith("color")
                    || key.startsWith("quantizer") || key.startsWith("launcher")
                    || key == "serviceEnable" || key == "servicePrivilegedMode"
                    || key == "profileLastId" || key == "fc4c3e9b157636cae9f0349b2daa7ebe76480f1c"
                ) {
                    // Other keys pass only when they start with theme, color, quantizer or
                    // launcher, or equal one of the listed names. For example, colorSeed is
                    // forwarded, while uiLanguage is dropped.
                    changed = true
                }
                if (changed) {
                    downstream.emit(value)
                }
            }

            9 -> handleBoolean(value == true)

            10 -> handleColorsChanged(value as ColorsData)

            11 -> {
                val downstream = owner as FlowCollector<Any?>
                val activity = captured as MainActivity
                // Values pass only while the main view model reports a light theme; in dark mode
                // they are dropped, not buffered.
                if (!activity.mainViewModel.isDark) {
                    downstream.emit(value)
                }
            }

            12 -> {
                val downstream = owner as FlowCollector<Any?>
                val array = value as SparseIntArray
                // The copy runs in a new coroutine in captured and the Deferred is emitted at
                // once. The collector is not suspended by the work, and downstream decides when to
                // await it.
                val deferred = (captured as CoroutineScope).async(block = SparseIntArrayCopier(array, null) as suspend CoroutineScope.() -> SparseIntArray)
                downstream.emit(deferred)
            }

            13 -> handleBoolean(value as Boolean)

            14 -> {
                val selection = value as Marker8
                val fragment = owner as ProfilesFragment
                // The default item is checked exactly when no profile is selected.
                fragment.binding.defaultProfileItem.setChecked(selection == NoProfileSelected)
                // The menu item is hidden only when the selected profile equals the view model's
                // active profile.
                val isActive = selection is ProfileSelected
                        && selection.profile == fragment.getViewModel().activeProfile.value
                (captured as MenuItem).setVisible(!isActive)
            }

            15 -> {
                val downstream = owner as FlowCollector<Any?>
                // Profiles are sorted newest first by updatedAt. If several normalize to the same
                // profile as captured, the most recently updated one wins. An empty list or no
                // match yields NoProfileSelected.
                val profile = (value as List<Any?>).sortedWith(compareByDescending { (it as ThemeProfile).updatedAt })
                    .firstOrNull { normalizedProfile(it as ThemeProfile) == captured as ThemeProfile } as ThemeProfile?
                downstream.emit(if (profile != null) ProfileSelected(profile) else NoProfileSelected)
            }

            16 -> {
                val downstream = owner as FlowCollector<Any?>
                val key = value as String
                // Only the two service keys are forwarded; every other preference key is dropped.
                if (key == "serviceEnable" || key == "servicePrivilegedMode") {
                    downstream.emit(value)
                }
            }

            17 -> {
                val downstream = owner as FlowCollector<Any?>
                val counter = captured as Ref.IntRef
                // Pairs each value with its running index
                val index = counter.element
                counter.element = index + 1
                // The counter wraps after Int.MAX_VALUE increments. The value at index
                // Int.MAX_VALUE is still emitted, but the counter then becomes negative and the
                // next emission throws.
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                downstream.emit(IndexedValue(index, value))
            }

            else -> handleInt((value as Number).toInt())
        }
    }

    /**
     * For label 9 the flag is ignored, and every emission clears the client state and reloads the
     * service. Otherwise (label 13), the theme service is started only when both the emitted flag
     * and the stored service setting are true.
     */
    suspend fun handleBoolean(enabled: Boolean) {
        when (label) {
            9 -> {
                // The exception is caught around every step, so the collector keeps running and
                // later emissions try the reload again.
                try {
                    DbUtil.log(DbUtil.tagOf(captured as CoroutineScope), 4, "Reload - status", null)
                    (owner as ThemeServiceConnection).serviceClient.state.set(null)
                    (owner as ThemeServiceConnection).reloadService(false)
                } catch (e: ForegroundServiceStartNotAllowedException) {
                    // The reload is skipped when the service may not be started
                }
            }

            else -> {
                // isServiceEnable is read only when the flag is true, because && short-circuits.
                if (enabled && (owner as DynamicThemeSettings).isServiceEnable()) {
                    val context = (captured as OnboardingViewModel).appContext
                    context.startForegroundService(ThemeService.createIntent(context))
                }
            }
        }
    }

    /**
     * The wallpaper whose colors changed is in captured. The main and neutral color settings that
     * use it each have their wallpaper index reset to 0. A refresh follows only if at least one of
     * them matched.
     */
    suspend fun handleColorsChanged(event: ColorsData) {
        val someEvent = captured as ColorSource2
        DbUtil.log("ThemeService", 4, "Wallpaper $someEvent colors changed", null)
        val service = owner as ThemeService
        val holder = service.dynamicThemeSettings
        var refresh = false

        if (holder.getColorSource() == someEvent) {
            holder.setColorWallpaperIndex(0)
            refresh = true
        }
        if (holder.getColorNeutralSource() == someEvent) {
            holder.setColorNeutralWallpaperIndex(0)
            refresh = true
        }

        if (refresh) {
            // When the service is active or live changes are not deferred, presets are applied right
            // away; otherwise only the flag is set.
            if (service.active || !holder.getServiceDeferLiveColorChange()) {
                service.refreshForColorsChange("")
            } else {
                val mutex = service.refreshMutex
                // The flag is set while holding refreshMutex, so it cannot interleave with other
                // code that holds the same mutex. The finally block releases the lock even though
                // the try block returns.
                mutex.lock()
                try {
                    service.awaitingSystemUi = true
                    return
                } finally {
                    mutex.unlock()
                }
            }
        }
    }

    /**
     * Label 6 treats the number as a navigation destination. Every other label that reaches here
     * (those below 0 or above 17) uses it to gate a one-time SharingCommand.START.
     */
    suspend fun handleInt(number: Int) {
        when (label) {
            6 -> {
                // Navigation is attempted only while the NavigationState in captured is enabled;
                // otherwise the number is dropped.
                if (((captured as LazyHolder).value as NavigationState).enabled.value) {
                    val navController = NavHostFragment.findNavController(owner as Fragment)
                    try {
                        // navigate throws IllegalArgumentException for a destination the
                        // controller cannot resolve. Catching it keeps the flow collecting.
                        navController.navigate(number, null, null)
                    } catch (e: IllegalArgumentException) {
                        // Navigation failures are ignored
                    }
                }
            }

            else -> {
                // Emits START once, as soon as the count becomes positive
                if (number > 0) {
                    val started = owner as ChangeFlag
                    // The flag in owner acts as a latch and is never reset here. For example,
                    // counts 0, 2, 5, 0 emit START only on 2, and the later drop to 0 emits
                    // nothing.
                    if (!started.value) {
                        started.value = true
                        (captured as FlowCollector<Any?>).emit(SharingCommand.START)
                    }
                }
            }
        }
    }
}
