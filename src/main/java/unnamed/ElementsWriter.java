/*
 * Writes a collection or array element by element, handing each element in turn to elementWriter
 * together with the same target. Mode 0 treats the value as an Iterable; any other mode treats it
 * as an array read by reflection.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;

public final class ElementsWriter extends ColorComposerKt {
    public final int mode;
    public final ColorComposerKt elementWriter;
    
    @Override
    public void write(ValueTarget writer, Object value) {
        switch (mode) {
            case 0: {
                Iterable iterable = (Iterable) value;
                // A null value writes nothing, here and in the array mode below.
                if (iterable == null) {
                    return;
                }
                
                Iterator iterator = iterable.iterator();
                
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    ColorComposerKt itemWriter = this.elementWriter;
                    itemWriter.write(writer, item);
                }
                return;
            }
            default:
                if (value != null) {
                    // Reflection lets both object and primitive arrays through, with primitives
                    // boxed by Array.get; a non-array value makes getLength throw
                    // IllegalArgumentException.
                    int length = Array.getLength(value);
                    int index = 0;
                    
                    for (; index < length; ++index) {
                        ColorComposerKt itemWriter = this.elementWriter;
                        Object element = Array.get(value, index);
                        itemWriter.write(writer, element);
                    }
                    return;
                }
        }
    }
    
    public ElementsWriter(ColorComposerKt elementWriter, int mode) {
        this.mode = mode;
        this.elementWriter = elementWriter;
    }
    
}
