/*
 * Runs one of three snackbar steps chosen by action. Action 0 lifts the view above the bottom
 * gesture inset by enlarging its bottom margin. Action 1 calls showView. Any other action reveals
 * the view with an animation chosen by its animation mode. Every step reads and changes state held
 * by the SnackbarManagerHost passed in.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.material.animation.AnimationUtils;

import java.util.Objects;

public final class SnackbarRunnable implements Runnable {
    
    public final SnackbarManagerHost snackbar;
    public final int action;
    
    public SnackbarRunnable(final SnackbarManagerHost SnackbarBaseLayout, final int action) {
        this.action = action;
        this.snackbar = SnackbarBaseLayout;
    }
    
    @Override
    public void run() {
        switch (action) {
            
            case 0:
                // Both view and context are needed; without either, the inset check is skipped.
                if (this.snackbar.view != null && this.snackbar.context != null) {
                    final WindowManager windowManager = (WindowManager)this.snackbar.context.getSystemService(
                            "window");
                    final DisplayMetrics displayMetrics = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                    
                    final int heightPixels = displayMetrics.heightPixels;
                    
                    final int[] array = new int[2];
                    this.snackbar.view.getLocationOnScreen(array);
                    final int n = array[1];
                    // Gap between the view's bottom edge and the bottom of the screen, counting
                    // its translation: a 2000 px screen, view top 1800, height 150 and translation
                    // 0 give 50.
                    final int n2 = heightPixels 
                            - (n + this.snackbar.view.getHeight()) 
                            + (int)this.snackbar.view.getTranslationY();
                    // When the gap is below the inset, the margin grows by the shortfall: an inset
                    // of 80 with a gap of 50 adds 30 px to bottomMargin, and requestLayout applies
                    // it.
                    if (n2 < this.snackbar.gestureInsetBottom) {
                        final ViewGroup.LayoutParams layoutParams =
                            this.snackbar.view.getLayoutParams();
                        // Only MarginLayoutParams have a bottom margin, so other params are left
                        // unchanged and a warning is logged.
                        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                            final Handler handler = SnackbarManagerHost.handler;
                            Log.w(
                                    SnackbarManagerHost.TAG, 
                                    "Unable to apply gesture inset because layout params are not MarginLayoutParams"
                            );
                        }
                        else {
                            final ViewGroup.MarginLayoutParams marginLayoutParams =
                                    (ViewGroup.MarginLayoutParams)layoutParams;
                            marginLayoutParams.bottomMargin += 
                                    this.snackbar.gestureInsetBottom - n2;
                            this.snackbar.view.requestLayout();
                        }
                    }
                }
                
                break;
            
            case 1:
                this.snackbar.showView();
                break;
            
            default:
                reveal: {
                    // Without a view there is nothing to reveal, and the block exits.
                    if (this.snackbar.view == null) {
                        break reveal;
                    }
                    // The view is made visible only if it is attached to a parent.
                    if (this.snackbar.view.getParent() != null) {
                        this.snackbar.view.setVisibility(0);
                    }
                    // Animation mode 1 runs two animators together for 150 ms: one from 0 to 1
                    // with a linear interpolator and one from 0.8 to 1 with linear-out-slow-in,
                    // each feeding a ShowAnimationUpdater. The set's ShowAnimationListener uses
                    // variant 1.
                    if (this.snackbar.view.getAnimationMode() == 1) {
                        final SnackbarManagerHost host = this.snackbar;
                        Objects.requireNonNull(host);
                        final ValueAnimator ofFloat = 
                                ValueAnimator.ofFloat( new float[] { 0.0f, 1.0f } );
                        ofFloat.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
                        ofFloat.addUpdateListener(new ShowAnimationUpdater(
                                    host, 0));
                        final ValueAnimator ofFloat2 = 
                                ValueAnimator.ofFloat( new float[] { 0.8f, 1.0f } );
                        ofFloat2.setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
                        ofFloat2.addUpdateListener(
                                new ShowAnimationUpdater( 
                                    host, 1 ) );
                        final AnimatorSet set = new AnimatorSet();
                        set.playTogether(ofFloat, ofFloat2);
                        set.setDuration(150L);
                        set.addListener(new ShowAnimationListener(host, 1));
                        set.start();
                    }
                    else {
                        // Other modes slide the view in: it is first moved down by
                        // getTranslationYBottom, then an int animator brings the translation back
                        // to 0 over 250 ms with fast-out-slow-in. ViewTranslationListener is given
                        // the start offset.
                        final SnackbarManagerHost host = this.snackbar;
                        final int translationYBottom = host.getTranslationYBottom();
                        host.view
                                .setTranslationY((float)translationYBottom);
                        final ValueAnimator valueAnimator2 = new ValueAnimator();
                        valueAnimator2
                                .setIntValues(new int[] { translationYBottom, 0 });
                        valueAnimator2
                                .setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
                        valueAnimator2.setDuration(250L);
                        valueAnimator2
                                .addListener(new ShowAnimationListener(host, 0));
                        valueAnimator2.addUpdateListener(
                                new ViewTranslationListener(
                                    host, translationYBottom));
                        valueAnimator2.start();
                    }
                }
                
                break;
            
        }
    }
    
}
