/*
 * Builds the overlay backend from the system binder registered as "overlay", wrapped as
 * IOverlayManager. The privileged flag is true only when the process uid is 0. If the lookup finds
 * no binder, asInterface yields null and that null is what the super constructor receives.
 */
package unnamed;

import android.content.Context;
import android.content.om.IOverlayManager;
import android.os.Process;
import android.os.ServiceManager;

/**
 * The privileged backend in a process of its own: Shizuku starts it as a user service (its server
 * calls this constructor with a Context and destroys it with transaction 16777115), the root
 * backend names it in its service intent. It works against the system's overlay manager, as a
 * privileged service when the process runs as root.
 */
public final class PrivilegedService extends PrivilegedOverlayService {
    public PrivilegedService(Context context) {
        super(context, IOverlayManager.Stub.asInterface(ServiceManager.getService("overlay")), Process.myUid() == 0);
    }
}
