package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Bound reference to classSimpleName on ColorMathKt with one parameter.
 */
public abstract class ClassSimpleNameFunction extends BoundFunctionReference implements Function0 {
    public ClassSimpleNameFunction(Object receiver) {
        super(receiver, ColorMathKt.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    /**
     * Subclasses must also be SimpleNameReference, or this cast fails.
     */
    @Override
    public final Object invoke() {
        return ((SimpleNameReference)this).get();
    }

    @Override
    public final Accessible asKey() {
        return this;
    }
}
