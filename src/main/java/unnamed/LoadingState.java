/*
 * Loading state whose string, hash and equality depend only on the enabled flag from BooleanState,
 * which the constructor sets to false; a shared INSTANCE is provided.
 */
package unnamed;

public final class LoadingState extends BooleanState {
    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {
        super(false);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.newBuilder("Loading(endOfPaginationReached=");
        sb.append(super.enabled);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(super.enabled);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof LoadingState && super.enabled == ((LoadingState) o).enabled;
    }
}
