/*
 * Singleton SuspendAction whose run ignores its input and continuation and always returns the
 * shared EmptyResult instance.
 */
package unnamed;

public final class ConstantResultTransform implements SuspendAction {
    public static final ConstantResultTransform INSTANCE = new ConstantResultTransform();

    @Override
    public final Object run(Object input, Continuation2 continuation) {
        return EmptyResult.INSTANCE;
    }
}
