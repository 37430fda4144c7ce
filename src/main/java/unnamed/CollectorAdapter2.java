/*
 * Applies values to an ItemAdapter according to kind. Kind 0 hands a List to submitItems; every
 * other kind treats the value as a position and reports one item changed there.
 */
package unnamed;

import java.util.List;

public final class CollectorAdapter2 implements SuspendAction {
    public final int kind;
    public final ItemAdapter target;

    @Override
    public final Object run(final Object o, final Continuation2 continuation2) {
        final int kind = this.kind;
        final ItemAdapter target = this.target;
        switch (kind) {
            default: {
                final int intValue = ((Number)o).intValue();
                final AdapterBase adapter = target;
                final Unit instance = Unit.INSTANCE;
                // Marks a range of length 1 starting at the position, with Unit.INSTANCE as the
                // change payload.
                adapter.observable.notifyRangeChanged(intValue, 1, instance);
                return instance;
            }
            case 0: {
                final List list = (List)o;
                target.submitItems(list);
                return Unit.INSTANCE;
            }
        }
    }

    public CollectorAdapter2(final ItemAdapter target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
