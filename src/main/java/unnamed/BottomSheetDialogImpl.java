/*
 * Puts dialog content inside a bottom sheet. The content goes into a sheet frame that sits in a
 * coordinator layout, and that outer container, not the raw content, becomes the dialog's content
 * view. ensureBottomSheet inflates the container lazily and attaches the BottomSheetBehavior with
 * the state callback; each setContentView overload and cancel go through it first. The cancelable
 * flag is passed to the behavior whenever one exists. edgeToEdge, read once from the theme,
 * decides at window attach whether the layouts fit system windows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dev.meldabex.dyntheme.R;

import java.util.WeakHashMap;

public final class BottomSheetDialogImpl extends bY {
    public BottomSheetBehavior behavior;
    public FrameLayout bottomSheet;
    public BottomSheetStateListener bottomSheetCallback;
    /**
     * Becomes true once setCanceledOnTouchOutside has been called, whatever value was passed.
     */
    public boolean cancelOnTouchOutsideSet;
    /**
     * Starts true and is kept in step with the behavior by setCancelable; ensureBottomSheet
     * applies it when the behavior is created.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public FrameLayout container;
    public CoordinatorLayout coordinator;
    /**
     * Read once in the constructor from the theme's enableEdgeToEdge attribute, false when the
     * attribute is absent.
     */
    public boolean edgeToEdge;
    /**
     * Given the window on attach and null on detach; both calls are skipped while this is null.
     */
    public EdgeToEdgeCallback insetsListener;

    /**
     * A nonzero id is used as is. With 0, the context theme's bottomSheetDialogTheme attribute is
     * resolved, following references. If the theme lacks that attribute, the light design
     * bottom-sheet style is used.
     */
    private static int resolveThemeResId(Context context, int themeResId) {
        if (themeResId != 0) {
            return themeResId;
        }
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
            return outValue.resourceId;
        }
        return R.style.Theme_Design_Light_BottomSheetDialog;
    }

    public BottomSheetDialogImpl(Context context, int theme) {
        // The resolver is static so it can run before the superclass constructor receives the
        // final theme id.
        super(context, resolveThemeResId(context, theme));
        // Created before any sheet exists; ensureBottomSheet later registers this same instance on
        // the behavior.
        this.bottomSheetCallback = new BottomSheetStateListener(this, 0);
        setupWindow();
        this.edgeToEdge = getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge}).getBoolean(0, false);
    }

    /**
     * Builds the view tree for a setContentView call and returns the outer container. layoutResId
     * is inflated only when it is nonzero and view is null; the coordinator serves as parent for
     * layout params, but the inflated view is not attached to it. Otherwise the given view is
     * used. Earlier sheet content is removed first, so each call replaces the content rather than
     * stacking it.
     */
    public final View wrapInContent(int layoutResId, View view, ViewGroup.LayoutParams params) {
        View viewAddView;
        // This local is the outer container, not the sheet field, and it is what the method
        // returns.
        FrameLayout bottomSheet = ensureBottomSheet();
        CoordinatorLayout coordinator = (CoordinatorLayout) bottomSheet.findViewById(R.id.coordinator);
        if (layoutResId != 0 && view == null) {
            viewAddView = getLayoutInflater().inflate(layoutResId, (ViewGroup) coordinator, false);
        } else {
            viewAddView = view;
        }
        // With edge-to-edge on, the sheet frame gets a window-insets callback before the content
        // is added.
        if (this.edgeToEdge) {
            FrameLayout frameLayout = this.bottomSheet;
            InsetsAction insetsAction = new InsetsAction(this, 4);
            WeakHashMap weakHashMap = ViewCompatCache.cache;
            ViewCompatHelper2.setWindowInsetsCallback(frameLayout, insetsAction);
        }
        this.bottomSheet.removeAllViews();
        // Without params the child is added with the sheet's default layout params.
        if (params == null) {
            this.bottomSheet.addView(viewAddView);
        } else {
            this.bottomSheet.addView(viewAddView, params);
        }
        // Clicks on the coordinator's touch_outside view go to a DismissAction bound to this
        // dialog.
        coordinator.findViewById(R.id.touch_outside).setOnClickListener(new DismissAction(this, 5));
        ViewCompatCache.setOnApplyInsetsListener(this.bottomSheet, new ApplyInsetsAction(this, 0));
        this.bottomSheet.setOnTouchListener(new TouchAction(this, 1));
        return bottomSheet;
    }

    /**
     * Inflates the container once; later calls return the same instance. The behavior is taken
     * from the sheet frame, and BottomSheetBehavior.from throws if that view has no
     * BottomSheetBehavior in its coordinator layout params.
     */
    public final FrameLayout ensureBottomSheet() {
        if (this.container == null) {
            FrameLayout frameLayout = (FrameLayout) View.inflate(getContext(), R.layout.design_bottom_sheet_dialog, null);
            this.container = frameLayout;
            this.coordinator = (CoordinatorLayout) frameLayout.findViewById(R.id.coordinator);
            FrameLayout frameLayout2 = (FrameLayout) this.container.findViewById(R.id.design_bottom_sheet);
            this.bottomSheet = frameLayout2;
            this.behavior = BottomSheetBehavior.from(frameLayout2);
            // The callback and the current cancelable value go to the new behavior, so a
            // setCancelable made before this point still takes effect.
            this.behavior.P(this.bottomSheetCallback);
            this.behavior.m(this.cancelable);
        }
        return this.container;
    }

    @Override
    public final void cancel() {
        // Creating the sheet first makes sure behavior is set before the inherited cancel runs.
        if (this.behavior == null) {
            ensureBottomSheet();
        }
        super.cancel();
    }

    @Override
    public final void onAttachedToWindow() {
        boolean z;
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            // Layouts stop fitting system windows only with edge-to-edge on and a translucent
            // navigation bar. For example, a bar color with alpha 128 gives z true. An opaque bar
            // (alpha 255), or edgeToEdge false, gives z false.
            if (!this.edgeToEdge || Color.alpha(window.getNavigationBarColor()) >= 255) {
                z = false;
            } else {
                z = true;
            }
            // Either view can still be null if no content has been set yet, so each is checked.
            FrameLayout frameLayout = this.container;
            if (frameLayout != null) {
                frameLayout.setFitsSystemWindows(!z);
            }
            CoordinatorLayout coordinatorLayout = this.coordinator;
            if (coordinatorLayout != null) {
                coordinatorLayout.setFitsSystemWindows(!z);
            }
            if (z) {
                window.getDecorView().setSystemUiVisibility(768);
            }
            EdgeToEdgeCallback edgeToEdgeCallback = this.insetsListener;
            if (edgeToEdgeCallback != null) {
                edgeToEdgeCallback.setWindow(window);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // Color 0 has alpha 0, so the status bar is fully transparent.
            window.setStatusBarColor(0);
            window.addFlags(Integer.MIN_VALUE);
            // -1 is MATCH_PARENT in both directions, so the dialog window fills the space it is
            // given.
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Drops the window reference while detached; the next attach sets it again.
        EdgeToEdgeCallback edgeToEdgeCallback = this.insetsListener;
        if (edgeToEdgeCallback != null) {
            edgeToEdgeCallback.setWindow(null);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        if (bottomSheetBehavior != null && bottomSheetBehavior.i_2 == 5) {
            bottomSheetBehavior.M(4);
        }
    }

    @Override
    public final void setCancelable(boolean z) {
        super.setCancelable(z);
        // Repeating the same value changes nothing beyond the inherited call. A change made before
        // the behavior exists is stored here and applied by ensureBottomSheet.
        if (this.cancelable != z) {
            this.cancelable = z;
            BottomSheetBehavior bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.m(z);
            }
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean z) {
        super.setCanceledOnTouchOutside(z);
        // Enabling cancel-on-touch-outside forces cancelable to true; disabling it leaves
        // cancelable unchanged.
        if (z && !this.cancelable) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = z;
        this.cancelOnTouchOutsideSet = true;
    }

    @Override
    public final void setContentView(int i) {
        // Each overload hands the wrapped container, not the raw content, to the inherited
        // setContentView.
        super.setContentView(wrapInContent(i, null, null));
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(wrapInContent(0, view, null));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(wrapInContent(0, view, layoutParams));
    }
}
