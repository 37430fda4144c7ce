/*
 * Wraps a single value; toString shows it between Empty[ and ].
 */
package unnamed;

public final class EmptyState {
    public final Object value;

    public EmptyState(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return StringBuilders.builder("Empty[").append(this.value).append(']').toString();
    }
}
