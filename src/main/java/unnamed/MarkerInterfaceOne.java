/*
 * Member-less interface; implementing it adds a type and no behaviour.
 */
package unnamed;

public interface MarkerInterfaceOne {}
