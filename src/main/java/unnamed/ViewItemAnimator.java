/*
 * RecyclerView item animator that animates moves, changes, additions and removals by translating
 * and fading item views. animateMove and animateChange offset a view so it still appears where it
 * was, then queue a record in a pending list. AnimationStarter2 starts the batches held in
 * movesLists, changesLists and additionsLists, adding each holder to a running-animation list
 * while its ViewPropertyAnimator plays. endAnimation and runPendingAnimations snap views to their
 * final state and report each holder finished. Once isRunning finds every list empty, the finished
 * event for all animations is sent.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public final class ViewItemAnimator extends ItemAnimatorBase {
    /**
     * Static, so it is shared by all instances; it is created lazily from a default ValueAnimator,
     * which gives every animator the platform default interpolator.
     */
    public static TimeInterpolator interpolator;
    public boolean changeAnimationsEnabled = true;
    /**
     * Each element of these three lists is a batch, that is, a list of records waiting for its
     * start runnable.
     */
    public ArrayList changesLists = new ArrayList();
    public ArrayList movesLists = new ArrayList();
    public ArrayList additionsLists = new ArrayList();
    /**
     * Records queued by the animate calls that have not yet been grouped into batches or started.
     */
    public ArrayList pendingChanges = new ArrayList();
    public ArrayList pendingMoves = new ArrayList();
    public ArrayList pendingAdditions = new ArrayList();
    public ArrayList pendingRemovals = new ArrayList();
    /**
     * Holders whose ViewPropertyAnimator is currently playing, one list per animation type; any
     * entry here keeps isRunning true.
     */
    public ArrayList changeAnimations = new ArrayList();
    public ArrayList moveAnimations = new ArrayList();
    public ArrayList addAnimations = new ArrayList();
    public ArrayList removeAnimations = new ArrayList();

    /**
     * Returns true when a move must be animated, and false when the holder is already at its
     * target, in which case it is reported finished at once. The start position includes any
     * translation the view still has, so an interrupted move continues from where the view
     * appears. Example: a move from (0,0) with translationY 20 to (0,100) gives fromY 20 and
     * deltaY 80, so translationY is set to -80 and the view still shows at y 20.
     */
    public final boolean animateMove(RecyclerView.ViewHolder abstractComposeHost, int i, int i2, int i3, int i4) {
        View view = abstractComposeHost.itemView;
        int fromX = i + ((int) abstractComposeHost.itemView.getTranslationX());
        int fromY = i2 + ((int) abstractComposeHost.itemView.getTranslationY());
        // This ends any running or queued animation for the holder, which can reset its
        // translation; that is why the start values are read first.
        prepareForAnimation(abstractComposeHost);
        int i5 = i3 - fromX;
        int i6 = i4 - fromY;
        // There is nothing to animate, so reporting finished now keeps the holder from counting as
        // running.
        if (i5 == 0 && i6 == 0) {
            dispatchAnimationFinished(abstractComposeHost);
            return false;
        }
        if (i5 != 0) {
            view.setTranslationX((float) (-i5));
        }
        if (i6 != 0) {
            view.setTranslationY((float) (-i6));
        }
        this.pendingMoves.add(new MoveInfo(abstractComposeHost, fromX, fromY, i3, i4));
        return true;
    }

    /**
     * Iterates backward so that entries removed from the list during cancel do not shift the
     * indices still to be visited.
     */
    public final void cancelAll(List list) {
        for (int size = list.size() - 1; size >= 0; size--) {
            ((RecyclerView.ViewHolder) list.get(size)).itemView.animate().cancel();
        }
    }

    /**
     * Detaches the given holder from one side of a change record, restores its view to fully
     * opaque and untranslated, and reports it finished. Returns false, with no side effects, if
     * the holder is on neither side. The record stays in its list even when both sides become
     * null; endChangeAnimation is what removes such records.
     */
    public final boolean endChangeAnimationIfNeeded(ItemChangeInfo itemChangeInfo, RecyclerView.ViewHolder abstractComposeHost) {
        if (itemChangeInfo.newHolder == abstractComposeHost) {
            itemChangeInfo.newHolder = null;
        } else if (itemChangeInfo.oldHolder == abstractComposeHost) {
            itemChangeInfo.oldHolder = null;
        } else {
            return false;
        }
        abstractComposeHost.itemView.setAlpha(1.0f);
        abstractComposeHost.itemView.setTranslationX(0.0f);
        abstractComposeHost.itemView.setTranslationY(0.0f);
        dispatchAnimationFinished(abstractComposeHost);
        return true;
    }

    /**
     * The interpolator is set before endAnimation runs, so later animations on this view use the
     * shared default.
     */
    public final void prepareForAnimation(RecyclerView.ViewHolder abstractComposeHost) {
        if (interpolator == null) {
            interpolator = new ValueAnimator().getInterpolator();
        }
        abstractComposeHost.itemView.animate().setInterpolator(interpolator);
        endAnimation(abstractComposeHost);
    }

    @Override
    public final boolean animateChange(RecyclerView.ViewHolder abstractComposeHost, RecyclerView.ViewHolder abstractComposeHost2, ItemPosition itemPosition, ItemPosition postInfo) {
        int fromLeft = itemPosition.left;
        int fromTop = itemPosition.top;
        int toLeft = abstractComposeHost2.shouldIgnore() ? itemPosition.left : postInfo.left;
        int toTop = abstractComposeHost2.shouldIgnore() ? itemPosition.top : postInfo.top;
        if (abstractComposeHost == abstractComposeHost2) {
            return animateMove(abstractComposeHost, fromLeft, fromTop, toLeft, toTop);
        }
        // These are saved before prepareForAnimation because ending running animations can reset
        // them; they are restored right after.
        float translationX = abstractComposeHost.itemView.getTranslationX();
        float translationY = abstractComposeHost.itemView.getTranslationY();
        float alpha = abstractComposeHost.itemView.getAlpha();
        prepareForAnimation(abstractComposeHost);
        abstractComposeHost.itemView.setTranslationX(translationX);
        abstractComposeHost.itemView.setTranslationY(translationY);
        abstractComposeHost.itemView.setAlpha(alpha);
        prepareForAnimation(abstractComposeHost2);
        abstractComposeHost2.itemView.setTranslationX((float) (-((int) (((float) (toLeft - fromLeft)) - translationX))));
        abstractComposeHost2.itemView.setTranslationY((float) (-((int) (((float) (toTop - fromTop)) - translationY))));
        abstractComposeHost2.itemView.setAlpha(0.0f);
        this.pendingChanges.add(new ItemChangeInfo(abstractComposeHost, abstractComposeHost2, fromLeft, fromTop, toLeft, toTop));
        return true;
    }

    @Override
    public final void endAnimation(RecyclerView.ViewHolder abstractComposeHost) {
        View view = abstractComposeHost.itemView;
        view.animate().cancel();
        // Backward iteration keeps the remaining indices valid while matching records are removed.
        for (int size = this.pendingMoves.size() - 1; -1 < size; size--) {
            if (((MoveInfo) this.pendingMoves.get(size)).holder == abstractComposeHost) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(abstractComposeHost);
                this.pendingMoves.remove(size);
            }
        }
        endChangeAnimation(this.pendingChanges, abstractComposeHost);
        // Removals and additions are tracked by the holder itself, so remove reports whether it
        // was queued.
        if (this.pendingRemovals.remove(abstractComposeHost)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(abstractComposeHost);
        }
        if (this.pendingAdditions.remove(abstractComposeHost)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(abstractComposeHost);
        }
        for (int size2 = this.changesLists.size() - 1; -1 < size2; size2--) {
            List list = (List) this.changesLists.get(size2);
            endChangeAnimation(list, abstractComposeHost);
            if (list.isEmpty()) {
                this.changesLists.remove(size2);
            }
        }
        for (int size3 = this.movesLists.size() - 1; -1 < size3; size3--) {
            List list2 = (List) this.movesLists.get(size3);
            int size4 = list2.size() - 1;
            while (true) {
                if (-1 >= size4) {
                    break;
                } else if (((MoveInfo) list2.get(size4)).holder == abstractComposeHost) {
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    dispatchAnimationFinished(abstractComposeHost);
                    list2.remove(size4);
                    if (list2.isEmpty()) {
                        this.movesLists.remove(size3);
                    }
                    break;
                } else {
                    size4--;
                }
            }
        }
        for (int size5 = this.additionsLists.size() - 1; -1 < size5; size5--) {
            List list3 = (List) this.additionsLists.get(size5);
            if (list3.remove(abstractComposeHost)) {
                view.setAlpha(1.0f);
                dispatchAnimationFinished(abstractComposeHost);
                if (list3.isEmpty()) {
                    this.additionsLists.remove(size5);
                }
            }
        }
        // remove does nothing if the holder is absent, so these calls are harmless when earlier
        // steps already cleared it.
        this.moveAnimations.remove(abstractComposeHost);
        this.removeAnimations.remove(abstractComposeHost);
        this.changeAnimations.remove(abstractComposeHost);
        this.addAnimations.remove(abstractComposeHost);
        dispatchFinishedWhenDone();
    }

    @Override
    public final void runPendingAnimations() {
        int size = this.pendingMoves.size();
        while (true) {
            size--;
            if (-1 >= size) {
                break;
            }
            MoveInfo moveInfo = (MoveInfo) this.pendingMoves.get(size);
            View view = moveInfo.holder.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            dispatchAnimationFinished(moveInfo.holder);
            this.pendingMoves.remove(size);
        }
        int size2 = this.pendingRemovals.size();
        while (true) {
            size2--;
            if (-1 >= size2) {
                break;
            }
            // Removals need no view reset here; they are only reported finished.
            dispatchAnimationFinished((RecyclerView.ViewHolder) this.pendingRemovals.get(size2));
            this.pendingRemovals.remove(size2);
        }
        int size3 = this.pendingAdditions.size();
        while (true) {
            size3--;
            if (-1 >= size3) {
                break;
            }
            RecyclerView.ViewHolder abstractComposeHost = (RecyclerView.ViewHolder) this.pendingAdditions.get(size3);
            abstractComposeHost.itemView.setAlpha(1.0f);
            dispatchAnimationFinished(abstractComposeHost);
            this.pendingAdditions.remove(size3);
        }
        int size4 = this.pendingChanges.size();
        while (true) {
            size4--;
            if (-1 >= size4) {
                break;
            }
            ItemChangeInfo itemChangeInfo = (ItemChangeInfo) this.pendingChanges.get(size4);
            if (itemChangeInfo.oldHolder != null) {
                endChangeAnimationIfNeeded(itemChangeInfo, itemChangeInfo.oldHolder);
            }
            if (itemChangeInfo.newHolder != null) {
                endChangeAnimationIfNeeded(itemChangeInfo, itemChangeInfo.newHolder);
            }
        }
        // endChangeAnimationIfNeeded leaves records in place, so the list is cleared after the
        // loop.
        this.pendingChanges.clear();
        if (isRunning()) {
            int size5 = this.movesLists.size();
            while (true) {
                size5--;
                if (-1 >= size5) {
                    break;
                }
                List list = (List) this.movesLists.get(size5);
                int size6 = list.size();
                while (true) {
                    size6--;
                    if (-1 >= size6) {
                        break;
                    }
                    MoveInfo moveInfo2 = (MoveInfo) list.get(size6);
                    View view2 = moveInfo2.holder.itemView;
                    view2.setTranslationY(0.0f);
                    view2.setTranslationX(0.0f);
                    dispatchAnimationFinished(moveInfo2.holder);
                    list.remove(size6);
                    if (list.isEmpty()) {
                        // An emptied batch is removed by identity; the outer index still counts
                        // down, so earlier batches are still visited.
                        this.movesLists.remove(list);
                    }
                }
            }
            int size7 = this.additionsLists.size();
            while (true) {
                size7--;
                if (-1 >= size7) {
                    break;
                }
                List list2 = (List) this.additionsLists.get(size7);
                int size8 = list2.size();
                while (true) {
                    size8--;
                    if (-1 >= size8) {
                        break;
                    }
                    RecyclerView.ViewHolder abstractComposeHost2 = (RecyclerView.ViewHolder) list2.get(size8);
                    abstractComposeHost2.itemView.setAlpha(1.0f);
                    dispatchAnimationFinished(abstractComposeHost2);
                    list2.remove(size8);
                    if (list2.isEmpty()) {
                        this.additionsLists.remove(list2);
                    }
                }
            }
            int size9 = this.changesLists.size();
            while (true) {
                size9--;
                if (-1 >= size9) {
                    break;
                }
                List list3 = (List) this.changesLists.get(size9);
                int size10 = list3.size();
                while (true) {
                    size10--;
                    if (-1 >= size10) {
                        break;
                    }
                    ItemChangeInfo itemChangeInfo2 = (ItemChangeInfo) list3.get(size10);
                    if (itemChangeInfo2.oldHolder != null) {
                        endChangeAnimationIfNeeded(itemChangeInfo2, itemChangeInfo2.oldHolder);
                    }
                    if (itemChangeInfo2.newHolder != null) {
                        endChangeAnimationIfNeeded(itemChangeInfo2, itemChangeInfo2.newHolder);
                    }
                    if (list3.isEmpty()) {
                        this.changesLists.remove(list3);
                    }
                }
            }
            // Cancels every ViewPropertyAnimator still playing, for all four animation types.
            cancelAll(this.removeAnimations);
            cancelAll(this.moveAnimations);
            cancelAll(this.addAnimations);
            cancelAll(this.changeAnimations);
            dispatchAnimationsFinished();
        }
    }

    @Override
    public final boolean isRunning() {
        return !this.pendingAdditions.isEmpty() || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingRemovals.isEmpty() || !this.addAnimations.isEmpty() || !this.moveAnimations.isEmpty() || !this.removeAnimations.isEmpty() || !this.changeAnimations.isEmpty() || !this.movesLists.isEmpty() || !this.additionsLists.isEmpty() || !this.changesLists.isEmpty();
    }

    /**
     * Detaches the holder from each record in the list and removes a record once both of its sides
     * are null; iterating backward keeps the removal from skipping the next record.
     */
    public final void endChangeAnimation(List list, RecyclerView.ViewHolder abstractComposeHost) {
        for (int size = list.size() - 1; -1 < size; size--) {
            ItemChangeInfo itemChangeInfo = (ItemChangeInfo) list.get(size);
            if (endChangeAnimationIfNeeded(itemChangeInfo, abstractComposeHost) && itemChangeInfo.oldHolder == null && itemChangeInfo.newHolder == null) {
                list.remove(itemChangeInfo);
            }
        }
    }

    /**
     * Sends the overall finished event only when isRunning reports that nothing is left.
     */
    public final void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
