/*
 * Abstract presenter contract over Holder4; subclasses implement every hook except onResume, which
 * does nothing by default.
 */
package unnamed;

public abstract class AbstractPresenter extends Holder4 {

    public abstract ResolveStatus newBinding(PrepareOp binding);

    public abstract Object currentValue();

    public void onResume() {
    }

    public abstract void onDestroy();

    public abstract void bindState(MarkerValue value);
}
