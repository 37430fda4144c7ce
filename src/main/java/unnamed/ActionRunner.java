/*
 * Runs one of many small callbacks, picked by an integer kind and applied to a target cast to the
 * type that kind expects. run is reached through invoke as a Function0. It either computes a value
 * inline or hands off: kinds 0 and 24 go to checkPressState, 8 and 9 go to resolve, and the
 * side-effect kinds go to runAction and then return Unit. Kind and target are fixed at
 * construction, so a target of the wrong type for its kind fails with a ClassCastException only
 * when the branch runs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.os.Parcelable;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class ActionRunner extends TaggedValue implements Function0 {

   /**
    * Picks the branch in run, runAction, checkPressState and resolve. Values outside 0 to 28 fall
    * to the default branch of run.
    */
   public final int kind;
   /**
    * The receiver of the chosen action. Its runtime type must match the cast made by the branch
    * for kind.
    */
   public final Object target;

   /**
    * Kind 0 walks the view's ancestors. Any other kind, which from run means 24, yields true only
    * when both parentCoordinates and getPopupContentSize return non-null.
    */
   public final Boolean checkPressState() {
      boolean delaysPress = true;
      switch (kind) {
         case 0: {
            // true when some ancestor ViewGroup delays its children's pressed state
            ViewParent parent = ((View) target).getParent();
            // Climbs one level per pass. A ViewGroup that does not delay moves on to its own
            // parent, and a delaying one ends the walk with true. Reaching null or a parent that
            // is not a ViewGroup ends it with false.
            while (true) {
               if (parent != null && parent instanceof ViewGroup) {
                  ViewGroup parentGroup = (ViewGroup) parent;
                  if (!parentGroup.shouldDelayChildPressedState()) {
                     parent = parentGroup.getParent();
                     continue;
                  }
               } else {
                  delaysPress = false;
               }
               return delaysPress;
            }
         }
         default:
            return PressHelper.parentCoordinates((PressHelper) target) != null && ((PressHelper) target).getPopupContentSize_bOM6tXw() != null;
      }
   }

   /**
    * Kind 8 uses the scope stored in a Holder3's value. Every other kind, which from run means 9,
    * asks the canceller for its coroutine scope.
    */
   public final CoroutineScope resolve() {
      CoroutineScope result;
      switch (kind) {
         case 8:
            result = (CoroutineScope) ((Holder3) target).value;
            break;
         default:
            CompositionScopedCoroutineScopeCanceller holder = (CompositionScopedCoroutineScopeCanceller) target;
            int counter = CompositionScopedCoroutineScopeCanceller.$stable;
            result = holder.getCoroutineScope();
            break;
      }

      return result;
   }

   /**
    * The side-effect half of the dispatch. run calls it for kinds 4 to 7, 10 to 17, 21, 23, 25 and
    * 26. Kind 26 has no case here, so it lands in the default branch and offers Unit to the
    * Holder6 events channel.
    */
   public final void runAction() {
      switch (kind) {
         case 4: {
            MutableFlag mutableFlag = (MutableFlag) target;
            // Reads the current Boolean, negates it and writes it back, so each call flips the
            // flag.
            boolean enabled = !(Boolean) mutableFlag.state.getValue();
            mutableFlag.state.setValue(enabled);
            return;
         }
         case 5: {
            ItemCache itemCache = (ItemCache) this.target;

            // Holds the lock on the entries array while every tracker's pending events are
            // delivered.
            synchronized (itemCache.entries) {
               NodeArray array = itemCache.entries;
               int size = array.size;
               int index = 0;
               if (size > 0) {
                  Object[] items = array.items;

                  do {
                     ScopeReadTracker itemSlot = (ScopeReadTracker) items[index];
                     HashSet hashSet = itemSlot.pending;
                     EventChannel eventChannel = itemSlot.onChanged;

                     // Each pending event goes to that tracker's onChanged in HashSet iteration
                     // order, so the delivery order is unspecified.
                     for (Object event : hashSet) {
                        eventChannel.invoke(event);
                     }

                     // The set is cleared only after the loop, so it is never modified while being
                     // iterated. An empty set is simply cleared.
                     itemSlot.pending.clear();
                  } while (++index < size);
               }
            }
            return;
         }
         case 6:
            ((Resetter) target).reset();
            return;
         case 7:
            ((VectorPainterNode) target).isDirty.setValue(Boolean.TRUE);
            return;
         case 10: {
            SubcomposeState itemScope = ((SubcomposeHolder) target).requireState();

            // Every entry is flagged dirty first. The root is then updated with false only when
            // its node is not attached.
            Iterator iterator = itemScope.entries.entrySet().iterator();
            while (iterator.hasNext()) {
               ((Entry2) ((Map.Entry) iterator.next()).getValue()).dirty = true;
            }

            Entry rootItem = itemScope.root;
            if (!rootItem.node.attached) {
               rootItem.update(false);
            }

            return;
         }
         case 11: {
            CanvasDrawingNode holder = (CanvasDrawingNode) target;
            DrawContentCacheModifier cacheModifier = holder.boundsNode;
            if (cacheModifier != null) {
               RootMeasurer drawScope = holder.drawBlock;
               // drawCacheModifier is reset to null before the callback so the check below can
               // tell whether this build set it. If it is still null afterwards, the build ends in
               // an IllegalStateException.
               DrawCacheScope drawResult = cacheModifier.cacheDrawScope;
               drawResult.scope = drawScope;
               drawResult.drawCacheModifier = null;
               cacheModifier.onBuildDrawCache.invoke(drawResult);
               if (drawResult.drawCacheModifier == null) {
                  throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?".toString());
               }
            }

            ((CanvasDrawingNode) target).invalidated = false;
            return;
         }
         case 12: {
            LayoutNode2 node = ((Entry) target).node;
            // Marks the node measured and flags its parent dirty. A node without a parent only
            // gets the first step.
            node.lookaheadHelper.measured = true;
            ParentNode parent = node.parent;
            if (parent != null) {
               parent.dirty = true;
            }

            return;
         }
         case 13: {
            RootNode root = ((RootNode) target).owner;
            if (root != null) {
               root.flushPending();
            }

            return;
         }
         case 14: {
            Reader reader = (Reader) target;
            reader.queue.enqueue(reader);
            return;
         }
         case 15: {
            MotionEvent motionEvent = ((AndroidComposeView) target).previousMotionEvent;
            if (motionEvent != null) {
               int actionMasked = motionEvent.getActionMasked();
               // Only action codes 7 (hover move) and 9 (hover enter) qualify. For these, the
               // relayout time is stamped and the resend runnable is posted to the view.
               if (actionMasked == 7 || actionMasked == 9) {
                  ((AndroidComposeView) target).relayoutTime = SystemClock.uptimeMillis();
                  ((AndroidComposeView) target).post(((AndroidComposeView) target).resendMotionEventRunnable);
               }
            }
            return;
         }
         case 16:
            ((Holder3) target).value = null;
            return;
         // Kind 17 runs the Function0 stored in the holder. Kind 16, above, clears that same slot
         // instead.
         case 17:
            ((Function0) ((Holder3) target).value).invoke();
            return;
         case 21: {
            ChildView composeLambda2 = (ChildView) target;

            // compose is called only while an update is requested. Otherwise this kind does
            // nothing.
            if (composeLambda2.updateRequested) {
               composeLambda2.attachHandle.compose(composeLambda2, ChildView.OnCommitAffectingUpdate, composeLambda2.getUpdate());
            }

            return;
         }
         case 23: {
            View view = ((ViewFactoryHolder) target).getTypedView$ui_release();
            // The update block runs only once a typed view exists.
            if (view != null) {
               ((ViewFactoryHolder) target).getUpdateBlock().invoke(view);
            }

            return;
         }
         // Cancels the job with a null cause.
         case 25:
            ((Job) target).cancel((java.util.concurrent.CancellationException) null);
            return;
         default:
            ((Holder6) target).events.offer(kotlin.Unit.INSTANCE);
            return;
      }
   }

   /**
    * The Function0 entry point. It returns whatever run produces for this kind.
    */
   @Override
   public final Object invoke() {
      return run();
   }

   /**
    * The value-producing half. Kinds with a result compute it inline, and side-effect kinds return
    * Unit after runAction.
    */
   public final Object run() {
      Object result = null;
      switch (kind) {
         case 0:
            return checkPressState();
         case 1:
            return ((StateHolder) target).getContent();
         case 2:
            // Builds a fresh scroller position for the target orientation, starting at offset 0.
            return new TextFieldScrollerPosition((Orientation) target, 0.0F);
         case 3:
            return ((Holder7) target).compute();
         case 4:
         case 5:
         case 6:
         case 7:
            runAction();
            return Unit.INSTANCE;
         case 8:
         case 9:
            return resolve();
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
         case 16:
         case 17:
            runAction();
            return Unit.INSTANCE;
         case 18:
            return new Holder8(((Holder9) target).value);
         case 19:
            return new BaseInputConnection(((TextInputServiceAndroid) target).getView(), false);
         case 20:
            return new TextLocale(((Holder10) target).layout.paint.getTextLocale(), ((Holder10) target).source.current());
         case 21:
            runAction();
            return Unit.INSTANCE;
         // Saves the hierarchy state into a new SparseArray. With no typed view yet, an empty
         // array is returned.
         case 22: {
            SparseArray<Parcelable> states = new SparseArray<>();
            View view = ((ViewFactoryHolder) ((Holder11) target).holder).getTypedView$ui_release();
            if (view != null) {
               view.saveHierarchyState(states);
            }
            return states;
         }
         case 23:
            runAction();
            return Unit.INSTANCE;
         case 24:
            return checkPressState();
         case 25:
         case 26:
            runAction();
            return Unit.INSTANCE;
         // Returns the index state's Integer only when the target is an IndexedHolder. Any other
         // Holder13 yields null.
         case 27: {
            Holder13 holder = (Holder13) target;
            IndexedHolder indexed;
            if (holder instanceof IndexedHolder) {
               indexed = (IndexedHolder) holder;
            } else {
               indexed = null;
            }
            return indexed != null ? (Integer) indexed.indexState.getValue() : result;
         }
         case 28: {
            // Concatenates output followed by errorOutput.
            ShellResponse pair = (ShellResponse) target;
            return kotlin.jvm.internal.Intrinsics.stringPlus(pair.output, pair.errorOutput);
         }
         default: {
            // last entry whose index does not exceed the holder's limit for it
            ItemIterable items = ((Holder14) target).items();
            Holder14 holder = (Holder14) target;
            // result is overwritten on every match, and the limit is evaluated separately for each
            // entry. For example, with indexes 1, 3 and 5 and a limit of 4 for each, the entry
            // with index 3 is returned. If no entry qualifies, null is returned.
            for (Iterator iterator = items.iterator(); iterator.hasNext();) {
               Object next = iterator.next();
               ListEntry entry = (ListEntry) next;
               if (entry.item.index <= ((Number) holder.indexLimit.invoke(holder, entry)).intValue()) {
                  result = next;
               }
            }
            return (ListEntry) result;
         }
      }
   }

   /**
    * Only stores kind and target. Nothing is checked until a branch casts the target.
    */
   public ActionRunner(Object target, int kind) {
      super(0);
      this.kind = kind;
      this.target = target;
   }
}
