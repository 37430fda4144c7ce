/*
 * Interface joining PartialFunction and DragHandler; it declares no members of its own.
 */
package unnamed;

public interface SocketPolicy extends PartialFunction, DragHandler {}
