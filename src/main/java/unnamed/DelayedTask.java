/*
 * A task ordered by its nanoTime that can sit in a TaskHeap. _heap holds either the owning heap or
 * a shared disposed marker. Once it holds the marker, schedule returns 2 and setHeap throws. Both
 * schedule and dispose lock the task first and then the heap, always in that order.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, Task {
    private volatile Object _heap;
    public long nanoTime;
    public int index;

    @Override
    public final int compareTo(Object obj) {
        DelayedTask other = (DelayedTask) obj;
        // Comparing by the difference keeps the order right when times wrap around. For example,
        // Long.MAX_VALUE minus Long.MIN_VALUE wraps to -1, so the wrapped MIN_VALUE time counts as
        // later.
        long diff = this.nanoTime - other.nanoTime;
        if (diff > 0) {
            return 1;
        }
        if (diff < 0) {
            return -1;
        }
        return 0;
    }

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
        // An index of -1 means the task has no position in a heap yet.
        this.index = -1;
    }

    @Override
    public final synchronized void dispose() {
        Object obj = this._heap;
        ResolveStatus disposedMarker = ColorComposerKt.disposedMarker;
        // Disposing an already disposed task does nothing. Otherwise the task is taken out of its
        // heap, if it is still in one, and then marked disposed.
        if (obj != disposedMarker) {
            HeapOwner owner;
            if (obj instanceof TaskHeap) {
                owner = (TaskHeap) obj;
            } else {
                owner = null;
            }
            if (owner != null) {
                synchronized (owner) {
                    // The heap is checked again under the heap's lock, so removeAt runs only while
                    // the task is still attached and uses its current index.
                    if (getHeap() != null) {
                        owner.removeAt(this.index);
                    }
                }
            }
            this._heap = disposedMarker;
        }
    }

    public final void setHeap(HeapOwner owner) {
        boolean z;
        if (this._heap != ColorComposerKt.disposedMarker) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            this._heap = owner;
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    // Returns 0 when scheduled, 1 when the queue is closed and 2 when this task is disposed.
    public final synchronized int schedule(long now, TaskHeap heap, TaskQueue queue) {
        // Under the heap lock, nextDeadline is set to now when the heap is empty. Otherwise now is
        // first lowered to the earliest queued time, and nextDeadline only ever moves forward. For
        // example, with the first task at 100, now 150 and nextDeadline 90, now becomes 100 and
        // nextDeadline becomes 100. A task with nanoTime 80 is then raised to 100 before it is
        // added.
        if (this._heap == ColorComposerKt.disposedMarker) {
            return 2;
        }
        synchronized (heap) {
            DelayedTask first = heap.peek();
            if (TaskQueue.isClosed(queue)) {
                return 1;
            }
            if (first == null) {
                heap.nextDeadline = now;
            } else {
                long firstTime = first.nanoTime;
                if (firstTime - now < 0) {
                    now = firstTime;
                }
                if (now - heap.nextDeadline > 0) {
                    heap.nextDeadline = now;
                }
            }
            long time = this.nanoTime;
            long deadline = heap.nextDeadline;
            if (time - deadline < 0) {
                this.nanoTime = deadline;
            }
            heap.addImpl(this);
            return 0;
        }
    }

    public final HeapOwner getHeap() {
        Object obj = this._heap;
        if (obj instanceof HeapOwner) {
            return (HeapOwner) obj;
        }
        return null;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + ']';
    }
}
