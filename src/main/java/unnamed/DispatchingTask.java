/*
 * Packs many small Function0 actions into one class: a task id picks the behavior, and two untyped
 * operands supply its inputs. invoke is the single entry point. It either computes a value itself,
 * hands off to measure (text or list measurement) or to computeSelectionOffset (a packed handle
 * position), or calls run. run performs side effects such as navigation, starting activities or
 * services, launching coroutines and copying streams into a zip, and invoke then returns Unit. The
 * operand types depend entirely on the id, so each construction must pair an id with matching arg
 * and extra objects.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.Layout;
import android.text.TextPaint;
import android.util.Size;
import android.util.SizeF;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.collection.ObjectList;
import androidx.core.util.Consumer;
import kotlinx.coroutines.BuildersKt;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.data.theme.PublicProfile;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerActivity;
import dev.meldabex.dyntheme.ui.colors.styles.StylesViewModel;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;
import dev.meldabex.dyntheme.ui.main.MainViewModel;
import dev.meldabex.dyntheme.ui.onboarding.adb.pair.AdbPairViewModel;
import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import java.io.FileInputStream;
import java.security.GeneralSecurityException;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import java.io.InputStream;
import java.io.Serializable;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.zip.ZipOutputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

/**
 * The behavior is chosen by taskId. arg and extra are cast inside each case, so pairing an id with
 * operands of the wrong types fails with a ClassCastException only when the task runs.
 */
public final class DispatchingTask extends TaggedValue implements Function0 {
   /**
    * Set once at construction, and read by the switch in invoke, run, measure and
    * computeSelectionOffset.
    */
   public final int taskId;
   /**
    * The first operand. Its type depends on taskId: for example a LazyListState for id 2, a
    * FocusRequester for id 0 and a Context for id 23.
    */
   public final Object arg;
   public final Object extra;

   /**
    * The id comes last, after both operands.
    */
   public DispatchingTask(Object arg, Object extra, int taskId) {
      super(0);
      this.taskId = taskId;
      this.arg = arg;
      this.extra = extra;
   }

   /**
    * invoke reaches this method for ids 2 and 11. Id 2 derives a scroll position from a lazy list,
    * and the other branch measures text width.
    */
   public final Float measure() {
      switch(this.taskId) {
      case 2: {
         LazyListState fraction = (LazyListState)this.arg;
         float value;
         float offset;
         // If forward scrolling is possible, the result is the item count plus 1. Otherwise it is
         // the first visible index plus its pixel offset divided by 100000; for example, index 4
         // with offset 250 gives 4.0025.
         if (fraction.getCanScrollForward()) {
            value = ((LazyLayoutItemProvider)this.extra).getItemCount();
            offset = 1.0F;
         } else {
            offset = fraction.getFirstVisibleItemIndex();
            value = ((LazyListState)this.arg).getFirstVisibleItemScrollOffset() / 100000.0F;
         }

         return value + offset;
      }
      default: {
         CharSequence text = (CharSequence)this.arg;
         TextPaint wp = (TextPaint)this.extra;
         // A line-break iterator for the paint's locale gives each position where the text may
         // wrap.
         BreakIterator wb = BreakIterator.getLineInstance(wp.getTextLocale());
         int start = 0;
         wb.setText(new CharSequenceIterator(text, text.length()));
         // Keeps the ten longest spans between line breaks; the widest of them is the result.
         PriorityQueue<KeyValuePair> longest = new PriorityQueue<>(10, SpanLengthComparator.INSTANCE);
         int next;

         // Each break closes the span from start to end, and start then moves to end, so the spans
         // tile the text. Breaks at 5 and 12 give the spans 0..5 and 5..12.
         for(int end = wb.next(); end != -1; end = next) {
            // The first ten spans are taken without comparison.
            if (longest.size() < 10) {
               longest.add(new KeyValuePair(start, end));
            } else {
               // Once the queue is full, the head is compared by length. Only a strictly longer
               // span evicts it, so on a tie the span already kept stays.
               KeyValuePair shortest = longest.peek();
               if (shortest != null && ((Number)shortest.value).intValue() - ((Number)shortest.key).intValue() < end - start) {
                  longest.poll();
                  longest.add(new KeyValuePair(start, end));
               }
            }

            next = wb.next();
            start = end;
         }

         // Only the kept spans are measured with Layout.getDesiredWidth. If no break is found, the
         // loop adds nothing and the result stays 0.
         float max = 0.0F;

         for(KeyValuePair span : longest) {
            max = Math.max(max, Layout.getDesiredWidth(text, ((Number)span.key).intValue(), ((Number)span.value).intValue(), wp));
         }

         return max;
      }
      }
   }

   /**
    * invoke reaches this method for ids 3 and 4. Id 3 reads a SelectionManager and the other
    * branch reads a TextFieldController. Either returns a packed position, or
    * ValueOffset.UNSPECIFIED when there is none.
    */
   public final long computeSelectionOffset() {
      switch(this.taskId) {
      case 3: {
         SelectionManager controller = (SelectionManager)this.arg;
         // The State holds a packed size. The text-field branch later uses its upper 32 bits as
         // the horizontal limit.
         long size = PackedSize.unbox(((State)this.extra).getValue());
         Selection selection = controller.getSelection();
         long result;
         if (selection == null) {
            result = ValueOffset.UNSPECIFIED;
         } else {
            Handle handle = controller.getDraggingHandle();
            int index;
            // When no handle is being dragged, the result is no position.
            if (handle == null) {
               index = -1;
            } else {
               index = SelectionWhenMappings.$SwitchMap$unnamed$DragHandle[handle.ordinal()];
            }

            switch(index) {
            case -1:
               result = ValueOffset.UNSPECIFIED;
               break;
            // Mapped value 1 positions at the selection start and 2 at its end. The boolean passed
            // to handlePosition is true only for the start.
            case 1:
               result = CollectionArrays.handlePosition(controller, size, selection.getStart(), true);
               break;
            case 2:
               result = CollectionArrays.handlePosition(controller, size, selection.getEnd(), false);
               break;
            // Mapped value 3 is rejected, as the message states that this container has no cursor.
            case 3:
               throw new IllegalStateException("SelectionContainer does not support cursor".toString());
            // Any other mapped value, including 0 for an ordinal the mapping lacks, throws.
            default:
               throw new IllegalSchemeException((StringBuilders)null);
            }
         }

         return result;
      }
      default: {
         TextFieldController controller = (TextFieldController)this.arg;
         long size = PackedSize.unbox(((State)this.extra).getValue());
         long result;
         // Empty text has no character box to anchor, and the clamp range below would be invalid,
         // so the result is no position.
         if (controller.getTextFieldValue().getText().length() == 0) {
            result = ValueOffset.UNSPECIFIED;
         } else {
            Handle handle = (Handle)controller.cursorPositionState.getValue();
            int index;
            if (handle == null) {
               index = -1;
            } else {
               index = TextFieldWhenMappings.$SwitchMap$unnamed$DragHandle[handle.ordinal()];
            }

            if (index != -1) {
               int offset;
               // Mapped values 1 and 2 both take the selection start from the upper 32 bits of the
               // packed range. Value 3 takes the selection end.
               switch(index) {
               case 1:
               case 2:
                  long selectionRange = ComposeBridge.selection(controller.getTextFieldValue());
                  offset = (int)(selectionRange >> 32);
                  break;
               case 3:
                  offset = TextDefaults2.end(ComposeBridge.selection(controller.getTextFieldValue()));
                  break;
               default:
                  throw new IllegalSchemeException((StringBuilders)null);
               }

               Objects.requireNonNull(controller.offsetMapping);
               String text = controller.getTextFieldValue().getText();
               // The offset is clamped to the last character index so getBoundingBox has a
               // character to measure. Text of length 5 with offset 5 gives 4.
               int clamped = ColorComposerKt.clampToRange(offset, new IntRange(0, text.length() - 1));
               // Each missing layout piece (holder, snapshot, layout result, decoration or text
               // coordinates, drag position) ends in UNSPECIFIED. The layout holder is read again
               // further down for the coordinates.
               StateHolder layoutState = controller.layoutHolder;
               if (layoutState != null) {
                  TextLayoutHolder snapshot = layoutState.getContent();
                  if (snapshot != null) {
                     TextLayoutResult layout = snapshot.layoutResult;
                     if (layout != null) {
                        // The vertical coordinate of the result comes from the center of the
                        // character's box.
                        long center = ComposeBridge.center(layout.getBoundingBox(clamped));
                        StateHolder currentState = controller.layoutHolder;
                        if (currentState != null) {
                           LayoutCoordinates decoration = currentState.decorationPosition;
                           if (decoration != null) {
                              TextLayoutHolder currentSnapshot = currentState.getContent();
                              if (currentSnapshot != null) {
                                 LayoutCoordinates textPosition = currentSnapshot.coordinates;
                                 if (textPosition != null) {
                                    Offset drag = controller.getSelectionRange();
                                    if (drag != null) {
                                       // Only the x of the drag position is used, after mapping it
                                       // between the decoration and text coordinate spaces.
                                       float x = ValueOffset.getX(ComposeBridge.localPositionOf(textPosition, decoration, ValueOffset.unbox(drag)));
                                       // The line that holds the clamped offset bounds the
                                       // horizontal range the result may take.
                                       int line = layout.getLineForOffset(clamped);
                                       int lineStart = layout.getLineStart(line);
                                       int lineEnd = layout.getLineEnd(line, true);
                                       long selectionRange = ComposeBridge.selection(controller.getTextFieldValue());
                                       boolean reversed;
                                       // The selection counts as reversed when its start is past
                                       // its end. lineEdgeX receives this flag for both edges.
                                       if ((int)(selectionRange >> 32) > TextDefaults2.end(ComposeBridge.selection(controller.getTextFieldValue()))) {
                                          reversed = true;
                                       } else {
                                          reversed = false;
                                       }

                                       float startX = CollectionArrays.lineEdgeX(layout, lineStart, true, reversed);
                                       float endX = CollectionArrays.lineEdgeX(layout, lineEnd, false, reversed);
                                       // min and max order the two edges, since either may be the
                                       // larger. With edges 200 and 40 and x 230, clampedX is 200.
                                       // With an upper size field of 40, the gap of 30 exceeds 20
                                       // and the result is UNSPECIFIED.
                                       float clampedX = ColorComposerKt.clamp(x, Math.min(startX, endX), Math.max(startX, endX));
                                       // Too far from the line horizontally: no position.
                                       if (Math.abs(x - clampedX) > (int)(size >> 32) / 2) {
                                          return ValueOffset.UNSPECIFIED;
                                       }

                                       // The clamped x is paired with the character's center y and
                                       // mapped back the other way between the two coordinate
                                       // spaces.
                                       return ComposeBridge.localPositionOf(decoration, textPosition, CornerSizes2.packOffset(clampedX, ValueOffset.getY(center)));
                                    }

                                    return ValueOffset.UNSPECIFIED;
                                 }
                              }

                              return ValueOffset.UNSPECIFIED;
                           }
                        }

                        return ValueOffset.UNSPECIFIED;
                     }
                  }
               }

               // Reached when the holder, snapshot or layout result is missing.
               result = ValueOffset.UNSPECIFIED;
            } else {
               // Reached when no handle is set, so index stayed -1.
               result = ValueOffset.UNSPECIFIED;
            }
         }

         return result;
      }
      }
   }

   /**
    * Side-effect cases. Any throwable, checked ones such as IOException included, is rethrown
    * unchecked by sneakyThrow, so callers of invoke see the original exception object.
    */
   public final void run() {
      try {
         // which is the default extra for case 23. index is the loop counter for cases 7, 9 and
         // 26.
         int which = 2;
         int index = 0;
         switch(this.taskId) {
         case 6: {
            TargetState target = (TargetState)this.arg;
            // Fails fast on a null extra before its fields are read.
            Objects.requireNonNull((PendingUpdate)this.extra);
            PendingUpdate update = (PendingUpdate)this.extra;
            TargetState.apply(target, update.key, update.payload);
            return;
         }
         case 7: {
            ObjectList list = (ObjectList)this.arg;
            Consumer sink = (Consumer)this.extra;
            // Only the first _size slots of content hold elements, so the loop is bounded by _size
            // and not by the array length.
            int count = list._size;
            for (; index < count; index++) {
               Object element = list.content[index];
               ((Consumer)sink).accept(element);
            }
            return;
         }
         case 8:
            ObserverModifierNodeKt.observeReads((Modifier.Node & ObserverModifierNode)this.arg, (Function0)this.extra);
            return;
         case 9: {
            // First pass: for each child delegate, the current placed flag is copied into
            // placedBefore and then cleared. This is what lets the final pass spot delegates whose
            // flag is still false after placeChildren.
            Entry node = ((LayoutNode2)this.arg).owner;
            NodeArray children = node.getChildren();
            int childCount = children.size;
            // The do-while body runs once before its test, so an empty child list must be excluded
            // first.
            if (childCount > 0) {
               Object[] items = children.items;
               int i = 0;
               do {
                  LayoutNode2 delegate = ((Entry)items[i]).node;
                  delegate.placedBefore = delegate.placed;
                  delegate.placed = false;
               } while (++i < childCount);
            }

            // Second pass: children whose state is 2 are moved to state 3 before placement runs.
            NodeArray passChildren = ((LayoutPass)this.extra).node.getChildren();
            int passCount = passChildren.size;
            if (passCount > 0) {
               Object[] items = passChildren.items;
               int i = 0;
               do {
                  Entry child = (Entry)items[i];
                  if (child.state == 2) {
                     child.state = 3;
                  }
               } while (++i < passCount);
            }

            ((LayoutNode2)this.arg).lookaheadHelper.setPhase(LayoutPhase.MEASURE);
            ((LayoutPass)this.extra).measureResult.placeChildren();
            ((LayoutNode2)this.arg).lookaheadHelper.setPhase(LayoutPhase.PLACE);
            // Runs after placeChildren, which is bracketed by setting the phase to MEASURE and
            // then to PLACE. Here markPlaced is called on the owner of each delegate that is still
            // not placed.
            NodeArray placedChildren = ((LayoutNode2)this.arg).owner.getChildren();
            int placedCount = placedChildren.size;
            if (placedCount > 0) {
               Object[] items = placedChildren.items;
               // index is still 0 here, because no earlier loop in this case used it.
               do {
                  LayoutNode2 delegate = ((Entry)items[index]).node;
                  if (!delegate.placed) {
                     delegate.owner.markPlaced();
                  }
               } while (++index < placedCount);
            }
            return;
         }
         case 10: {
            EventSource source = (EventSource)this.arg;
            EventData event = (EventData)this.extra;
            // Only the first handler slot is consulted. When it is empty, the source's default
            // dispatch handles the event.
            EventHandler handler = (EventHandler)source.handlers[0];
            if (handler == null) {
               source.dispatchDefault(event);
            } else {
               handler.handle(event);
            }
            return;
         }
         case 14: {
            String path;
            // The file stream opened from the path is wrapped by instrumentInput before copying.
            FileInputStream stream = CoroutineUtils.instrumentInput(new FileInputStream(path = (String)this.arg), path);
            ZipOutputStream zip = (ZipOutputStream)this.extra;
            // The stream is closed on both paths: with the thrown error passed to closeFinally on
            // failure, and with null after success.
            try {
               CoroutineUtils.copyStream(stream, zip);
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(stream, e);
               }
            }
            CloseableKt.closeFinally(stream, null);
            return;
         }
         case 15:
            // The caller's stream is copied but, unlike case 14, not closed here.
            CoroutineUtils.copyStream((InputStream)this.arg, (ZipOutputStream)this.extra);
            return;
         case 16:
            // runBlocking blocks the calling thread until BlockingJob completes.
            BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new BlockingJob((JobOwner)this.arg, (JobInput)this.extra, null));
            return;
         case 17:
            // The licenseText field is passed to openUrl.
            CoroutineUtils.openUrl((Context)this.arg, ((Weighted)this.extra).licenseText);
            return;
         case 18:
            RangeMath.launch$default((CoroutineScope)this.arg, null, 0, new ResumeJob((JobArgument)this.extra, null), 3);
            return;
         case 19:
            ((StylesViewModel)this.arg).deviceInfo.setThemeStyle((PaletteStyle)this.extra);
            return;
         case 20: {
            MainSharedViewModel model = (MainSharedViewModel)this.arg;
            Objects.requireNonNull(model);
            // The refresh is launched in the model's scope and not awaited, so the option is
            // cleared right after it starts.
            RangeMath.launch$default(CollectionArrays.scopeOf(model), null, 0, new ModelRefresher(model, null), 3);
            ((MainViewModel)this.extra).selectOption(null);
            return;
         }
         case 21:
            ((AdbPairViewModel)this.arg).setPairing(false);
            ((Function0)this.extra).invoke();
            return;
         case 22: {
            PrivBackendViewModel model = (PrivBackendViewModel)this.arg;
            // requestState and the pending backend are set before applyPendingRequest is called.
            model.requestState = 1;
            model.pendingBackend.setValue((ModeEnum)this.extra);
            ((PrivBackendViewModel)this.arg).applyPendingRequest();
            return;
         }
         case 23: {
            Context context = (Context)this.arg;
            Intent intent = new Intent((Context)this.arg, QuantizerActivity.class);
            ColorSource2 source = (ColorSource2)this.extra;
            // SYS_WALLPAPER sends 1, LOCK_WALLPAPER keeps the default 2, and any other source
            // throws before the activity starts.
            switch(source) {
            case SYS_WALLPAPER:
               which = 1;
               break;
            case LOCK_WALLPAPER:
               break;
            default:
               throw new IllegalStateException(("Invalid source " + source).toString());
            }
            intent.putExtra("wallpaperWhich", which);
            context.startActivity(intent);
            return;
         }
         case 24: {
            Intent intent = ServiceIntents.INSTANCE.create((Context)this.arg);
            ((Context)this.arg).startForegroundService(intent);
            ((MainSharedViewModel)this.extra).refresh(true);
            return;
         }
         case 25:
            BackendActions.open((Context)this.arg, (ModeEnum)this.extra);
            return;
         case 26: {
            // Builds a one-entry Bundle holding the profile id and navigates to the edit
            // destination with it.
            androidx.navigation.NavController navigator = (androidx.navigation.NavController)this.arg;
            KeyValuePair[] pairs = new KeyValuePair[1];
            String profileId = ((ThemeProfile)this.extra).id;
            pairs[0] = new KeyValuePair("", profileId);
            Bundle bundle = new Bundle(1);
            for (; index < 1; index++) {
               KeyValuePair pair = pairs[index];
               String key = (String)pair.key;
               Object entryValue = pair.value;
               // The type chain picks the matching Bundle put. Only null, the listed types and
               // their arrays are accepted; anything else throws IllegalArgumentException. Here
               // the value is a String id, so a null goes to putString and any other value stops
               // at the CharSequence branch.
               if (entryValue == null) {
                  bundle.putString(key, null);
               } else if (entryValue instanceof Boolean) {
                  bundle.putBoolean(key, (Boolean)entryValue);
               } else if (entryValue instanceof Byte) {
                  bundle.putByte(key, ((Number)entryValue).byteValue());
               } else if (entryValue instanceof Character) {
                  bundle.putChar(key, (Character)entryValue);
               } else if (entryValue instanceof Double) {
                  bundle.putDouble(key, ((Number)entryValue).doubleValue());
               } else if (entryValue instanceof Float) {
                  bundle.putFloat(key, ((Number)entryValue).floatValue());
               } else if (entryValue instanceof Integer) {
                  bundle.putInt(key, ((Number)entryValue).intValue());
               } else if (entryValue instanceof Long) {
                  bundle.putLong(key, ((Number)entryValue).longValue());
               } else if (entryValue instanceof Short) {
                  bundle.putShort(key, ((Number)entryValue).shortValue());
               } else if (entryValue instanceof Bundle) {
                  bundle.putBundle(key, (Bundle)entryValue);
               } else if (entryValue instanceof CharSequence) {
                  bundle.putCharSequence(key, (CharSequence)entryValue);
               } else if (entryValue instanceof Parcelable) {
                  bundle.putParcelable(key, (Parcelable)entryValue);
               } else if (entryValue instanceof boolean[]) {
                  bundle.putBooleanArray(key, (boolean[])entryValue);
               } else if (entryValue instanceof byte[]) {
                  bundle.putByteArray(key, (byte[])entryValue);
               } else if (entryValue instanceof char[]) {
                  bundle.putCharArray(key, (char[])entryValue);
               } else if (entryValue instanceof double[]) {
                  bundle.putDoubleArray(key, (double[])entryValue);
               } else if (entryValue instanceof float[]) {
                  bundle.putFloatArray(key, (float[])entryValue);
               } else if (entryValue instanceof int[]) {
                  bundle.putIntArray(key, (int[])entryValue);
               } else if (entryValue instanceof long[]) {
                  bundle.putLongArray(key, (long[])entryValue);
               } else if (entryValue instanceof short[]) {
                  bundle.putShortArray(key, (short[])entryValue);
               } else if (entryValue instanceof Object[]) {
                  // Object arrays are dispatched by component type, checked as Parcelable, String,
                  // CharSequence and then Serializable. A String array therefore uses
                  // putStringArray even though String is also a CharSequence.
                  Class<Parcelable> parcelableClass = Parcelable.class;
                  Class componentType = entryValue.getClass().getComponentType();
                  if (parcelableClass.isAssignableFrom(componentType)) {
                     bundle.putParcelableArray(key, (Parcelable[])entryValue);
                  } else if (String.class.isAssignableFrom(componentType)) {
                     bundle.putStringArray(key, (String[])entryValue);
                  } else if (CharSequence.class.isAssignableFrom(componentType)) {
                     bundle.putCharSequenceArray(key, (CharSequence[])entryValue);
                  } else {
                     if (!Serializable.class.isAssignableFrom(componentType)) {
                        String canonicalName = componentType.getCanonicalName();
                        throw new IllegalArgumentException("Illegal value array type " + canonicalName
                              + " for key \"" + key + "\"");
                     }
                     bundle.putSerializable(key, (Serializable)entryValue);
                  }
               } else if (entryValue instanceof Serializable) {
                  bundle.putSerializable(key, (Serializable)entryValue);
               } else if (entryValue instanceof IBinder) {
                  bundle.putBinder(key, (IBinder)entryValue);
               } else if (entryValue instanceof Size) {
                  bundle.putSize(key, (Size)entryValue);
               } else {
                  if (!(entryValue instanceof SizeF)) {
                     String canonicalName = entryValue.getClass().getCanonicalName();
                     throw new IllegalArgumentException("Illegal value type " + canonicalName
                           + " for key \"" + key + "\"");
                  }
                  bundle.putSizeF(key, (SizeF)entryValue);
               }
            }
            navigator.navigate(R.id.action_profiles_to_edit, bundle, null);
            return;
         }
         case 27: {
            ProfileDetailsViewModel model = (ProfileDetailsViewModel)this.arg;
            ThemeProfile profile = ((PublicProfile)this.extra).profile;
            Objects.requireNonNull(model);
            // Launches the save job for the profile in the model's scope without waiting for it.
            RangeMath.launch$default(CollectionArrays.scopeOf(model), null, 0, new ProfileSaveJob(model, profile, null), 3);
            return;
         }
         case 28: {
            ProfileDetailsViewModel model = (ProfileDetailsViewModel)this.arg;
            ProfileSchemePair action = (ProfileSchemePair)this.extra;
            Objects.requireNonNull(model);
            // Launches the job built from the action and the model in the model's scope without
            // waiting for it.
            RangeMath.launch$default(CollectionArrays.scopeOf(model), null, 0, new VoteLambda(action, model, null), 3);
            return;
         }
         default: {
            // Appends the nested profile id to a fixed URL prefix and opens the result.
            String profileId = ((Loaded)this.arg).pair.profile.profile.id;
            CoroutineUtils.openUrl((Context)this.extra, "https://000.doesnotexist" + profileId);
            return;
         }
         }
      } catch (Throwable thrown) {
         // Rethrows unchanged. Declaring the return type lets this line be written as a throw.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Ids 0, 1, 5, 12 and 13 compute their result here, 2 and 11 hand off to measure, and 3 and 4
    * hand off to computeSelectionOffset. Every other id calls run and returns Unit.
    */
   @Override
   public final Object invoke() {
      switch(this.taskId) {
      case 0:
         ((FocusRequester)this.arg).requestFocus();
         return ((State)this.extra).getValue();
      case 1: {
         // The channel held in the first State fills the builder, whose chain is then paired with
         // the range from the second State.
         SegmentBuilder builder = new SegmentBuilder();
         ((EventChannel)((State)this.arg).getValue()).invoke(builder);
         return new SegmentResult(builder.chainRef, (IntRange)((State)this.extra).getValue());
      }
      case 2:
         return this.measure();
      case 3:
         return ValueOffset.box(this.computeSelectionOffset());
      case 4: {
         long offset = this.computeSelectionOffset();
         return ValueOffset.box(offset);
      }
      case 5:
         return new SwipeDismissState((DismissValue)this.arg, (EventChannel)this.extra);
      case 6:
         this.run();
         return Unit.INSTANCE;
      case 7:
         this.run();
         return Unit.INSTANCE;
      case 8:
         this.run();
         return Unit.INSTANCE;
      case 9:
         this.run();
         return Unit.INSTANCE;
      case 10:
         this.run();
         return Unit.INSTANCE;
      case 11:
         return this.measure();
      case 12: {
         // The application's label from the package manager is passed to AdbKeyPair together with
         // the preferences.
         String label = ((PortManager)this.arg).context.getPackageManager().getApplicationLabel(((PortManager)this.arg).context.getApplicationInfo()).toString();
         try {
            return new AdbKeyPair((SharedPreferences)this.extra, label);
         } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
         }
      }
      case 13: {
         String licenses = StringSplitter.decode(CoroutineUtils.readBytes(((Context)this.arg).getResources().openRawResource(R.raw.third_party_licenses)));
         // The metadata resource is decoded, trimmed and split on newlines, and the full licenses
         // text is kept for the substring lookups below.
         Iterable lines = StringSplitter.split(StringSplitter.trim(StringSplitter.decode(CoroutineUtils.readBytes(((Context)this.arg).getResources().openRawResource(R.raw.third_party_license_metadata)))).toString(), new char[]{'\n'}, 0, 6);
         // The initial capacity comes from the line collection's size, or 10 when sizeOrDefault
         // gives that.
         ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(lines, 10));

         // Each metadata line holds an offset and length into the licenses text, then the name.
         for (String line : (Iterable<String>)lines) {
            List parts = StringSplitter.split(line, new char[]{' '}, 2, 2);
            String range = (String)parts.get(0);
            String name = (String)parts.get(1);
            List bounds = StringSplitter.split(range, new char[]{':'}, 0, 6);
            String start = (String)bounds.get(0);
            String length = (String)bounds.get(1);
            int startIndex = Integer.parseInt(start);
            // A line of the form 120:45 Foo yields the entry Foo with licenses characters 120 to
            // 165. A malformed number throws NumberFormatException, and a range past the text
            // throws from substring.
            list.add(new Weighted(name, licenses.substring(startIndex, Integer.parseInt(length) + startIndex)));
         }

         // The parsed entries, the LicenseList entries and the extra bundle's entries are combined
         // into one list, sorted by SortComparator(9).
         return JoinUtils.sortedWith(JoinUtils.plus(JoinUtils.plus(list, LicenseList.LICENSES), ((ContextBundle)this.extra).entries), new SortComparator(9));
      }
      case 14:
         this.run();
         return Unit.INSTANCE;
      case 15:
         this.run();
         return Unit.INSTANCE;
      case 16:
         this.run();
         return Unit.INSTANCE;
      case 17:
         this.run();
         return Unit.INSTANCE;
      case 18:
         this.run();
         return Unit.INSTANCE;
      case 19:
         this.run();
         return Unit.INSTANCE;
      case 20:
         this.run();
         return Unit.INSTANCE;
      case 21:
         this.run();
         return Unit.INSTANCE;
      case 22:
         this.run();
         return Unit.INSTANCE;
      case 23:
         this.run();
         return Unit.INSTANCE;
      case 24:
         this.run();
         return Unit.INSTANCE;
      case 25:
         this.run();
         return Unit.INSTANCE;
      case 26:
         this.run();
         return Unit.INSTANCE;
      case 27:
         this.run();
         return Unit.INSTANCE;
      case 28:
         this.run();
         return Unit.INSTANCE;
      default:
         this.run();
         return Unit.INSTANCE;
      }
   }

   // Rethrows any throwable unchecked.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throw passes as unchecked while the original exception
      // object propagates.
      throw (T) thrown;
   }
}
