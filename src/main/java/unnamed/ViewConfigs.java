/*
 * Holds constants; the tap timeout in milliseconds is read once from ViewConfiguration when the
 * class initializes.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConfigs {
   public static final int NONE = 0;
   public static final long TAP_TIMEOUT_MS = (long)ViewConfiguration.getTapTimeout();
}
