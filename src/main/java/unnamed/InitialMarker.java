/*
 * A singleton BooleanState built with false. Its toString gives a fixed text that states the same
 * false flag.
 */
package unnamed;

/**
 * The load state of an end that is not loading and has not reached the end of the data (paging's
 * NotLoading.Incomplete): every end starts in it.
 */
public final class InitialMarker extends BooleanState {
    public static final InitialMarker INSTANCE = new InitialMarker();

    private InitialMarker() {
        // The false passed to BooleanState is the flag that the fixed toString text reports.
        super(false);
    }

    @Override
    public final String toString() {
        return "NotLoading(endOfPaginationReached=false)";
    }
}
