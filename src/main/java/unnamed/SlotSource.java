/*
 * Item sequence that can also return a nested item sequence for a given index.
 */
package unnamed;

public interface SlotSource extends ItemIterable {
    ItemIterable slotAt(int index);
}
