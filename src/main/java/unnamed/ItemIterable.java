/*
 * Supplies a raw Iterator over its items through one method.
 */
package unnamed;

import java.util.Iterator;

public interface ItemIterable {
    Iterator iterator();
}
