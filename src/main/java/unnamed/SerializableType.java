/*
 * Navigation argument type for Serializable classes, stored in a Bundle through putSerializable.
 * The one-argument constructor allows null values and rejects enums. The two-argument constructor
 * disallows null and accepts any Serializable class. Two instances are equal when they wrap the
 * same class.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import androidx.navigation.NavType;

public class SerializableType extends NavType {

    public final Class type;

    public SerializableType(Class type) {
        super(true);
        if (!Serializable.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type + " does not implement Serializable.");
        } else if (type.isEnum()) {
            throw new IllegalArgumentException(type + " is an Enum. You should use EnumType instead.");
        } else {
            this.type = type;
        }
    }

    public SerializableType(boolean isArray, Class type) {
        super(false);
        if (!Serializable.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type + " does not implement Serializable.");
        } else {
            this.type = type;
        }
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        return (Serializable) bundle.get(key);
    }

    @Override
    public String getName() {
        return this.type.getName();
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        Serializable serializable = (Serializable) value;
        // Class.cast throws ClassCastException for a non-null value of another class, so such a
        // value never reaches the bundle.
        this.type.cast(serializable);
        bundle.putSerializable(key, serializable);
    }

    @Override
    public Serializable parseValue(String value) {
        // No string default can be parsed, so declaring a default value for this type always
        // fails.
        throw new UnsupportedOperationException("Serializables don't support default values.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof unnamed.SerializableType) && this.type.equals(((unnamed.SerializableType) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
