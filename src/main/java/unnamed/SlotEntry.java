/*
 * An immutable pairing of an int index with a CoroutineJob value.
 */
package unnamed;

public final class SlotEntry {
    public final int index;
    public final CoroutineJob value;

    public SlotEntry(int index, CoroutineJob value) {
        this.index = index;
        this.value = value;
    }
}
