/*
 * Mutable text holder. The copy constructor copies the other holder's reference, and the default
 * constructor leaves text null.
 */
package unnamed;

public final class TextHolder {
    public String text;

    public TextHolder(TextHolder other) {
        this.text = other.text;
    }

    public TextHolder() {
    }
}
