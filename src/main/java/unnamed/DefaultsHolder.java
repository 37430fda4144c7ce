/*
 * Exposes one shared DisplayHelper, created once when the interface is initialized.
 */
package unnamed;

public interface DefaultsHolder {
    DisplayHelper defaults = new DisplayHelper();
}
