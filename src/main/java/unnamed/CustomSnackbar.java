/*
 * Snackbar built on SnackbarManagerHost whose display time follows the accessibility
 * recommendation. make walks up from a view to find a parent, inflates the content layout that
 * matches the theme's snackbar styles and sets the message. setAction configures the action button
 * and records whether one is present. updateTimeout turns the duration into a timeout and hands it
 * to the shared SnackbarManager under its lock, so setAction should run first.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.ContentViewCallback;
import com.google.android.material.snackbar.SnackbarContentLayout;

import dev.meldabex.dyntheme.R;

public final class CustomSnackbar extends SnackbarManagerHost {
    /**
     * Theme attributes read in make: index 0 is the button style and index 1 the text style.
     */
    public static final int[] SNACKBAR_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final AccessibilityManager accessibilityManager;
    public boolean hasAction;

    public CustomSnackbar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        // The accessibility service is looked up from the parent's context, not from the context
        // argument.
        AccessibilityManager accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService("accessibility");
        this.accessibilityManager = accessibilityManager;
    }

    public static CustomSnackbar make(View view, CharSequence text, int duration) {
        // Example: starting inside a FrameLayout that sits in the android.R.id.content frame stops
        // at the content frame. With no CoordinatorLayout or content frame, the last FrameLayout
        // met on the way up is used. A null view, or a chain with no FrameLayout, throws
        // IllegalArgumentException.
        ViewGroup groupFindSuitableParent = null;
        do {
            if (view instanceof CoordinatorLayout) {
                groupFindSuitableParent = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    groupFindSuitableParent = (ViewGroup) view;
                    break;
                }
                groupFindSuitableParent = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = (parent instanceof View) ? (View) parent : null;
            }
        } while (view != null);

        ViewGroup parent2 = groupFindSuitableParent;
        if (parent2 == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parent2.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(SNACKBAR_STYLE_ATTRS);
        int snackbarButtonStyleResId = typedArrayObtainStyledAttributes.getResourceId(0, -1);
        int snackbarTextViewStyleResId = typedArrayObtainStyledAttributes.getResourceId(1, -1);
        typedArrayObtainStyledAttributes.recycle();

        // Each resource id is -1 when its attribute is not resolved, so both styles must exist for
        // the mtrl layout to be chosen.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate((snackbarButtonStyleResId == -1 || snackbarTextViewStyleResId == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, parent2, false);
        CustomSnackbar customSnackbar = new CustomSnackbar(context, parent2, snackbarContentLayout, snackbarContentLayout);

        ((SnackbarContentLayout) customSnackbar.view.getChildAt(0)).getMessageView().setText(text);
        // The message goes into the first child of the inherited view, and duration is the
        // inherited field that updateTimeout reads.
        customSnackbar.duration = duration;
        return customSnackbar;
    }

    public final CustomSnackbar setAction(CharSequence text, View.OnClickListener listener) {
        SnackbarContentLayout snackbarContent = (SnackbarContentLayout) view.getChildAt(0);
        Button button = snackbarContent.getActionView();

        // Empty or null text removes the action: the click listener is cleared and hasAction is
        // reset.
        if (!TextUtils.isEmpty(text)) {
            hasAction = true;
            button.setVisibility(0);
            button.setText(text);
            button.setOnClickListener(new ActionClickListener(this, listener, 0));
        } else {
            button.setVisibility(8);
            button.setOnClickListener(null);
            hasAction = false;
        }

        return this;
    }

    public final void updateTimeout() {
        int recommendedTimeoutMillis;
        SnackbarManager snackbarManager = SnackbarManager.getInstance();
        int snackbarDuration = duration;
        // A duration of -2 is kept as is and is never scaled by the accessibility manager.
        if (snackbarDuration == -2) {
            recommendedTimeoutMillis = -2;
        } else {
            // Content flags: icons and text, plus controls when an action is shown
            int flags = 1 | 2;
            int flags2 = hasAction ? flags | 4 : flags;
            recommendedTimeoutMillis = accessibilityManager.getRecommendedTimeoutMillis(snackbarDuration, flags2);
        }
        ValueHolder snackbarRecord = managerCallback;

        synchronized (snackbarManager.lock) {
            // If this snackbar is already current, only its timeout is reset. Pending handler
            // messages for the record are removed before rescheduling, so the old timeout cannot
            // fire.
            if (snackbarManager.isCurrentSnackbarLocked(snackbarRecord)) {
                SnackbarRecord snackbarRecord2 = snackbarManager.currentSnackbarRecord;
                snackbarRecord2.duration = recommendedTimeoutMillis;
                snackbarManager.handler.removeCallbacksAndMessages(snackbarRecord2);
                snackbarManager.scheduleTimeoutLocked(snackbarManager.currentSnackbarRecord);
            } else {
                if (snackbarManager.isNextSnackbarLocked(snackbarRecord)) {
                    snackbarManager.nextSnackbarRecord.duration = recommendedTimeoutMillis;
                } else {
                    snackbarManager.nextSnackbarRecord = new SnackbarRecord(recommendedTimeoutMillis, snackbarRecord);
                }
                SnackbarRecord currentRecord = snackbarManager.currentSnackbarRecord;
                // With no current record, or when dismiss returns false, the current slot is
                // cleared and the next record is shown right away.
                if (currentRecord == null || !snackbarManager.dismiss(currentRecord, 4)) {
                    snackbarManager.currentSnackbarRecord = null;
                    snackbarManager.showNextSnackbarLocked();
                }
            }
        }
    }
}
