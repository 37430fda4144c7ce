/*
 * A one-method contract that lets detach handling reset ownership without knowing the concrete
 * type.
 */
package unnamed;

/**
 * Something that belongs to an owner while its view is attached; the owner is cleared (set to
 * null) when the view leaves the window (AttachStateListener2, kind 4).
 */
public interface AttachTarget {
    void setOwner(Object owner);
}
