/*
 * A plain mutable field with no synchronisation; it is false until a callback writes it.
 */
package unnamed;

/** A boolean written by a callback. */
public final class FlagHolder {
    public boolean value;
}
