/*
 * Mutable holder for KeyboardActions and a FocusManager; getClient returns the stored actions, or
 * null when none are set.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.focus.FocusManager;

public final class PurchaseHolder {
    public KeyboardActions client;
    public FocusManager purchaseInfo;

    public final KeyboardActions getClient() {
        KeyboardActions value = this.client;
        if (value != null) {
            return value;
        }
        return null;
    }
}
