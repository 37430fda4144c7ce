/*
 * Declares no members; implementing it only adds the type Marker18.
 */
package unnamed;

public interface Marker18 {}
