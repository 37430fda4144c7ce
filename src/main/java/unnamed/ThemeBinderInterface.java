/*
 * Empty interface extending Android's IInterface, adding no methods.
 */
package unnamed;

import android.os.IInterface;

public interface ThemeBinderInterface extends IInterface {
}
