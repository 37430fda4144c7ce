/*
 * Releasable that chains cleanup. Construction opens the parent handle when there is one and
 * creates an owner cleanup from the owner's key and value. release disposes that cleanup, then
 * releases the parent's releasable, then disposes the observable found on the handle's owner. A
 * parent that is not a Handle throws ClassCastException during construction.
 */
package unnamed;


public final class ChainedCloser implements Releasable {
    public final Releasable delegate;
    public final Cleanup cleanup;
    public final Handle handle;
    public final Owner owner;

    public ChainedCloser(Handle handle, Owner owner) {
        this.handle = handle;
        this.owner = owner;
        Link parent = handle.parent;
        this.delegate = parent != null ? ((Handle) parent).open() : null;
        this.cleanup = owner.create(owner.getKey(), owner.getValue());
    }

    @Override
    public final void release() {
        this.owner.dispose(this.cleanup);
        Releasable adapter = this.delegate;
        if (adapter != null) {
            adapter.release();
        }
        ObserverNode trigger = this.handle.owner.findObservable();
        if (trigger != null) {
            ((Entry) trigger).dispose();
        }
    }
}
