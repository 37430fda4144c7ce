/*
 * One method that returns the text whose layout the caller is working with.
 */
package unnamed;

/** Gives the text currently laid out. */
public interface TextSource {
    CharSequence current();
}
