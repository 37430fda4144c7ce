/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package unnamed;

public interface Marker20 {}
