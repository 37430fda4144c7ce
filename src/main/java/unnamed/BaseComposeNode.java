/*
 * Abstract node base that is both a BinderStub and a NodeMarker, and passes null to its
 * superclass.
 */
package unnamed;

public abstract class BaseComposeNode extends BinderStub implements NodeMarker {
    public static final int DEFAULT_FLAGS = 0;

    protected BaseComposeNode() {
        super(null);
    }
}
