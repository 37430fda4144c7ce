/*
 * A single conversion step: takes a colour of an edge's source class and returns one of its target
 * class.
 */
package unnamed;

/**
 * One step of the colour conversion graph (ConverterRegistry): converts a colour of one class to
 * the next class of a path.
 */
public interface Converter {
    Convertible convert(Convertible color);
}
