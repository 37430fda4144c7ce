package unnamed;

/**
 * Abstract root with no members; subclasses supply all state.
 */
public abstract class BaseEvent {
}
