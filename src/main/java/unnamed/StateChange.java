/*
 * Wraps one status object in a nested Source, so listeners read it as change.source.status. The
 * constructor builds that Source, and both references are final once set.
 */
package unnamed;

/**
 * The load states handed to LoadStateTracker's listeners (androidx.paging's CombinedLoadStates):
 * source.status is the status of the list's source, EndedState once a list is shown, null while
 * none has been submitted yet.
 */
public final class StateChange {
    public static final class Source {
        public final Object status;

        public Source(Object status) {
            this.status = status;
        }
    }

    public final Source source;

    public StateChange(Object status) {
        this.source = new Source(status);
    }
}
