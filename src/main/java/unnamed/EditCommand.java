/*
 * Contract for one edit step that changes a text buffer and can describe itself as text.
 */
package unnamed;

public interface EditCommand {
    public void apply(TextEditBuffer buffer);
    public String describe();
}
