package unnamed;

/**
 * Registry of the selectable texts inside a selection container (Compose's SelectionRegistrar):
 * CacheManager keeps them, their ids and the current selections.
 */
public interface SelectableRegistry {
}
