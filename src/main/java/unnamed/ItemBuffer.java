/*
 * Mutable name plus raw item list; the list starts empty and the name null.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {

    public String name;
    public ArrayList items;

    public ItemBuffer() {
        this.items = new ArrayList();
    }
}
