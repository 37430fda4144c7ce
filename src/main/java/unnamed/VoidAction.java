package unnamed;

/**
 * Action that takes no arguments and returns no result.
 */
public interface VoidAction {
    void run();
}
