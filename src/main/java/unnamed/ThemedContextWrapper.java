package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemedContextWrapper extends ContextWrapper  {
    public static final Object LOCK = new Object();

    protected ThemedContextWrapper() {
        super(null);
    }

    // The resources are only inspected; the given context is always returned as it is.
    public static Context wrapContext(Context context) {
        if (!(context instanceof ThemedContextWrapper)) {
            if (!(context.getResources() instanceof ComposeBase)) {
                context.getResources();
                int version = BaseRenderState.DEFAULT_VALUE;
            }
        }
        return context;
    }
}
