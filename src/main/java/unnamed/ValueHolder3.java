package unnamed;

/**
 * Captures the source's value once at construction; later changes are not seen.
 */
public final class ValueHolder3 {

    public final AnimatedState2 source;
    public final Object value;

    public ValueHolder3(AnimatedState2 source) {
        this.source = source;
        this.value = source.getValue();
    }

}
