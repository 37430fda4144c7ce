/*
 * A single accessor for a reflective Type, which may be parameterized and not only a class.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * Reports the type of the values it gives (Retrofit's responseType).
 */
public interface TypeProvider {
    Type getType();
}
