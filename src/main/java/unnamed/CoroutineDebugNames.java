/*
 * The static initializer resolves a class's canonical name by reflection. Any Throwable is caught
 * into a FailureResult, and ResultBox reporting an exception triggers a fixed Kotlin class name as
 * fallback. The same pattern then runs for this class's own name.
 */
package unnamed;

public abstract class CoroutineDebugNames {
    public static final String baseContinuationImplName;

    static {
        Object str;
        Object createFailure;
        try {
            createFailure = Class.forName("MT").getCanonicalName();
        } catch (Throwable e) {
            createFailure = new FailureResult(e);
        }
        // A failed lookup, including a class that cannot be found, falls back to the constant
        // name.
        if (ResultBox.exceptionOrNull(createFailure) != null) {
            createFailure = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        baseContinuationImplName = (String) createFailure;
        try {
            str = CoroutineDebugNames.class.getCanonicalName();
        } catch (Throwable th) {
            str = new FailureResult(th);
        }
        if (ResultBox.exceptionOrNull(str) != null) {
            str = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
    }
}
