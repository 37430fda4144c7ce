/*
 * A function reference to ContentOverviewBinding.bind. Given the root view of the overview layout,
 * it looks up each required child by id, wraps the three palette swatch layouts, and builds the
 * binding with the root cast to NestedScrollView. The lookups run in order and stop at the first
 * missing view, and the error names that view's id. A single shared instance is kept in INSTANCE.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import dev.meldabex.dyntheme.R;

public final class ContentOverviewBinder extends FunctionRef implements EventChannel {
    public static final ContentOverviewBinder INSTANCE = new ContentOverviewBinder();

    public ContentOverviewBinder() {
        // The arity of 1 plus the bind name and signature describe the referenced binding
        // function.
        super(1, ContentOverviewBinding.class, "bind", "bind(Landroid/view/View;)Ldev/exampledev/dyntheme/databinding/ContentOverviewBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // i always holds the id currently being looked up, so when a lookup fails it names the
        // missing view.
        int i = R.id.compose_status_card;
        ComposeView composeView = (ComposeView) ClampUtils.findChildViewById(view, R.id.compose_status_card);
        if (composeView != null) {
            i = R.id.palette_card_button;
            Button button = (Button) ClampUtils.findChildViewById(view, R.id.palette_card_button);
            if (button != null) {
                i = R.id.palette_swatch_1;
                View findChildViewById = ClampUtils.findChildViewById(view, R.id.palette_swatch_1);
                if (findChildViewById != null) {
                    // Each swatch is cast to LinearLayout. A view of another type throws
                    // ClassCastException instead of the missing-view error.
                    LinearLayout linearLayout = (LinearLayout) findChildViewById;
                    ViewWrapper viewWrapper = new ViewWrapper(linearLayout);
                    i = R.id.palette_swatch_2;
                    View findChildViewById2 = ClampUtils.findChildViewById(view, R.id.palette_swatch_2);
                    if (findChildViewById2 != null) {
                        LinearLayout linearLayout2 = (LinearLayout) findChildViewById2;
                        ViewWrapper viewWrapper2 = new ViewWrapper(linearLayout2);
                        i = R.id.palette_swatch_3;
                        View findChildViewById3 = ClampUtils.findChildViewById(view, R.id.palette_swatch_3);
                        if (findChildViewById3 != null) {
                            LinearLayout linearLayout3 = (LinearLayout) findChildViewById3;
                            ViewWrapper viewWrapper3 = new ViewWrapper(linearLayout3);
                            // The root itself must be a NestedScrollView, otherwise the cast
                            // throws after all children were found.
                            NestedScrollView scrollView = (NestedScrollView) view;
                            return new ContentOverviewBinding(scrollView, composeView, button, viewWrapper, viewWrapper2, viewWrapper3);
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the first missing id. For example, a missing
        // palette button reports its own entry name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
