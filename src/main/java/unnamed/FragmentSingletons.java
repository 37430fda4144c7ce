/*
 * Holds two shared static instances, created once when the class loads.
 */
package unnamed;

public abstract class FragmentSingletons {
    public static final Executor2 sharedPool = new Executor2(9);
    public static final TransitionHelper sharedHelper = new TransitionHelper();
}
