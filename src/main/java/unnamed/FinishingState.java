/*
 * Collects the failures of a finishing job. The first throwable recorded becomes the root cause.
 * Later distinct throwables go into an exceptions holder that starts as null, then holds a single
 * Throwable, then an ArrayList. seal returns the full list with the root cause first and replaces
 * the holder with the CornerSizes2.SEALED marker, which isSealed checks. The completing flag is a
 * separate int that only markCompleting sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FinishingState implements CompletionState {
    public final SelfReturningNode job;
    private volatile Object _exceptionsHolder;
    private volatile int _isCompleting;
    private volatile Object _rootCause = null;

    public FinishingState(SelfReturningNode jobSupport, Throwable th) {
        this.job = jobSupport;
        this._isCompleting = 0;
        this._rootCause = th;
        this._exceptionsHolder = null;
    }

    /**
     * A throwable that is the very same object as the root cause is skipped. Example: root A, add
     * B gives holder B; add B again is ignored; add C gives the list [B, C]. Once the holder is a
     * list, a repeated B is appended without any check.
     */
    public final void addException(Throwable th) {
        Throwable rootCause = getRootCause();
        if (rootCause == null) {
            this._rootCause = th;
        } else if (th != rootCause) {
            Object obj = this._exceptionsHolder;
            if (obj == null) {
                this._exceptionsHolder = th;
            } else if (obj instanceof Throwable) {
                if (th != obj) {
                    ArrayList allocateList = allocateList();
                    allocateList.add(obj);
                    allocateList.add(th);
                    this._exceptionsHolder = allocateList;
                }
            } else if (obj instanceof ArrayList) {
                ((ArrayList) obj).add(th);
            } else {
                throw new IllegalStateException(("State is " + obj).toString());
            }
        }
    }

    public final void markCompleting() {
        this._isCompleting = 1;
    }

    public final ArrayList allocateList() {
        return new ArrayList(4);
    }

    public final SelfReturningNode asSelf() {
        return this.job;
    }

    public final Throwable getRootCause() {
        return (Throwable) this._rootCause;
    }

    /**
     * Returns true exactly when no root cause is recorded, which is the inverse of hasRootCause.
     */
    public final boolean getUnused() {
        if (getRootCause() == null) {
            return true;
        }
        return false;
    }

    public final boolean hasRootCause() {
        return getRootCause() != null;
    }

    public final boolean isCompleting() {
        return this._isCompleting != 0;
    }

    public final boolean isSealed() {
        if (this._exceptionsHolder == CornerSizes2.SEALED) {
            return true;
        }
        return false;
    }

    public final String toString() {
        StringBuilder f = StringBuilders.create("Finishing[cancelling=");
        // The cancelling entry is derived from whether a root cause exists; there is no separate
        // cancelling field.
        f.append(hasRootCause());
        f.append(", completing=");
        f.append(this._isCompleting != 0);
        f.append(", rootCause=");
        f.append((Throwable) this._rootCause);
        f.append(", exceptions=");
        f.append(this._exceptionsHolder);
        f.append(", list=");
        f.append(this.job);
        f.append(']');
        return f.toString();
    }

    /**
     * Builds the final list. Example: root A, holder B: seal(C) returns [A, B, C], and seal(A)
     * returns [A, B] because th is dropped when CoroutineUtils.areEqual matches it to the root. If
     * the holder is already an ArrayList, that same list is extended and returned.
     */
    public final List seal(Throwable th) {
        ArrayList arrayDeque;
        Object obj = this._exceptionsHolder;
        if (obj == null) {
            arrayDeque = allocateList();
        } else if (obj instanceof Throwable) {
            ArrayList allocateList = allocateList();
            allocateList.add(obj);
            arrayDeque = allocateList;
        } else if (obj instanceof ArrayList) {
            arrayDeque = (ArrayList) obj;
        } else {
            throw new IllegalStateException(("State is " + obj).toString());
        }
        Throwable th2 = (Throwable) this._rootCause;
        if (th2 != null) {
            arrayDeque.add(0, th2);
        }
        if (th != null && !CoroutineUtils.areEqual(th, th2)) {
            arrayDeque.add(th);
        }
        // After this, the holder is the SEALED marker rather than null, a Throwable or an
        // ArrayList.
        this._exceptionsHolder = CornerSizes2.SEALED;
        return arrayDeque;
    }
}
