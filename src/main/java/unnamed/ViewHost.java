package unnamed;

/**
 * Host of a layout, with its configuration, parent and attach state.
 */
public interface ViewHost extends LongToOrdMapper {
    void setListener(EventChannel listener);

    RootNode getLayout();

    Config getConfig();

    void attach();

    void detach();

    boolean isAttached();

    void requestLayout();

    ViewHost getParent();
}
