/*
 * Picks a platform helper once at class load, using AndroidPlatformSupport when java.vm.name is
 * Dalvik, and invokes interface default methods through method handles.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public class PlatformSupport {
    public static final PlatformSupport INSTANCE = "Dalvik".equals(System.getProperty("java.vm.name")) ? new AndroidPlatformSupport() : new PlatformSupport();
    public final boolean defaultMethodsSupported;
    public final Constructor lookupConstructor;

    /**
     * Looks up the private Lookup(Class, int) constructor and makes it accessible. If the class or
     * constructor is missing, lookupConstructor stays null and invokeDefaultMethod falls back to
     * MethodHandles.lookup().
     */
    public PlatformSupport() {
        this.defaultMethodsSupported = true;
        Constructor constructor;
        try {
            constructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
            constructor.setAccessible(true);
        } catch (NoClassDefFoundError e) {
            constructor = null;
        } catch (NoSuchMethodException e2) {
            constructor = null;
        }
        this.lookupConstructor = constructor;
    }

    /**
     * unreflectSpecial targets the method's own body as seen from clazz, bound to obj, so an
     * override in obj's class is not dispatched to.
     */
    public Object invokeDefaultMethod(Method method, Class clazz, Object obj, Object... objArr) throws Throwable {
        // -1 requests every access mode for the lookup
        MethodHandles.Lookup publicLookup = this.lookupConstructor != null ? (MethodHandles.Lookup) this.lookupConstructor.newInstance(clazz, -1) : MethodHandles.lookup();
        return publicLookup.unreflectSpecial(method, clazz).bindTo(obj).invokeWithArguments(objArr);
    }

    /**
     * Returns null in this base class.
     */
    public Executor getDefaultCallbackExecutor() {
        return null;
    }
}
