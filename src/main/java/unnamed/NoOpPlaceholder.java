/*
 * Subclass of OptionBase that adds no members or behaviour.
 */
package unnamed;

public final class NoOpPlaceholder extends OptionBase {}
