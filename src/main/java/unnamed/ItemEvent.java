package unnamed;

/**
 * An event about an item of a list, as the lambdas that take one see it (they read nothing of it).
 */
public interface ItemEvent {
}
