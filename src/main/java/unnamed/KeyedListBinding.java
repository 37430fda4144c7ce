/*
 * Transition callback that, when dispatched, asks its TransitionHelper to replace targets for each
 * key and list pair whose key is not null, passing null as the third argument. accept just removes
 * this callback from the visited transition.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyedListBinding extends TransitionCallback {
    public final TransitionHelper host;
    public final Object firstKey;
    public final ArrayList firstList;
    public final Object secondKey;
    public final ArrayList secondList;
    public final Object thirdKey;
    public final ArrayList thirdList;

    @Override
    public final void accept(AnimatedTransition visitor) {
        visitor.removeCallback(this);
    }

    @Override
    public final void dispatch(AnimatedTransition visitor) {
        Object key = this.firstKey;
        // A null key skips its pair, so a null list paired with a null key is never passed on.
        if (key != null) {
            this.host.replaceTargets(key, this.firstList, null);
        }

        key = this.secondKey;
        if (key != null) {
            this.host.replaceTargets(key, this.secondList, null);
        }

        key = this.thirdKey;
        if (key != null) {
            this.host.replaceTargets(key, this.thirdList, null);
        }

    }

    /**
     * The second pair is always set to null, so dispatch acts at most on the first and third
     * pairs. For example, new KeyedListBinding(h, k1, l1, null, l2) replaces targets for k1 only.
     */
    public KeyedListBinding(TransitionHelper host, Object key1, ArrayList list1, Object key2, ArrayList list2) {
        super();
        this.host = host;
        this.firstKey = key1;
        this.firstList = list1;
        this.secondKey = null;
        this.secondList = null;
        this.thirdKey = key2;
        this.thirdList = list2;
    }
}
