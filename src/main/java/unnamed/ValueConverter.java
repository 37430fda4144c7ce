/*
 * Pairs a reflective target Type with a conversion from ConverterInput.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueConverter {

	Type getType();

	Object convert(ConverterInput converterInput);
}
