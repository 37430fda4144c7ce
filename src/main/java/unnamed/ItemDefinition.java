/*
 * Records how one item type of a list is made, bound and recycled. The setup it belongs to and its
 * class name are fixed at construction, and the three callbacks are filled in afterwards.
 */
package unnamed;

/**
 * One item type of a list set up with ListSetup (setup): the class name of its items, how its
 * view holders are made from a row view (factory, a Function1), bound to an item (binder, a
 * Function3 of holder, position and item) and recycled (onRecycled, a Function1).
 */
public final class ItemDefinition {
    public final ListSetup setup;
    public final String className;
    /**
     * Held as Object and cast by whoever calls it; like binder and onRecycled it stays null until
     * assigned.
     */
    public Object factory;
    public Object binder;
    public Object onRecycled;

    public ItemDefinition(ListSetup setup, String className) {
        this.setup = setup;
        this.className = className;
    }
}
