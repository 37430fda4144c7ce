/*
 * Function with two behaviours picked by kind. QUEUE_FACTORY (kind 0) ignores its Integer argument
 * and returns a new empty ConcurrentLinkedQueue. NAME_MAPPER, like any kind other than 0, returns
 * a PrettyTime unit's milliseconds per unit.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Function;

import org.ocpsoft.prettytime.impl.ResourcesTimeUnit;

public final class MapperFunction implements Function {
    public final int kind;
    public static final MapperFunction QUEUE_FACTORY = new MapperFunction(0);
    public static final MapperFunction NAME_MAPPER = new MapperFunction(1);

    public MapperFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast still throws ClassCastException for a non-Integer argument, although
                // the value is never used.
                Integer num = (Integer) obj;
                return new ConcurrentLinkedQueue();
            default:
                // A PrettyTime unit's length (PrettyTime orders its units by it).
                return ((ResourcesTimeUnit) obj).getMillisPerUnit();
        }
    }
}
