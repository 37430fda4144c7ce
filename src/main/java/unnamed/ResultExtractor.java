/*
 * Node whose overrides classify a holder, call onResume on an AbstractPresenter at release, and
 * map that presenter's newBinding result to a return value.
 */
package unnamed;

public final class ResultExtractor extends OneShotNode {

    @Override
    public final Object find(Holder4 holder) {
        // MarkerValue holders come back unchanged, other AbstractPresenter holders give null, and
        // anything else gives CollectionArrays.EMPTY.
        if (!(holder instanceof MarkerValue)) {
            if (!(holder instanceof AbstractPresenter)) {
                return CollectionArrays.EMPTY;
            } else {
                return null;
            }
        }
        return holder;
    }

    @Override
    public final void release(Holder4 holder) {
        AbstractPresenter thisHolder = (AbstractPresenter) holder;
        thisHolder.onResume();
    }

    @Override
    public final Object resolve(PrepareOp parent) {
        AbstractPresenter queue = (AbstractPresenter) parent.queue;
        ResolveStatus sense = queue.newBinding(parent);
        // A null status maps to ClampUtils.UNSET, DbUtil.RESOLVED passes through, and any other
        // status gives null.
        if (sense == null) {
            return ClampUtils.UNSET;
        }
        if (sense == DbUtil.RESOLVED) {
            return sense;
        }
        return null;
    }

    public ResultExtractor(AdapterParent parent) {
        super(parent);
    }
}
