/*
 * Base for writable nodes that carry a name and child list.
 */
package unnamed;

import java.util.ArrayList;

public abstract class NamedNode implements Writable {
    public String name;
    public ArrayList children;
}
