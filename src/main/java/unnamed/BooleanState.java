/*
 * Base for load states; each subclass fixes whether the end of the list has been reached.
 */
package unnamed;

/**
 * The load state of one end of a paged list (paging's LoadState): enabled is
 * endOfPaginationReached. LoadingState is the loading one.
 */
public abstract class BooleanState {
    public final boolean enabled;

    public BooleanState(boolean enabled) {
        this.enabled = enabled;
    }
}
