/*
 * Pairs a mutable priority and timestamp with an animated value and a boolean Compose state that
 * starts as false.
 */
package unnamed;

public final class TimedFlag {
    public int priority;
    public final AnimatedVector dispatcher;
    public long timestamp;
    public final MutableStateHolder flagState;

    public TimedFlag(long now, int priority) {
        this.priority = priority;
        // The animated value starts from the same now that is stored as the timestamp.
        PackedValue vector = new PackedValue(now);
        TextFieldValueType valueType = PackedValue.valueType;
        ValueConverter converter = Converters.valueConverter;
        this.dispatcher = new AnimatedVector(vector, converter, null);
        this.timestamp = now;
        this.flagState = (MutableStateHolder) ComposableFunctions.createState(Boolean.FALSE);
    }

    public final void setFlag(boolean z) {
        this.flagState.setValue(z);
    }
}
