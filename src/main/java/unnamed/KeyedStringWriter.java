/*
 * Writes one converted value under a fixed key, to system strings when kind is 0 and to secure
 * strings otherwise. A null instance or a null conversion result writes nothing, and the flag is
 * passed to the writer unchanged.
 */
package unnamed;

import java.util.Objects;

public final class KeyedStringWriter extends ColorComposerKt {
    public final boolean flag;
    public final Converter converter;
    public final String key;
    public final int kind;

    public KeyedStringWriter(String key, boolean flag, int kind) {
        this.kind = kind;
        // A null key fails here, at construction, with the message "name == null", not later
        // inside write.
        Objects.requireNonNull(key, "name == null");
        this.key = key;
        this.converter = DisplayHelper.INSTANCE_A;
        this.flag = flag;
    }

    @Override
    public final void write(ValueWriter writer, Object instance) {
        switch (this.kind) {
            case 0:
                if (instance == null) {
                    return;
                }
                String converted = (String) converter.convert(instance);
                if (converted != null) {
                    writer.writeSystemString(key, converted, flag);
                }
                return;
            default:
                if (instance == null) {
                    return;
                }
                converted = (String) converter.convert(instance);
                if (converted != null) {
                    writer.writeSecureString(key, converted, flag);
                }
        }
    }
}
