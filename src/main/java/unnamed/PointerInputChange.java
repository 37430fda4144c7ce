/*
 * Holds one pointer's current and previous state for a single input event, plus optional pressure,
 * history and scroll delta. Consumption lives in a separate mutable Consumption object: consume
 * sets its two flags and isConsumed reads them, so marking a change as handled leaves the final
 * fields untouched. Nullable fields are read through getters that supply defaults, and toString
 * lists every field in a fixed order.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.input.pointer.PointerId;
import kotlin.collections.EmptyList;

public final class PointerInputChange {

    public final long id;
    public final long position;
    public final boolean pressed;
    public final long previousPosition;
    public final boolean previousPressed;
    public final long uptimeMillis;
    public final int type;
    public final long previousUptimeMillis;
    /**
     * Both flags start equal to the constructor's isConsumed argument.
     */
    public Consumption consumption;
    /**
     * Stays null unless the history-taking constructor sets it; getHistorical maps null to an
     * empty list.
     */
    public List historicalChanges;
    /**
     * Boxed so it can be null; getPressure reads it as 0 in that case.
     */
    public Float pressure;
    public final long scrollDelta;

    /**
     * Sets both flags, so isConsumed returns true whichever flag a caller tests.
     */
    public final void consume() {
        consumption.positionChange = true;
        consumption.downChange = true;
    }

    public final boolean isConsumed() {
        // Either flag alone counts as consumed, so a change with only positionChange set still
        // reports true.
        return (consumption.positionChange) || (consumption.downChange);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder()
                .append("PointerInputChange(")
                .append("id=")
                .append(PointerId.of(this.id))
                .append(", ")
                .append("uptimeMillis=")
                .append(this.uptimeMillis)
                .append(", ")
                .append("position=")
                .append(ValueOffset.format(this.position))
                .append(", ")
                .append("pressed=")
                .append(this.pressed)
                .append(", ")
                .append("pressure=")
                .append(getPressure())
                .append(", ")
                .append("previousUptimeMillis=")
                .append(this.previousUptimeMillis)
                .append(", ")
                .append("previousPosition=")
                .append(ValueOffset.format(this.previousPosition))
                .append(", ")
                .append("previousPressed=")
                .append(this.previousPressed)
                .append(", ")
                .append("isConsumed=")
                .append(isConsumed())
                .append(", ")
                .append("type=")
                .append(LayoutModifierBase.pointerTypeOf(this.type))
                .append(", ")
                .append("historical=")
                .append(getHistorical())
                .append(",scrollDelta=");
        // The scroll delta follows ",scrollDelta=" with no space, unlike the other fields.
        builder.append(ValueOffset.format(this.scrollDelta));
        builder.append(')');
        return builder.toString();
    }

    public final float getPressure() {
        final Float localPressure = pressure;
        return localPressure != null ? localPressure.floatValue() : 0.0f;
    }

    public final List getHistorical() {
        final List changes = historicalChanges;
        // Returns the stored list itself, not a copy, when one is set.
        return changes == null ? EmptyList.INSTANCE : changes;
    }


    /**
     * Each position and the scroll delta is a single long rendered by ValueOffset.format, and the
     * float pressure is boxed into the field.
     */
    public PointerInputChange(long id,
                              long uptimeMillis,
                              long position,
                              boolean pressed,
                              float pressure,
                              long previousUptimeMillis,
                              long previousPosition,
                              boolean previousPressed,
                              boolean isConsumed,
                              int type,
                              long scrollDelta) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.consumption = new Consumption(isConsumed, isConsumed);
        this.pressure = pressure;
    }

    public PointerInputChange(long id,
                              long uptimeMillis,
                              long position,
                              boolean pressed,
                              float pressure,
                              long previousUptimeMillis,
                              long previousPosition,
                              boolean previousPressed,
                              int type,
                              List historicalChanges,
                              long scrollDelta) {
        // Delegates with isConsumed fixed to false and then stores the history, so changes built
        // this way always start unconsumed.
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition,
                previousPressed, false, type, scrollDelta);
        this.historicalChanges = historicalChanges;
    }
}
