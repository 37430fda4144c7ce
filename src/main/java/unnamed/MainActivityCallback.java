/*
 * Reacts to values delivered for a MainActivity. The int kind fixed at construction picks the
 * handler. Boolean values show or dismiss a snackbar, enable the FAB, or show and hide it. Unit
 * triggers cancel the activity's review job or call updateSettings(true). A FabAction sets or
 * clears the FAB click listener. A SparseIntArray of colors is applied through the view model only
 * while settings are enabled. run switches on kind, and applyEnabledState and onTrigger switch on
 * the same kind again, so each kind must receive the value type its case casts to. Every branch
 * returns Unit.INSTANCE directly and never uses the continuation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.main.MainActivity;

import java.util.WeakHashMap;

public final class MainActivityCallback implements SuspendAction {
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    // The kind chosen at construction decides how each emitted value is handled.
    @Override
    public final Object run(Object obj, Continuation2 continuation2) {
        // Kinds 0, 3 and 5 take Booleans, kinds 1 and 2 take Unit, and kind 4 takes a FabAction.
        // Any other kind treats the value as a SparseIntArray.
        switch (this.kind) {
            case 0:
                return applyEnabledState((Boolean) obj, continuation2);
            case 1:
                return onTrigger((Unit) obj, continuation2);
            case 2:
                return onTrigger((Unit) obj, continuation2);
            case 3:
                return applyEnabledState((Boolean) obj, continuation2);
            // A non-null FabAction is wrapped in a ClickHandler of kind 5 and set on the FAB. A
            // null FabAction removes the listener.
            case 4: {
                FabAction fabAction = (FabAction) obj;
                if (fabAction != null) {
                    ActivityMainBinding containerBinding = this.activity.binding;
                    if (containerBinding == null) {
                        containerBinding = null;
                    }
                    ((FloatingActionButton) containerBinding.fab).setOnClickListener(new ClickHandler(fabAction, 5));
                } else {
                    ActivityMainBinding containerBinding2 = this.activity.binding;
                    if (containerBinding2 == null) {
                        containerBinding2 = null;
                    }
                    ((FloatingActionButton) containerBinding2.fab).setOnClickListener(null);
                }
                return Unit.INSTANCE;
            }
            case 5:
                return applyEnabledState((Boolean) obj, continuation2);
            // When settings are disabled the emitted colors are dropped, not queued.
            default: {
                SparseIntArray sparseIntArray = (SparseIntArray) obj;
                MainActivity mainActivity = this.activity;
                if (mainActivity.getSettings().enabled) {
                    this.activity.getViewModel().colorController.applyColors(sparseIntArray);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Reached only from run with kinds 0, 3 and 5, so the default branch here serves kind 5.
     */
    public final Object applyEnabledState(boolean z, Continuation2 continuation2) {
        switch (this.kind) {
            case 0:
                if (z) {
                    MainActivity mainActivity = this.activity;
                    ActivityMainBinding containerBinding = mainActivity.binding;
                    View findViewById = (LinearLayout) (containerBinding != null ? containerBinding : null).root;
                    int[] iArr = CustomSnackbar.SNACKBAR_STYLE_ATTRS;
                    CharSequence text = findViewById.getResources().getText(R.string.main_snackbar_disabled);
                    // The anchor is looked up inside the snackbar's own content layout, and a
                    // missing nav_bar view throws before anything is shown.
                    CustomSnackbar make = CustomSnackbar.make(findViewById, text, -2);
                    View view = make.contentLayout;
                    View findViewById2 = view.findViewById(R.id.nav_bar);
                    if (findViewById2 == null) {
                        throw new IllegalArgumentException("Unable to find anchor view with id: 2131296666");
                    }
                    // Any earlier anchor listener is detached first, so the snackbar never keeps
                    // two anchors registered.
                    AnchorListener anchorListener = make.layoutListener;
                    if (anchorListener != null) {
                        anchorListener.detach();
                    }
                    AnchorListener anchorListener2 = new AnchorListener(make, findViewById2);
                    WeakHashMap weakHashMap = ViewCompatCache.cache;
                    // The global-layout listener is added only when the anchor is already
                    // attached. The attach-state listener is added in both cases.
                    if (ViewUtils2.isAttached(findViewById2)) {
                        findViewById2.getViewTreeObserver().addOnGlobalLayoutListener(anchorListener2);
                    }
                    findViewById2.addOnAttachStateChangeListener(anchorListener2);
                    make.layoutListener = anchorListener2;
                    // The action button uses a ClickHandler of kind 4 bound to the activity.
                    ClickHandler clickHandler = new ClickHandler(this.activity, 4);
                    make.setAction(make.context.getText(R.string.main_snackbar_disabled_action_enable), clickHandler);
                    // The snackbar is kept in insetsHelper so a later false value can dismiss it,
                    // and updateTimeout runs only after it is stored.
                    mainActivity.insetsHelper = make;
                    this.activity.insetsHelper.updateTimeout();
                } else {
                    // The null check and clearing make a repeated false value do nothing further.
                    MainActivity mainActivity2 = this.activity;
                    SnackbarManagerHost snackbarManagerHost = mainActivity2.insetsHelper;
                    if (snackbarManagerHost != null) {
                        snackbarManagerHost.dismiss(3);
                    }
                    mainActivity2.insetsHelper = null;
                }
                return Unit.INSTANCE;
            case 3:
                ActivityMainBinding containerBinding2 = this.activity.binding;
                if (containerBinding2 == null) {
                    containerBinding2 = null;
                }
                ((FloatingActionButton) containerBinding2.fab).setEnabled(z);
                return Unit.INSTANCE;
            default:
                if (z) {
                    ActivityMainBinding containerBinding3 = this.activity.binding;
                    if (containerBinding3 == null) {
                        containerBinding3 = null;
                    }
                    ((FloatingActionButton) containerBinding3.fab).show();
                } else {
                    ActivityMainBinding containerBinding4 = this.activity.binding;
                    if (containerBinding4 == null) {
                        containerBinding4 = null;
                    }
                    ((FloatingActionButton) containerBinding4.fab).hide();
                }
                return Unit.INSTANCE;
        }
    }

    public final Object onTrigger(Unit unit, Continuation2 continuation2) {
        switch (this.kind) {
            case 1:
                // Kind 1 cancels any running review job and forgets it, so a second trigger finds
                // null and only clears the field again.
                kotlinx.coroutines.Job coroutineJob = this.activity.reviewJob;
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                }
                this.activity.reviewJob = null;
                return Unit.INSTANCE;
            default:
                // Kind 2, and any other kind that reaches here, re-runs updateSettings with true.
                MainActivity mainActivity = this.activity;
                mainActivity.updateSettings(true);
                return Unit.INSTANCE;
        }
    }
}
