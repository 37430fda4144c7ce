/*
 * Declaration order gives the ordinals None 0, Selection 1 and Cursor 2, so reordering the
 * constants changes them.
 */
package unnamed;

/**
 * Which handles a text field shows (Compose's HandleState): none, the two selection handles, or
 * the cursor handle.
 */
public enum HandleMode {
    None,
    Selection,
    Cursor
}
