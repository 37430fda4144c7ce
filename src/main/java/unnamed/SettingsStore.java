/*
 * Has no fields and an empty constructor, so any instance is interchangeable with any other.
 */
package unnamed;

/**
 * An app-wide singleton of the dependency graph (ComponentProvider, id 1), built with no
 * arguments and handed to the licence checker, billing, the port manager, the manifest loader, the
 * encrypted-preferences loader and some screens. None of them calls a member of it.
 */
public final class SettingsStore {
    public SettingsStore() {
    }
}
