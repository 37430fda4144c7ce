/*
 * Abstract subclass of Base2 that declares no members of its own.
 */
package unnamed;

public abstract class AbstractNamedValue extends Base2 {}
