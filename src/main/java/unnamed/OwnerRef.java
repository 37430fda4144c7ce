/*
 * Holds a Detachable owner so it can be detached when the holder goes away.
 */
package unnamed;

/** A reference to an owner that is detached when the holder leaves (TaskRunnable kind 6). */
public final class OwnerRef {
    public final Detachable owner;

    public OwnerRef(Detachable owner) {
        this.owner = owner;
    }
}
