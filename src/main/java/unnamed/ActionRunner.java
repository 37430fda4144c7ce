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

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import androidx.compose.ui.graphics.vector.DrawCache;

/**
 * One class covering many small callbacks; kind picks the behaviour, and target must be of the
 * type that kind expects or the cast fails.
 */
public final class ActionRunner extends TaggedValue implements AnimationStates {

   public final int kind;
   public final Object target;

   public final Boolean checkPressState() {
      boolean delaysPress = true;
      switch (kind) {
         case 0: {
            // true when some ancestor ViewGroup delays its children's pressed state
            ViewParent parent = ((View) target).getParent();
            // Walks up through ViewGroup ancestors; stops true at the first one delaying presses,
            // false on reaching a non-ViewGroup or the top.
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
            // True only when both the parent coordinates and the popup content size are known.
            return PressHelper.parentCoordinates((PressHelper) target) != null && ((PressHelper) target).getPopupContentSize_bOM6tXw() != null;
      }
   }

   public final CoroutineScope resolve() {
      CoroutineScope result;
      switch (kind) {
         case 8:
            result = (CoroutineScope) ((Holder3) target).value;
            break;
         default:
            ScopeHolder holder = (ScopeHolder) target;
            // The counter is read but not used in computing the result.
            int counter = ScopeHolder.counter;
            result = holder.scope();
            break;
      }

      return result;
   }

   public final void runAction() {
      switch (kind) {
         case 4: {
            MutableFlag mutableFlag = (MutableFlag) target;
            boolean enabled = !(Boolean) mutableFlag.state.getValue();
            mutableFlag.state.setValue(enabled);
            return;
         }
         case 5: {
            ItemCache itemCache = (ItemCache) this.target;

            // Entries are flushed while holding their lock, so no slot can gain events during the
            // send.
            synchronized (itemCache.entries) {
               NodeArray array = itemCache.entries;
               int size = array.size;
               int index = 0;
               if (size > 0) {
                  Object[] items = array.items;

                  do {
                     ItemSlot itemSlot = (ItemSlot) items[index];
                     HashSet hashSet = itemSlot.pending;
                     EventChannel eventChannel = itemSlot.dispatcher;

                     for (Object event : hashSet) {
                        eventChannel.invoke(event);
                     }

                     // Cleared after sending so each pending event is sent once.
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
            ((FocusHolder) target).focusState.setValue(Boolean.TRUE);
            return;
         case 10: {
            ItemScope itemScope = ((ScopeOwner) target).scope();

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
            DrawHolder holder = (DrawHolder) target;
            DrawCache cacheModifier = holder.cache;
            if (cacheModifier != null) {
               DrawEnvironment drawScope = holder.scope;
               CacheScope drawResult = cacheModifier.cacheDrawScope;
               drawResult.scope = drawScope;
               drawResult.drawn = null;
               cacheModifier.onBuildDrawCache.invoke(drawResult);
               // The build callback must set drawn; leaving it null is a usage error and throws.
               if (drawResult.drawn == null) {
                  throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?".toString());
               }
            }

            ((DrawHolder) target).dirty = false;
            return;
         }
         case 12: {
            LayoutNode2 node = ((Entry) target).node;
            node.lookaheadHelper.measured = true;
            PassDelegate parent = node.parent;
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
               // Only for hover move (7) and hover enter (9) is the last event resent after
               // relayout.
               if (actionMasked == 7 || actionMasked == 9) {
                  ((AndroidComposeView) target).relayoutTime = SystemClock.uptimeMillis();
                  ((AndroidComposeView) target).post(((AndroidComposeView) target).resendMotionEventRunnable);
               }
            }
            return;
         }
         case 16:
            ((Holder5) target).value = null;
            return;
         case 17:
            ((AnimationStates) ((ComposeHolder) target).callback).run();
            return;
         case 21: {
            ComposeLambda2 composeLambda2 = (ComposeLambda2) target;

            if (composeLambda2.updateEnabled) {
               composeLambda2.observer.observe(composeLambda2, composeLambda2.onCommit, composeLambda2.getUpdate());
            }

            return;
         }
         case 23: {
            View view = ((ViewFactoryHost) target).getTypedView$ui_release();
            if (view != null) {
               ((ViewFactoryHost) target).getUpdateBlock().invoke(view);
            }

            return;
         }
         case 25:
            ((Reader3) (CancellableTask) target).complete(null);
            return;
         default:
            ((Holder6) target).events.trySend(Unit.INSTANCE);
            return;
      }
   }

   /**
    * Kinds that only have side effects return the Unit value; the rest return a computed value.
    */
   @Override
   public final Object run() {
      Object result = null;
      switch (kind) {
         case 0:
            return checkPressState();
         case 1:
            return ((ContentHolder) target).getContent();
         case 2:
            return new FloatTween((Handler2) target, 0.0F);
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
            return new BaseInputConnection(((InputHost) target).view, false);
         case 20:
            return new TextLocale(((Holder10) target).layout.paint.getTextLocale(), ((Holder10) target).source.current());
         case 21:
            runAction();
            return Unit.INSTANCE;
         case 22: {
            SparseArray<Parcelable> states = new SparseArray<>();
            View view = ((ViewFactoryHost) ((Holder11) target).holder).getTypedView$ui_release();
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
         case 27: {
            Holder13 holder = (Holder13) target;
            IndexedHolder indexed;
            if (holder instanceof IndexedHolder) {
               indexed = (IndexedHolder) holder;
            } else {
               indexed = null;
            }
            // Returns null when the holder has no index state.
            return indexed != null ? (Integer) indexed.indexState.getValue() : result;
         }
         case 28: {
            ValuePair pair = (ValuePair) target;
            return StringBuilders.combine(pair.first, pair.second);
         }
         default: {
            // last entry whose index does not exceed the holder's limit for it
            ItemIterable items = ((Holder14) target).items();
            Holder14 holder = (Holder14) target;
            for (Iterator iterator = ((ItemList) items).iterator(); iterator.hasNext();) {
               Object next = iterator.next();
               ListEntry entry = (ListEntry) next;
               // Later matches replace earlier ones, so the last qualifying entry wins; null if
               // none qualify.
               if (entry.item.index <= ((Number) holder.indexLimit.invoke(holder, entry)).intValue()) {
                  result = next;
               }
            }
            return (ListEntry) result;
         }
      }
   }

   public ActionRunner(Object target, int kind) {
      super(0);
      this.kind = kind;
      this.target = target;
   }
}
