/*
 * Wraps a PrefCodecBase with a fallback: getValue asks the codec and puts defaultValue in place of
 * null, while setValue passes values through unchanged.
 */
package unnamed;

/**
 * A preference property with a default: reads the entry through its codec and gives the default
 * while the entry is unset; writes go to the codec as they are.
 */
public final class PrefDelegate implements StateHandler {
    public final PrefCodecBase codec;
    public final Object defaultValue;

    public PrefDelegate(PrefCodecBase codec, Object defaultValue) {
        this.codec = codec;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getValue(Object thisRef, FieldKey property) {
        Object value = this.codec.read(thisRef, property);
        // Only null triggers the fallback, so a stored false, 0 or empty string is returned as it
        // is.
        return value == null ? this.defaultValue : value;
    }

    @Override
    public final void setValue(Object thisRef, FieldKey property, Object value) {
        this.codec.write(thisRef, property, value);
    }
}
