package unnamed;

/** Something attached that can be detached (TaskRunnable kinds 6 and 7). */
public interface Detachable {
    void detach();
}
