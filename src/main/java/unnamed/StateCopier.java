/*
 * One-argument callback that copies all fifteen fields of a fixed StateSnapshot onto whatever
 * StateRecord it is given.
 */
package unnamed;


public final class StateCopier extends TaggedValue implements EventChannel {

    public final Object source;

    public StateCopier(Object source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        StateRecord target = (StateRecord) value;
        // source is held as Object and cast on every call, so a source that is not a StateSnapshot
        // fails only when invoke runs.
        StateSnapshot snapshot = (StateSnapshot) this.source;
        // Plain assignment copies references, so the record and the snapshot then share any
        // objects these fields point to.
        target.id = snapshot.id;
        target.version = snapshot.version;
        target.previous = snapshot.previous;
        target.next = snapshot.next;
        target.readers = snapshot.readers;
        target.writers = snapshot.writers;
        target.flags = snapshot.flags;
        target.lock = snapshot.lock;
        target.lastWrite = snapshot.lastWrite;
        target.dirty = snapshot.dirty;
        target.cache = snapshot.cache;
        target.observers = snapshot.observers;
        target.data = snapshot.data;
        target.scope = snapshot.scope;
        target.handle = snapshot.handle;
        return Unit.INSTANCE;
    }
}
