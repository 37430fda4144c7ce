package unnamed;

/**
 * Wraps another handler so that values are converted by toStorage before being stored and by
 * fromStorage after being read; name must be a PrefsHost.
 */
public final class ConvertingCodec implements StateHandler {
    public final StateHandler codec;
    public final EventChannel toStorage;
    public final EventChannel fromStorage;

    @Override
    public final Object transform(Object name, FieldKey property) {
        PrefsHost obj = (PrefsHost) name;
        return this.fromStorage.apply(this.codec.transform(obj, property));
    }

    @Override
    public final void consume(Object name, FieldKey property, Object value) {
        PrefsHost obj = (PrefsHost) name;
        this.codec.consume(obj, property, this.toStorage.apply(value));
    }

    public ConvertingCodec(StateHandler codec, EventChannel toStorage, EventChannel fromStorage) {
        this.codec = codec;
        this.toStorage = toStorage;
        this.fromStorage = fromStorage;
    }
}
