/*
 * Value holder whose value is one mutable HashMap, created with the instance and returned on every
 * call.
 */
package unnamed;

import java.util.HashMap;

public final class MapStateHolder implements ValueHolder {

    public final HashMap map = new HashMap();

    @Override
    public final Object getValue() {
        return map;
    }
}
