/*
 * Binds a quantizer fragment layout by finding its child views and gathering them into one
 * FragmentQuantizerBinding. invoke takes the root View, finds fourteen color sample views and
 * wraps each in a ColorSampleBinding. It then finds two row layouts, a ComposeView, a circular
 * progress indicator and a subsampling image view, and finally treats the root itself as the
 * ConstraintLayout. Lookups run strictly in sequence inside nested null checks, so the first
 * missing view ends the chain and later ids are never searched. A missing view surfaces as a
 * NullPointerException whose message names that view's resource.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import dev.meldabex.dyntheme.R;

/**
 * Function reference object of arity one, so it can be passed wherever a one-argument view binder
 * function is expected.
 */
public final class QuantizerBinder extends FunctionRef implements EventChannel {
    /**
     * Shared instance; the class has no per-call fields, so one object serves every bind call.
     */
    public static final QuantizerBinder INSTANCE = new QuantizerBinder();

    /**
     * Either returns a newly built binding or throws; there is no path that returns null.
     */
    @Override
    public final Object invoke(Object p1) {
        // An argument that is not a View fails here with a ClassCastException before any lookup.
        View root = (View) p1;
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.color_sample1;
        // A null result means the id was not found under root, which sends control to the error at
        // the end.
        View sampleView1 = ClampUtils.findView(root, R.id.color_sample1);
        if (sampleView1 != null) {
            // Each sample view is wrapped as soon as it is found, passing 0 as the second argument
            // every time.
            ColorSampleBinding sample1 = new ColorSampleBinding(sampleView1, 0);
            // id is moved to the next view's id before that lookup, so a failed lookup makes the
            // message name the view that was actually missing rather than the last one found.
            id = R.id.color_sample10;
            View sampleView10 = ClampUtils.findView(root, R.id.color_sample10);
            if (sampleView10 != null) {
                ColorSampleBinding sample10 = new ColorSampleBinding(sampleView10, 0);
                id = R.id.color_sample11;
                View sampleView11 = ClampUtils.findView(root, R.id.color_sample11);
                if (sampleView11 != null) {
                    ColorSampleBinding sample11 = new ColorSampleBinding(sampleView11, 0);
                    id = R.id.color_sample12;
                    View sampleView12 = ClampUtils.findView(root, R.id.color_sample12);
                    if (sampleView12 != null) {
                        ColorSampleBinding sample12 = new ColorSampleBinding(sampleView12, 0);
                        id = R.id.color_sample13;
                        View sampleView13 = ClampUtils.findView(root, R.id.color_sample13);
                        if (sampleView13 != null) {
                            ColorSampleBinding sample13 = new ColorSampleBinding(sampleView13, 0);
                            id = R.id.color_sample14;
                            View sampleView14 = ClampUtils.findView(root, R.id.color_sample14);
                            if (sampleView14 != null) {
                                ColorSampleBinding sample14 = new ColorSampleBinding(sampleView14, 0);
                                // After color_sample14 the order continues with color_sample2,
                                // following the names sorted as text: 1, 10 to 14, then 2 to 9.
                                id = R.id.color_sample2;
                                View sampleView2 = ClampUtils.findView(root, R.id.color_sample2);
                                if (sampleView2 != null) {
                                    ColorSampleBinding sample2 = new ColorSampleBinding(sampleView2, 0);
                                    id = R.id.color_sample3;
                                    View sampleView3 = ClampUtils.findView(root, R.id.color_sample3);
                                    if (sampleView3 != null) {
                                        ColorSampleBinding sample3 = new ColorSampleBinding(sampleView3, 0);
                                        id = R.id.color_sample4;
                                        View sampleView4 = ClampUtils.findView(root, R.id.color_sample4);
                                        if (sampleView4 != null) {
                                            ColorSampleBinding sample4 = new ColorSampleBinding(sampleView4, 0);
                                            id = R.id.color_sample5;
                                            View sampleView5 = ClampUtils.findView(root, R.id.color_sample5);
                                            if (sampleView5 != null) {
                                                ColorSampleBinding sample5 = new ColorSampleBinding(sampleView5, 0);
                                                id = R.id.color_sample6;
                                                View sampleView6 = ClampUtils.findView(root, R.id.color_sample6);
                                                if (sampleView6 != null) {
                                                    ColorSampleBinding sample6 = new ColorSampleBinding(sampleView6, 0);
                                                    id = R.id.color_sample7;
                                                    View sampleView7 = ClampUtils.findView(root, R.id.color_sample7);
                                                    if (sampleView7 != null) {
                                                        ColorSampleBinding sample7 = new ColorSampleBinding(sampleView7, 0);
                                                        id = R.id.color_sample8;
                                                        View sampleView8 = ClampUtils.findView(root, R.id.color_sample8);
                                                        if (sampleView8 != null) {
                                                            ColorSampleBinding sample8 = new ColorSampleBinding(sampleView8, 0);
                                                            // Unlike the other lookups, id is not updated before
                                                            // this one; it still holds color_sample8 here, and
                                                            // the else branch below sets it.
                                                            View sampleView9 = ClampUtils.findView(root, R.id.color_sample9);
                                                            if (sampleView9 != null) {
                                                                ColorSampleBinding sample9 = new ColorSampleBinding(sampleView9, 0);
                                                                id = R.id.color_samples_row1;
                                                                // The cast applies to whatever view has this id, so
                                                                // a view of another type throws ClassCastException
                                                                // rather than the missing-view error.
                                                                LinearLayout linearLayout = (LinearLayout) ClampUtils.findView(root,
                                                                        R.id.color_samples_row1);
                                                                if (linearLayout != null) {
                                                                    id = R.id.color_samples_row2;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ClampUtils.findView(root,
                                                                            R.id.color_samples_row2);
                                                                    if (linearLayout2 != null) {
                                                                        id = R.id.compose_view;
                                                                        ComposeView composeView = (ComposeView) ClampUtils.findView(root,
                                                                                R.id.compose_view);
                                                                        if (composeView != null) {
                                                                            id = R.id.loading_progress;
                                                                            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ClampUtils.findView(root,
                                                                                    R.id.loading_progress);
                                                                            if (circularProgressIndicator != null) {
                                                                                id = R.id.wallpaper_view;
                                                                                // This is the last child lookup; the binding is
                                                                                // built only when it succeeds.
                                                                                SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) ClampUtils.findView(root,
                                                                                        R.id.wallpaper_view);
                                                                                if (subsamplingScaleImageView != null) {
                                                                                    // The root is not searched for an id but cast
                                                                                    // directly, so a root that is not a ConstraintLayout
                                                                                    // throws ClassCastException even when every child
                                                                                    // was found.
                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                    // Arguments follow the lookup order, samples 1, 10
                                                                                    // to 14 and then 2 to 9, so the constructor's
                                                                                    // parameter order is tied to that sequence.
                                                                                    return new FragmentQuantizerBinding(sample1, sample10, sample11, sample12, sample13, sample14, sample2,
                                                                                            sample3, sample4, sample5, sample6, sample7, sample8, sample9,
                                                                                            linearLayout, linearLayout2, composeView, circularProgressIndicator,
                                                                                            subsamplingScaleImageView);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                // Records color_sample9 as the missing id, since the
                                                                // branch above left id at color_sample8.
                                                                id = R.id.color_sample9;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; for a missing color_sample3, id equals
        // R.id.color_sample3 and getResourceName supplies its full resource name, which is
        // appended to the fixed prefix.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Passes arity 1, the binding class, the name bind and its JVM signature to FunctionRef, so
     * the reference describes that bind method; the final 0 is forwarded as given.
     */
    public QuantizerBinder() {
        super(1, FragmentQuantizerBinding.class, "bind", "bind(Landroid/view/View;)Ldev/meldabex/dyntheme/databinding/FragmentQuantizerBinding;", 0);
    }
}
