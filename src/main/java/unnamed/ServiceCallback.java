/*
 * Names the binder interface of the client's token by its descriptor alone, adding no methods
 * beyond IInterface's asBinder.
 */
package unnamed;

import android.os.IInterface;

/**
 * The client's token given to the privileged backend (binder interface
 * dev.meldabex.dyntheme.service.privileged.IDummyCallback): it has no calls; the backend only
 * watches its binder for death (PrivilegedOverlayService.registerCallback).
 */
public interface ServiceCallback extends IInterface {
    String DESCRIPTOR = "dev.meldabex.dyntheme.service.privileged.IDummyCallback";
}
