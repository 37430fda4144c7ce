/*
 * Binds one OnboardingSharedViewModel to a behaviour chosen by an integer mode, so one class can
 * serve as several receivers of values passed to run. Modes 0 and 4 update view-model state
 * directly, and modes 1 to 3 republish the preview. Mode 5 and any other value go to handleEvent,
 * which refreshes a wallpaper list and moves the light and dark slots onto an entry of a wallpaper
 * list when they use the matching source. Every path finishes synchronously with Unit.INSTANCE.
 */
package unnamed;

import android.util.SparseIntArray;

import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingWallpaperAction implements SuspendAction {
    /**
     * Selects the branch taken in run, handleEvent and handleState; it is fixed at construction.
     */
    public final int mode;
    public final OnboardingSharedViewModel viewModel;

    @Override
    public final Object run(Object obj, Continuation2 continuation) {
        // The value's runtime type must suit the mode, or the cast throws ClassCastException:
        // SparseIntArray for 0, WallpaperState for 1 and 2, Boolean for 3, String for 4, and Event
        // for the rest.
        switch (mode) {
            case 0: {
                this.viewModel.wallpaperSource.state.setValue((SparseIntArray) obj);
                return Unit.INSTANCE;
            }
            case 1: {
                return handleState((WallpaperState) obj, continuation);
            }
            case 2: {
                return handleState((WallpaperState) obj, continuation);
            }
            case 3: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                OnboardingSharedViewModel.publishPreview(this.viewModel);
                return Unit.INSTANCE;
            }
            case 4: {
                String p1 = (String) obj;
                OnboardingSharedViewModel onboardingSharedViewModel = this.viewModel;
                // These two steps always run in this order, so colorProvider has already been
                // replaced when loadDefaults is called.
                onboardingSharedViewModel.colorProvider = (ThemeMapper) DisplayHelper.resolveProfile(onboardingSharedViewModel.settings, null, false, 14);
                this.viewModel.loadDefaults();
                return Unit.INSTANCE;
            }
            case 5: {
                return handleEvent((Event) obj, continuation);
            }
            default: {
                return handleEvent((Event) obj, continuation);
            }
        }
    }

    /**
     * In mode 5, only a ResetEvent changes anything and any other event returns at once. Every
     * other mode refreshes the lock wallpapers on each call, then moves slots whose source is
     * LOCK_WALLPAPER. A slot holding null keeps its value, because its source then compares as
     * null.
     */
    public final Object handleEvent(Event event, Continuation2 continuation) {
        int i = this.mode;
        // Later holds the dark slot's source; it stays null when that slot is empty, so the dark
        // slot is then left alone.
        Object none = null;
        switch (i) {
            case 5: {
                Event event2 = (Event) event;
                OnboardingSharedViewModel onboardingSharedViewModel = this.viewModel;
                if (event2 instanceof ResetEvent) {
                    onboardingSharedViewModel.refreshSystemWallpapers();
                    WallpaperState value = (WallpaperState) this.viewModel.lightSlot.getValue();
                    ColorSource2 wallpaperSource = value != null ? value.wallpaperSource : null;
                    ColorSource2 wallpaperSource2 = ColorSource2.SYS_WALLPAPER;
                    // Example: if the light slot's source is SYS_WALLPAPER and systemWallpapers
                    // holds [A, B], the light slot becomes A; an empty list makes get(0) throw
                    // IndexOutOfBoundsException.
                    if (wallpaperSource == wallpaperSource2) {
                        this.viewModel.lightSlot.setValue(((List) this.viewModel.systemWallpapers.getValue()).get(0));
                    }
                    WallpaperState value2 = (WallpaperState) this.viewModel.darkSlot.getValue();
                    if (value2 != null) {
                        none = value2.wallpaperSource;
                    }
                    if (none == wallpaperSource2) {
                        this.viewModel.darkSlot.setValue(((List) this.viewModel.systemWallpapers.getValue()).get(0));
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.refreshLockWallpapers();
                Event event3 = (Event) event;
                // On EmptyMarker, slots using LOCK_WALLPAPER fall back to the first system
                // wallpaper rather than a lock wallpaper.
                if (Intrinsics.areEqual(event3, EmptyMarker.INSTANCE)) {
                    WallpaperState value3 = (WallpaperState) this.viewModel.lightSlot.getValue();
                    ColorSource2 wallpaperSource3 = value3 != null ? value3.wallpaperSource : null;
                    ColorSource2 wallpaperSource4 = ColorSource2.LOCK_WALLPAPER;
                    if (wallpaperSource3 == wallpaperSource4) {
                        this.viewModel.lightSlot.setValue(((List) this.viewModel.systemWallpapers.getValue()).get(0));
                    }
                    WallpaperState value4 = (WallpaperState) this.viewModel.darkSlot.getValue();
                    if (value4 != null) {
                        none = value4.wallpaperSource;
                    }
                    if (none == wallpaperSource4) {
                        this.viewModel.darkSlot.setValue(((List) this.viewModel.systemWallpapers.getValue()).get(0));
                    }
                } else {
                    // For any other event, LOCK_WALLPAPER slots take the first entry of
                    // lockWallpapers; for example, [L1, L2] sets them to L1.
                    WallpaperState value5 = (WallpaperState) this.viewModel.lightSlot.getValue();
                    ColorSource2 wallpaperSource5 = value5 != null ? value5.wallpaperSource : null;
                    ColorSource2 wallpaperSource6 = ColorSource2.LOCK_WALLPAPER;
                    if (wallpaperSource5 == wallpaperSource6) {
                        this.viewModel.lightSlot.setValue(((List) this.viewModel.lockWallpapers.getValue()).get(0));
                    }
                    WallpaperState value6 = (WallpaperState) this.viewModel.darkSlot.getValue();
                    if (value6 != null) {
                        none = value6.wallpaperSource;
                    }
                    if (none == wallpaperSource6) {
                        this.viewModel.darkSlot.setValue(((List) this.viewModel.lockWallpapers.getValue()).get(0));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Both branches call publishPreview on the view model and return Unit.INSTANCE, whatever the
     * mode.
     */
    public final Object handleState(WallpaperState wallpaperState, Continuation2 continuation) {
        switch (this.mode) {
            case 1: {
                OnboardingSharedViewModel.publishPreview(this.viewModel);
                return Unit.INSTANCE;
            }
            default: {
                OnboardingSharedViewModel.publishPreview(this.viewModel);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The mode is not range-checked: any value outside 0 to 5 takes the default branches in run
     * and handleEvent.
     */
    public OnboardingWallpaperAction(OnboardingSharedViewModel onboardingSharedViewModel, int i) {
        this.mode = i;
        this.viewModel = onboardingSharedViewModel;
    }
}
