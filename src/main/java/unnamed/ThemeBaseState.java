/*
 * Abstract BinderStub base whose constructor passes null to its superclass.
 */
package unnamed;

public abstract class ThemeBaseState extends BinderStub implements ViewModelMarker {
    public static final int DEFAULT_VALUE = 0;

    protected ThemeBaseState() {
        super(null);
    }
}
