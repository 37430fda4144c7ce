/*
 * ProviderKey with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class SingletonProvider implements ProviderKey {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
}
