/*
 * Empty marker interface with no methods and no supertypes.
 */
package unnamed;

public interface Marker14 {
}
