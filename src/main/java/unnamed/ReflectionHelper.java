/*
 * Looks up three platform methods by reflection once, when the class loads, and keeps them in
 * static fields for other code to invoke.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.IBinder;

import java.lang.reflect.Method;

public abstract class ReflectionHelper {
    public static Method addServiceMethod;
    public static Method attachBaseContextMethod;
    public static Method setAppNameMethod;

    static {
        try {
            Class<?> serviceManagerClass = Class.forName("android.os.ServiceManager");

            try {
                addServiceMethod = serviceManagerClass.getDeclaredMethod("addService", String.class, IBinder.class, boolean.class, int.class);
            } catch (NoSuchMethodException ignored) {}

            // Use the two-argument overload if the four-argument one isn't available
            if (addServiceMethod == null) {
                // Reached after the four-argument lookup threw and was ignored; if this lookup
                // also fails, the outer catch logs it and the two later fields stay null.
                addServiceMethod = serviceManagerClass.getDeclaredMethod("addService", String.class, IBinder.class);
            }

            attachBaseContextMethod = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            // attachBaseContext is protected on ContextWrapper, so setAccessible is needed before
            // it can be invoked from outside a subclass.
            attachBaseContextMethod.setAccessible(true);

            // Look up the DDM app name setter
            setAppNameMethod = Class.forName("android.ddm.DdmHandleAppName").getDeclaredMethod(
                    "setAppName", String.class, int.class);
        } catch (ReflectiveOperationException e) {
            // Any lookup failure ends the block here, leaving the failed field and every later one
            // null, so callers must check each field before use.
            LogUtil.logError("IPC", e);
        }
    }
}
