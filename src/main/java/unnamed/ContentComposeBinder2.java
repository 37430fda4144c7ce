/*
 * Shared function reference that maps a View to the ContentComposeBinding built by
 * ContentComposeBinding.bind; invoke casts its single argument to View.
 */
package unnamed;

import android.view.View;

public final class ContentComposeBinder2 extends FunctionRef implements EventChannel {
    public static final ContentComposeBinder2 INSTANCE = new ContentComposeBinder2();

    public ContentComposeBinder2() {
        super(1, ContentComposeBinding.class, "bind", "bind(Landroid/view/View;)Ldev/meldabex/app/databinding/ContentComposeBinding;", 0);
    }

    @Override
    public final Object invoke(Object view) {
        return ContentComposeBinding.bind((View) view);
    }
}
