/*
 * Lets callers get a service interface from a raw binder without knowing the concrete Stub class.
 */
package unnamed;

import android.os.IBinder;

/**
 * Turns a service binder into the service's interface (an AIDL Stub.asInterface): a local object
 * when the binder lives in this process, else a proxy that transacts on it.
 */
public interface BinderInterfaceFactory {
    Object asInterface(IBinder binder);
}
