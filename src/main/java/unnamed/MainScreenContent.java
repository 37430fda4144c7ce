/*
 * Composable content for MainActivity, written as a two-argument function whose mode chooses what
 * it draws. Mode 0 renders the main screen and collects state from the activity's view models. Any
 * other mode binds the shared view model and passes a new mode-0 instance as remembered composable
 * content, so the outer mode wraps the inner one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import dev.meldabex.dyntheme.ui.main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent extends TaggedValue implements Function2 {
    public final int mode;
    public final MainActivity activity;

    public final void renderContent(Composer composer, int $changed) {
        switch (mode) {
            case 0: {
                // These are Compose change bits: when ($changed & 11) equals 2 and the composer is
                // skipping, the group is skipped. For example, $changed 6 gives 2, while 3 gives 3
                // and always renders.
                if (($changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                // The two reload references are built with selectors 0 and 1 and the ThemeTask
                // with 6; the trailing 72 and 8 are passed on as the callees' change bits.
                PlainScreens.mainScreen(activity.getMainViewModel(), activity.getMainSharedViewModel(), new MainActivityReloadReference(activity, 0), new ThemeTask(activity, 6), composer, 72);
                PlainScreens.collectState(activity.getMainViewModel(), new MainActivityReloadReference(activity, 1), composer, 8);
                return;
            }

            default: {
                if (($changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                // A fixed integer key is passed along with a new mode-0 instance of this class as
                // the content.
                PlainScreens.bindScreen(activity.getMainSharedViewModel(), ColorMathKt.rememberComposableLambda(composer, -54736518, new MainScreenContent(activity, 0)), composer, 56);
                return;
            }
        }
    }

    /**
     * Unboxes the change bits, runs the same render method for either mode and returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                renderContent((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            default: {
                renderContent((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
    }

    public MainScreenContent(MainActivity activity, int mode) {
        super(2);
        this.mode = mode;
        this.activity = activity;
    }
}
