/*
 * Looks up binder services by name by calling android.os.ServiceManager.getService through
 * reflection, and keeps each result in a static map. The method is resolved once in the static
 * initializer. If that lookup fails, only a warning is logged and getServiceMethod stays null.
 */
package unnamed;

import android.os.IBinder;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public abstract class SystemServiceHelper {
    public static Method getServiceMethod;
    public static final HashMap serviceCache;

    static {
        HashMap hashMap = new HashMap();
        serviceCache = new HashMap();
        try {
            getServiceMethod = Class.forName("android.os.ServiceManager").getMethod("getService", String.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.w("SystemServiceHelper", Log.getStackTraceString(e));
        }
    }

    public static IBinder getService(String serviceName) {
        IBinder service = (IBinder) serviceCache.get(serviceName);
        // A cached null looks the same as a miss, so a name that resolved to null is looked up
        // again on every call.
        if (service == null) {
            try {
                // Access or invocation failures are logged, and null is then stored and returned
                // for that name.
                service = (IBinder) getServiceMethod.invoke(null, serviceName);
            } catch (IllegalAccessException | InvocationTargetException e) {
                Log.w("SystemServiceHelper", Log.getStackTraceString(e));
            }
            serviceCache.put(serviceName, service);
        }
        return service;
    }
}
