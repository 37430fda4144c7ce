/*
 * Pairs two Compose State values for an enter/exit transition; it holds the State objects rather
 * than their values, so every read sees the latest value.
 */
package unnamed;

import androidx.compose.runtime.State;

/** The enter (sourceA) and exit (sourceC) values an enter/exit transition checks. */
public final class ThrottledSource {
    public final State sourceA;
    public final State sourceC;

    public ThrottledSource(State sourceA, State sourceC) {
        this.sourceA = sourceA;
        this.sourceC = sourceC;
    }
}
