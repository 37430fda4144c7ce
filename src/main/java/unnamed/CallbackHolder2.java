/*
 * Runs a callback once when the Shizuku binder arrives, then stops listening.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import rikka.shizuku.Shizuku;

public final class CallbackHolder2 implements Shizuku.OnBinderReceivedListener {
    public final Function0 callback;

    public CallbackHolder2(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onBinderReceived() {
        // Unregistering before the call means a later binder arrival cannot run the callback a
        // second time through this holder.
        Shizuku.removeBinderReceivedListener(this);
        this.callback.invoke();
    }
}
