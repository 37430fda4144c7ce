/*
 * Abstract HandlerCallback base that gives subclasses one public, mutable HandlerTarget field.
 */
package unnamed;

public abstract class AbstractHandler implements HandlerCallback {
    public HandlerTarget handler;
}
