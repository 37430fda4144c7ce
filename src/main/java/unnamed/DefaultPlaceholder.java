/*
 * An empty final BaseSavedState subtype adding no fields or behavior.
 */
package unnamed;

public final class DefaultPlaceholder extends BaseSavedState {}
