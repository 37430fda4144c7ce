/*
 * PlatformSupport variant that returns a new MainThreadExecutor2(1) on each
 * default-callback-executor request and leaves default-method invocation to the superclass.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public final class ExecutorDispatcher extends PlatformSupport {
    @Override
    public final Executor getDefaultCallbackExecutor() {
        return new MainThreadExecutor2(1);
    }

    @Override
    public final Object invokeDefaultMethod(Method method, Class cls, Object obj, Object... objArr) throws Throwable {
        return super.invokeDefaultMethod(method, cls, obj, objArr);
    }
}
