/*
 * Abstract read-only iterator whose subclasses produce elements on demand through computeNext.
 * hasNext drives a state machine held in state: while computeNext runs, state is 4, and afterwards
 * an element counts as available only if computeNext left state at 1. next returns nextValue and
 * sets state back to 2, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class StateIterator implements Iterator, Tag {

    public Object nextValue;
    public int state = 2;

    @Override
    public final boolean hasNext() {
        int i = this.state;
        boolean z = false;
        // State 4 means computeNext is still running, so calling hasNext from inside it fails with
        // IllegalArgumentException.
        boolean z2 = i != 4;
        if (z2) {
            int firstIfTrue = StringBuilders.stateCode(i);
            // A stateCode of 0 reports a ready value, 2 reports no more values, and any other code
            // triggers computeNext.
            if (firstIfTrue != 0) {
                if (firstIfTrue != 2) {
                    i = 4;
                    this.state = i;
                    computeNext();
                    int secondIfTrue = this.state;
                    int fixedSecondIfTrue = 1;
                    if (secondIfTrue == fixedSecondIfTrue) {
                        z = true;
                    }
                }
            } else {
                z = true;
            }
            return z;
        } else {
            String message = "Failed requirement.".toString();
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 2;
            Object nextObject = this.nextValue;
            return nextObject;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract void computeNext();
}
