/*
 * Value pairing a TimeUnitKind with a Duration, with field-wise equals, hashCode and toString.
 */
package unnamed;

import java.time.Duration;

public final class UiPeriod {
    public final TimeUnitKind unit;
    public final Duration duration;

    public UiPeriod(TimeUnitKind unit, Duration duration) {
        this.unit = unit;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UiPeriod)) return false;
        UiPeriod o = (UiPeriod) other;
        // unit is compared by reference, so two distinct unit objects never match; duration uses
        // areEqual.
        if (unit != o.unit) return false;
        if (!CoroutineUtils.areEqual(duration, o.duration)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so hashCode needs non-null unit and duration.
        int h = unit.hashCode();
        h = h * 31 + duration.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "UiPeriod(unit=" + unit + ", duration=" + duration + ")";
    }
}
