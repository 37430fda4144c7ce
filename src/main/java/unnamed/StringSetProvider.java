/*
 * Abstract holder of a copied array of names; subclasses add entries to the set passed to provide.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public abstract class StringSetProvider {
    public final String[] names;

    public StringSetProvider(String[] strArr) {
        // Later writes to the caller's array do not reach names; a null array throws.
        this.names = Arrays.copyOf(strArr, strArr.length);
    }

    public abstract void provide(Set set);
}
