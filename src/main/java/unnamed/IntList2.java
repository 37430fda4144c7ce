/*
 * Random-access list type that adds a slice operation taking an int and returning another
 * IntList2.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IntList2 extends List, RandomAccess {
     IntList2 slice(final int p0);
}
