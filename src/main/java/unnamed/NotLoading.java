/*
 * Idle load state whose only data is whether pagination reached its end; Complete and Incomplete
 * are shared instances. Equality and hashing use just that flag, so a new instance equals the
 * matching constant.
 */
package unnamed;


public final class NotLoading extends LoadState {
    public static final NotLoading Complete = new NotLoading(true);
    public static final NotLoading Incomplete = new NotLoading(false);

    @Override // unnamed.LoadState
    public final boolean equals(Object obj) {
        return (obj instanceof NotLoading) && this.endOfPaginationReached == ((NotLoading) obj).endOfPaginationReached;
    }

    @Override // unnamed.LoadState
    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override // unnamed.LoadState
    public final String toString() {
        StringBuilder m = StringBuilders.create("NotLoading(endOfPaginationReached=");
        m.append(this.endOfPaginationReached);
        m.append(')');
        return m.toString();
    }

    public NotLoading(boolean z) {
        super(z);
    }
}
