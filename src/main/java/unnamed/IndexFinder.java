/*
 * Single-method interface that takes a character sequence and an int and returns an int.
 */
package unnamed;

public interface IndexFinder {
    int indexOf(CharSequence charSequence, int i);
}
