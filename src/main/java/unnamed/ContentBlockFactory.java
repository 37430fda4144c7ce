/*
 * Interface that combines CombinedSource and EventChannel and adds no members of its own.
 */
package unnamed;

public interface ContentBlockFactory extends CombinedSource, EventChannel {}
