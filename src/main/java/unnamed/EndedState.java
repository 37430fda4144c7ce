package unnamed;

/**
 * The load status of a list that is loaded and not loading any more (androidx.paging's
 * LoadState.NotLoading): PagingDiffer reports it once a submitted list is shown.
 */
public final class EndedState {
    public static final EndedState INSTANCE = new EndedState();

    private EndedState() {
    }
}
