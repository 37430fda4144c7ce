/*
 * Holds one shared DisplayHelper created when the interface is initialised.
 */
package unnamed;

public interface Defaults4 {
    public final static DisplayHelper DEFAULT = new DisplayHelper();
}
