/*
 * ObjectFactory with no state of its own, shared through INSTANCE.
 */
package unnamed;

public final class DefaultFactory implements ObjectFactory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
