/*
 * Immutable triple of load states with value equality and a toString in paging's LoadStates
 * format.
 */
package unnamed;

import java.util.Objects;

/**
 * The load states of a paged list's three ends (paging's LoadStates): primary is refresh,
 * secondary prepend, tertiary append (the order of LoadType). DEFAULT has all three idle.
 */
public final class LoadStateGroup {
    /**
     * A single shared idle group; any group built from the same three states equals it.
     */
    public static final LoadStateGroup DEFAULT = new LoadStateGroup(InitialMarker.INSTANCE, InitialMarker.INSTANCE, InitialMarker.INSTANCE);

    public final BooleanState primary;
    public final BooleanState secondary;
    public final BooleanState tertiary;

    public LoadStateGroup(BooleanState primary, BooleanState secondary, BooleanState tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LoadStateGroup)) {
            return false;
        }
        LoadStateGroup group = (LoadStateGroup) other;
        // Objects.equals allows null states, and two nulls in the same slot count as equal.
        return Objects.equals(primary, group.primary) && Objects.equals(secondary, group.secondary) && Objects.equals(tertiary, group.tertiary);
    }

    @Override
    public final int hashCode() {
        // Objects.hash uses the same three fields in the same order as equals, so equal groups
        // hash alike.
        return Objects.hash(primary, secondary, tertiary);
    }

    @Override
    public final String toString() {
        return "LoadStates(refresh=" + primary + ", prepend=" + secondary + ", append=" + tertiary + ')';
    }
}
