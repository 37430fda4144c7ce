/*
 * Calls CoroutineDispatcherBase's constructor with the value that DefaultSpecLambdaSource.create()
 * returns; it adds nothing.
 */
package unnamed;

public final class DefaultSpecLambda extends CoroutineDispatcherBase {
    public DefaultSpecLambda() { super(DefaultSpecLambdaSource.create()); }
}
