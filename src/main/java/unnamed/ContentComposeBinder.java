/*
 * Singleton function reference of arity one that builds a content binding by calling
 * ContentComposeBinding.bind. invoke casts its single argument to View.
 */
package unnamed;

import android.view.View;

public final class ContentComposeBinder extends FunctionRef implements EventChannel {
    public static final ContentComposeBinder INSTANCE = new ContentComposeBinder();

    public ContentComposeBinder() {
        super(1, ContentComposeBinding.class, "bind", "bind(Landroid/view/View;)Ldev/meldabex/app/databinding/ContentComposeBinding;", 0);
    }

    @Override
    public final Object invoke(Object view) {
        return ContentComposeBinding.bind((View) view);
    }
}
