/*
 * A ViewportHint whose isInitial returns true; its text form lists the four counters inherited
 * from ViewportHint.
 */
package unnamed;

public final class ViewportHintInitial extends ViewportHint {

    @Override
    public final String toString() {
        // The text is built with indentation and '|' margin markers before each later line, then
        // passed to CollectionArrays.trimMargin before it is returned.
        final StringBuilder create = StringBuilders.create("ViewportHint.Initial(\n            |    presentedItemsBefore=");
        create.append(this.presentedItemsBefore);
        create.append(",\n            |    presentedItemsAfter=");
        create.append(this.presentedItemsAfter);
        create.append(",\n            |    originalPageOffsetFirst=");
        create.append(this.originalPageOffsetFirst);
        create.append(",\n            |    originalPageOffsetLast=");
        create.append(this.originalPageOffsetLast);
        create.append("");
        return CollectionArrays.trimMargin(create.toString());
    }

    @Override
    public final boolean isInitial() {
        return true;
    }

    /**
     * Passes the four ints straight to the ViewportHint constructor in the same order.
     */
    public ViewportHintInitial(final int n, final int n2, final int n3, final int n4) {
        super(n, n2, n3, n4);
    }
}
