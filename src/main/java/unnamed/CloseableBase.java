/*
 * Abstract closeable base over Base2 whose static initializer reads the key of Base2.DEFAULT when
 * it is a KeyHolder.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase extends Base2 implements Closeable {
    static {
        KeyHolder holder = Base2.DEFAULT;
        CoroutineKey key = null;
        if (holder instanceof KeyHolder) {
            key = holder.key;
        }
    }
}
