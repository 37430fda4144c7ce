/*
 * Abstract class that extends AbstractBase and declares no members of its own.
 */
package unnamed;

public abstract class AbstractInteropBase extends AbstractBase {
}
