/*
 * Passes the arity to Kotlin's Lambda so the function's parameter count is reported correctly.
 */
package unnamed;

/**
 * Base of lambdas written as classes: a kotlin.jvm.internal.Lambda with the function's arity.
 */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
