package unnamed;

/**
 * Something LambdaContent's kind 17 content shows; when it is also a DismissHandler, the content
 * gets a button that dismisses it.
 */
public interface DismissState {
}
