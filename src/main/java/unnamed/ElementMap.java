/*
 * Wraps an ElementTable keyed by name and offers lookups that cast the stored value to the type
 * the caller asks for. Equality and hashing both delegate to the table, so two maps with equal
 * tables count as equal.
 */
package unnamed;

import androidx.compose.ui.platform.ValueElement;

/**
 * Map of named elements.
 */
public final class ElementMap extends Element {

    /**
     * The elements.
     */
    public final ElementTable elements;

    /**
     * Create a new {@link ElementMap }.
     */
    public ElementMap() {
        this.elements = new ElementTable();
    }

    @Override
    public final boolean equals(Object object) {
        // The identity check returns early; otherwise only another ElementMap with an equal table
        // matches, which keeps equals consistent with hashCode.
        return object == this || object instanceof ElementMap && ((ElementMap) object).elements.equals(this.elements);
    }

    public final boolean containsElement(String name) {
        return this.elements.containsKey(name);
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }

    /**
     * The cast happens at lookup, so a name bound to something other than a ValueElement throws
     * ClassCastException here.
     */
    public final ValueElement getElement(String name) {
        return (ValueElement) this.elements.get(name);
    }

    public final Element getGroup(String name) {
        return (Element) this.elements.get(name);
    }
}
