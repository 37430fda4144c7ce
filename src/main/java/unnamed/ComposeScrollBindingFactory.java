/*
 * Binds an inflated layout to a ContentComposeScrollBinding; the root view must be a
 * NestedScrollView that holds a ComposeView with id compose_view. The shared INSTANCE serves where
 * a one-argument function over a View is expected.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import dev.meldabex.dyntheme.R;

public final class ComposeScrollBindingFactory extends FunctionRef implements EventChannel {
    public static final ComposeScrollBindingFactory INSTANCE = new ComposeScrollBindingFactory();

    public ComposeScrollBindingFactory() {
        // Arity 1 and the bind signature describe the referenced function to FunctionRef.
        super(1, ContentComposeScrollBinding.class, "bind", "bind(Landroid/view/View;)Ldev/meldabex/app/databinding/ContentComposeScrollBinding;", 0);
    }

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        ComposeView composeView = (ComposeView) ClampUtils.findChildViewById(view, R.id.compose_view);
        if (composeView == null) {
            // The missing id is reported by its resource name, which points to the layout that
            // lacks it.
            String resourceName = view.getResources().getResourceName(R.id.compose_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // A root of any other type fails here with a ClassCastException.
        NestedScrollView root = (NestedScrollView) view;
        return new ContentComposeScrollBinding(root, composeView);
    }
}
