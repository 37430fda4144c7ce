/*
 * Stores one int kind in a final field. The class has no equals, so instances compare by identity.
 */
package unnamed;

/**
 * The default indication of a library composition local (ValueFactory index 15), by kind; nothing
 * in the tree reads members of it.
 */
public final class IndicationFactory {
    public final int kind;

    public IndicationFactory(int kind) {
        this.kind = kind;
    }
}
