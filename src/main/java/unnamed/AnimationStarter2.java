/*
 * Runnable that carries out one of four deferred jobs, chosen by kind. Kinds 0, 1 and 2 start
 * batched move, change and add animations for a ViewItemAnimator, and any other kind publishes a
 * list result for a PublishTask. Each animation case walks its payload list and adds every holder
 * to the owner's matching running-animation list. It then starts a ViewPropertyAnimator whose
 * listener receives the deltas or views it needs, clears the batch, and drops the batch from the
 * owner's list of batches. The owner and payload casts depend on kind, so whoever constructs this
 * must pair them to match.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnimationStarter2 implements Runnable {
    /**
     * Its type depends on kind: a batch list for kinds 0 to 2, a ValueConsumer otherwise.
     */
    public final Object payload;
    public final Object owner;
    public final int kind;

    /**
     * Note the argument order: obj becomes owner and obj2 becomes payload.
     */
    public AnimationStarter2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                for (MoveInfo moveInfo : (ArrayList<MoveInfo>) this.payload) {
                    ViewItemAnimator viewItemAnimator = (ViewItemAnimator) this.owner;
                    RecyclerView.ViewHolder holder = moveInfo.holder;
                    int fromX = moveInfo.fromX;
                    int fromY = moveInfo.fromY;
                    int toX = moveInfo.toX;
                    int toY = moveInfo.toY;
                    View view = holder.itemView;
                    // The deltas go to MoveListener so it knows which axes were animated; for
                    // example, a move from (0,40) to (0,100) gives deltaX 0 and deltaY 60, so only
                    // translationY is animated.
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    // animateMove pre-offset the view so it still shows at its old spot; animating
                    // translation back to 0 slides it to its new layout position, and an axis that
                    // did not change is left alone.
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = view.animate();
                    // Adding the holder before start keeps isRunning true until the listener ends
                    // the move.
                    viewItemAnimator.moveAnimations.add(holder);
                    animate.setDuration(viewItemAnimator.moveDuration).setListener(new MoveListener(viewItemAnimator, holder, deltaX, view, deltaY, animate)).start();
                }
                ((ArrayList) this.payload).clear();
                ((ViewItemAnimator) this.owner).movesLists.remove((ArrayList) this.payload);
                return;
            case 1:
                for (ItemChangeInfo changeInfo : (ArrayList<ItemChangeInfo>) this.payload) {
                    ViewItemAnimator viewItemAnimator2 = (ViewItemAnimator) this.owner;
                    RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                    View view2 = oldHolder == null ? null : oldHolder.itemView;
                    RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                    View view3 = newHolder == null ? null : newHolder.itemView;
                    // The old view fades out while translating by the full move distance; its
                    // listener is created with kind 0.
                    if (view2 != null) {
                        ViewPropertyAnimator duration = view2.animate().setDuration(viewItemAnimator2.changeDuration);
                        viewItemAnimator2.changeAnimations.add(changeInfo.oldHolder);
                        duration.translationX((float) (changeInfo.toX - changeInfo.fromX));
                        duration.translationY((float) (changeInfo.toY - changeInfo.fromY));
                        duration.alpha(0.0f).setListener(new ChangeListener(viewItemAnimator2, changeInfo, duration, view2, 0)).start();
                    }
                    // The new view, which animateChange offset and made transparent, slides to its
                    // layout spot and fades in; its listener is created with kind 1.
                    if (view3 != null) {
                        ViewPropertyAnimator animate2 = view3.animate();
                        viewItemAnimator2.changeAnimations.add(changeInfo.newHolder);
                        animate2.translationX(0.0f).translationY(0.0f).setDuration(viewItemAnimator2.changeDuration).alpha(1.0f).setListener(new ChangeListener(viewItemAnimator2, changeInfo, animate2, view3, 1)).start();
                    }
                }
                ((ArrayList) this.payload).clear();
                ((ViewItemAnimator) this.owner).changesLists.remove((ArrayList) this.payload);
                return;
            case 2:
                // Each added view fades from the alpha it currently holds to fully opaque.
                for (RecyclerView.ViewHolder holder3 : (ArrayList<RecyclerView.ViewHolder>) this.payload) {
                    ViewItemAnimator viewItemAnimator3 = (ViewItemAnimator) this.owner;
                    View view4 = holder3.itemView;
                    ViewPropertyAnimator animate3 = view4.animate();
                    viewItemAnimator3.addAnimations.add(holder3);
                    animate3.alpha(1.0f).setDuration(viewItemAnimator3.addDuration).setListener(new AddListener(viewItemAnimator3, holder3, view4, animate3)).start();
                }
                ((ArrayList) this.payload).clear();
                ((ViewItemAnimator) this.owner).additionsLists.remove((ArrayList) this.payload);
                return;
            default:
                PublishTask publishTask = (PublishTask) this.owner;
                ListJobState state = publishTask.state;
                // The result is published only if the state's version still matches the one this
                // task captured; a stale result is dropped without calling the consumer or the
                // callback.
                if (state.version == publishTask.version) {
                    List list = publishTask.list;
                    ValueConsumer consumer = (ValueConsumer) this.payload;
                    Runnable callback = publishTask.callback;
                    // The raw list and its unmodifiable view are updated together before the
                    // consumer is called, so the consumer sees the new contents.
                    state.list = list;
                    state.readOnlyList = Collections.unmodifiableList(list);
                    consumer.accept(state.value);
                    state.finish(callback);
                }
                return;
        }
    }
}
