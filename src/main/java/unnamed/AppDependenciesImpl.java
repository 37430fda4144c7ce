/*
 * Keeps the SharedPrefsFactory passed to the constructor as its only state, in a public final
 * field.
 */
package unnamed;

final public class AppDependenciesImpl implements AppDependencies {
    public final SharedPrefsFactory sharedPrefsFactory;

    public AppDependenciesImpl(final SharedPrefsFactory sharedPrefsFactory) {
        this.sharedPrefsFactory = sharedPrefsFactory;
    }
}
