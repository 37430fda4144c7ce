/*
 * Abstract class that adds no members of its own; every subclass inherits only what
 * AbstractDelegate provides.
 */
package unnamed;

public abstract class BaseDelegate extends AbstractDelegate {
}
