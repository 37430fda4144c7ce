/*
 * Wraps another StateHandler so values pass through toStorage on the way in and fromStorage on the
 * way out, while property keys are passed through unchanged. The receiver is cast to PrefsHost, so
 * a receiver of any other type causes a ClassCastException.
 */
package unnamed;

public final class ConvertingCodec implements StateHandler {
    public final StateHandler codec;
    public final EventChannel toStorage;
    public final EventChannel fromStorage;

    @Override
    public final Object getValue(Object name, FieldKey property) {
        PrefsHost obj = (PrefsHost) name;
        return this.fromStorage.invoke(this.codec.getValue(obj, property));
    }

    @Override
    public final void setValue(Object name, FieldKey property, Object value) {
        PrefsHost obj = (PrefsHost) name;
        this.codec.setValue(obj, property, this.toStorage.invoke(value));
    }

    public ConvertingCodec(StateHandler codec, EventChannel toStorage, EventChannel fromStorage) {
        this.codec = codec;
        this.toStorage = toStorage;
        this.fromStorage = fromStorage;
    }
}
