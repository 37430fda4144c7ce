/*
 * Abstract base that only carries a mutable ActionPair reference for subclasses.
 */
package unnamed;

public abstract class DataSource {
    public ActionPair source;
}
