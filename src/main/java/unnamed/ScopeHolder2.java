package unnamed;

/**
 * TransformValue that keeps a reference to an outer Task.
 */
public final class ScopeHolder2 extends TransformValue {
    public final Task outer;

    public ScopeHolder2(Task outer) {
        this.outer = outer;
    }
}
