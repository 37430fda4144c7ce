package unnamed;

import android.content.Context;

/** A DismissState the user can dismiss; dismissing gets the composition's current context. */
public interface DismissHandler extends DismissState {
    void dismiss(Context context);
}
