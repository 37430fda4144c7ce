/*
 * Every member is abstract, so each implementer, Holder included, must supply all eight. The
 * setEnabled and isEnabled pair is the only state the interface itself implies.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;

/**
 * The overscroll effect as Holder implements it (Holder is the one that does nothing): scroll and
 * fling consumption, the enabled flag, whether an effect is running, and the modifier that draws
 * it.
 */
public interface ClockApi {
    Object toInstant(long j);

    long getValue(long j, Offset valueOffset);

    void setEnabled(boolean z);

    boolean isDelayed();

    boolean isEnabled();

    Object onFrame(long j);

    void schedule(long j, long j2, Offset valueOffset, int i);

    Modifier getSemantics();
}
