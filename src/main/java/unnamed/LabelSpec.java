/*
 * Holds one immutable label text for the code that shows it.
 */
package unnamed;

/** A label's text, the owner of ProfileComposable2's kind 0 (which shows it as a line of text). */
public final class LabelSpec {
    public final String text;

    public LabelSpec(String text) {
        this.text = text;
    }
}
