/*
 * Abstract Countable base that gives subclasses one public, mutable int count field.
 */
package unnamed;

public abstract class CountedBase implements Countable {
    public int count;
}
