/*
 * Bundles many unrelated one-argument callbacks into one class: the branch fixed at construction
 * picks the behaviour in invoke, and receiver, payload and holder are cast to different types in
 * each branch. Branches 0 and 9 build disposable-effect results through buildFlow, 1 and 6
 * configure a graphics layer through applyLayer, and 4 and 11 draw through draw; each helper
 * switches on branch again to pick its variant. Branch 2 steps an animated scroll, 3 forwards
 * text-field edits, 5 runs a key command against a text editor, 8 attaches an Android view holder,
 * and any other branch reports an undelivered channel element.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.text.TextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextPainter;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.foundation.text.KeyCommand;

public final class DispatchLambda extends LambdaBase implements EventChannel {
    /**
     * Set once by the creator. Every cast in invoke and the helpers assumes the captured objects
     * have the types this branch expects, so a mismatch fails with ClassCastException.
     */
    public final int branch;
    /**
     * Typed per branch: for example a TextFieldState in branch 4, a KeyCommand in 5, a host View
     * in 8, and an EventChannel callback in the fallback branch.
     */
    public final Object receiver;
    public final Object payload;
    public final Object holder;

    /**
     * Reached from invoke for branches 0 and 9. Branch 0 wraps the SaveableStateHost, key and
     * FlowSettings in a KeyFrameView. Any other branch calls create on the receiver Registry, with
     * the payload as its String key and the holder as the Function0 argument, and wraps the
     * returned entry.
     */
    public final DisposableEffectResult buildFlow(DisposableEffectScope input) {
        switch (branch) {
            case 0:
                {
                    SaveableStateHost source = (SaveableStateHost) receiver;
                    Object key = this.payload;
                    FlowSettings settings = (FlowSettings) this.holder;
                    return new KeyFrameView(source, key, settings);
                }
            default:
                {
                    Function0 action = (Function0) this.holder;
                    SaveableStateRegistry.Entry observed = ((Registry) receiver).create((String) this.payload, action);
                    return new WrappedFlow(observed, 7);
                }
        }
    }

    /**
     * Reached for branches 1 and 6, and reads the current State values each time the layer block
     * runs. Branch 1 takes alpha from receiver, scale from payload and transform origin from
     * holder. The other branch takes alpha from holder and transform origin from the receiver
     * MutableState.
     */
    public final void applyLayer(GraphicsLayerScope layer) {
        switch (branch) {
            case 1:
                {
                    State opacityState = (State) receiver;
                    SpringSpec spec = MotionDefaults.defaultSpec;
                    layer.setAlpha(((Number) opacityState.getValue()).floatValue());
                    // X and Y read the same payload state, so the scaling is always uniform.
                    layer.setScaleX(((Number) ((State) this.payload).getValue()).floatValue());
                    layer.setScaleY(((Number) ((State) this.payload).getValue()).floatValue());
                    InteropHandles.setTransformOrigin(layer, ((State) holder).getValue());
                    return;
                }
            default:
                {
                    State scaleState = (State) this.payload;
                    layer.setScaleX(((Number) scaleState.getValue()).floatValue());
                    layer.setScaleY(((Number) ((State) this.payload).getValue()).floatValue());
                    layer.setAlpha(((Number) ((State) holder).getValue()).floatValue());
                    InteropHandles.setTransformOrigin(layer, ((MutableState) receiver).getValue());
                    return;
                }
        }
    }

    /**
     * Reached for branches 4 and 11. Branch 4 paints a text field's selection and its text. The
     * other branch draws two brush layers with a border, then a ring marker at the captured
     * ColorPoint.
     */
    public final void draw(DrawScope scope) {
        switch (this.branch) {
            case 4:
                {
                    TextLayoutResultProxy snapshot = ((TextFieldState) receiver).getLayoutResult();
                    // Without a layout result nothing is drawn at all, not even the selection.
                    if (snapshot != null) {
                        TextFieldValue value = (TextFieldValue) this.payload;
                        TextFieldState state = (TextFieldState) receiver;
                        Canvas canvas = scope.getDrawContext().getCanvas();
                        TextLayoutResult layout = snapshot.getValue();
                        Paint paint = state.getSelectionPaint();
                        // Highlight the selected range only when it is not collapsed
                        if (!RangeMath.isCollapsed(ComposeInline.selection(value))) {
                            // Start and end come from the same selection value; the path covers
                            // the characters between them and is filled with the state's selection
                            // paint.
                            int start = RangeMath.start(ComposeInline.selection(value));
                            int end = RangeMath.end(ComposeInline.selection(value));
                            if (start != end) {
                                canvas.drawPath(layout.getMultiParagraph().getPathForRange(start, end), paint);
                            }
                        }
                        // The text is painted after the highlight so that the glyphs sit on top of
                        // it.
                        TextPainter.INSTANCE.paint(canvas, layout);
                    }
                    return;
                }
            default:
                {
                    // The receiver brush fills the area first and the payload brush is layered
                    // over it, so where both are opaque the payload brush is what shows.
                    InteropHandles.drawRect(scope, (Brush) receiver, 0L, 0L, 0.0F, null, null, 0, 126, null);
                    Brush overlay = (Brush) this.payload;
                    InteropHandles.drawRect(scope, overlay, 0L, 0L, 0.0F, null, null, 13, 62, null);
                    // Opaque gray, shared by the outline and the inner marker ring.
                    long primary = ColorKt.Color(0xFF888888);
                    // The outline's stroke width of 0.5 is converted through toPx.
                    InteropHandles.drawRect(scope, primary, 0L, 0L, 0.0F, ComposeInline.stroke(ComposeInline.toPx(scope, (float) 0.5), 0.0F, 0, 0, 30), null, 0, 110, null);
                    ColorPoint point = (ColorPoint) this.holder;
                    float radius = 6;
                    // The size is read on every draw, so the marker position follows any change of
                    // the drawing area.
                    long size = ComposeInline.drawSize(scope);
                    float height = SizeMath.height(size);
                    float width = SizeMath.width(size);
                    // Maps the ColorPoint fractions to pixels with the vertical axis flipped, so
                    // vertical 1 is the top edge. On a 200 by 100 area, point (0.25, 0.8) gives a
                    // center at (50, 20).
                    long center = OffsetMath.of(point.horizontal * width, (1.0F - point.vertical) * height);
                    float ringWidth = 2;
                    Stroke ring = ComposeInline.stroke(ComposeInline.toPx(scope, ringWidth), 0.0F, 0, 0, 30);
                    // Draws two concentric rings: a white one of radius 6 with a stroke 2 wide,
                    // then a gray one of radius 4 (6 minus the ring width) with a stroke 1 wide,
                    // all converted through toPx.
                    InteropHandles.drawCircle(scope, ColorKt.Color(0xFFFFFFFF), ComposeInline.toPx(scope, radius), center, 0.0F, ring, null, 0, 104, null);
                    InteropHandles.drawCircle(scope, primary, ComposeInline.toPx(scope, radius - ringWidth), center, 0.0F, ComposeInline.stroke(ComposeInline.toPx(scope, 1), 0.0F, 0, 0, 30), null, 0, 104, null);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        // The locals view and result start as null on every call; result carries the value for
        // undo, redo and branch 8.
        int branch = this.branch;
        View view = null;
        Object result = null;
        switch (branch) {
            case 0:
                // Branches 0 and 9 both land in buildFlow, which tells them apart by branch again.
                return buildFlow((DisposableEffectScope) arg);
            case 1:
                // Branches 1 and 6 share applyLayer in the same way; branches 4 and 11 share draw.
                applyLayer((GraphicsLayerScope) arg);
                return Unit.INSTANCE;
            case 2:
                {
                    // One animation frame driving a scroll. Receiver holds the value reached at
                    // the last frame, and holder receives the latest velocity.
                    AnimationScope step = (AnimationScope) arg;
                    float delta = ((Number) step.getValue()).floatValue() - ((FloatBox) receiver).value;
                    // scrollBy returns the amount it consumed. Receiver is updated afterwards with
                    // the full animated value, so the next frame's delta starts from this frame
                    // even when part of the delta was not consumed.
                    float consumed = ((ScrollScope) this.payload).scrollBy(delta);
                    ((FloatBox) receiver).value = ((Number) step.getValue()).floatValue();
                    ((FloatBox) this.holder).value = ((Number) step.getVelocity()).floatValue();
                    // Stop the animation once the consumer no longer takes the delta
                    if (Math.abs(delta - consumed) > 0.5F) {
                        // Example: last value 100 and new value 130 give a delta of 30. If only 10
                        // is consumed, the gap of 20 exceeds 0.5 and the animation is cancelled;
                        // gaps up to 0.5 are tolerated.
                        step.cancelAnimation();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Every edit replaces the payload value, but the receiver callback fires only
                    // when the text differs from the previous text kept in holder, so
                    // selection-only changes do not call it.
                    TextFieldValue value = (TextFieldValue) arg;
                    ((MutableState) this.payload).setValue(value);
                    // The comparison has to happen before holder is overwritten on the next line;
                    // otherwise the old and new text would always match.
                    boolean textChanged = !CoroutineUtils.equal((String) ((MutableState) this.holder).getValue(), value.getText());
                    ((MutableState) this.holder).setValue(value.getText());
                    if (textChanged) {
                        ((EventChannel) receiver).invoke(value.getText());
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                draw((DrawScope) arg);
                return Unit.INSTANCE;
            case 5:
                {
                    // Applies a key command to the editor
                    TextFieldPreparedSelection editor = (TextFieldPreparedSelection) arg;
                    // Works on KeyCommand ordinals, so the mapping depends on KeyCommand's
                    // declaration order; ordinals that are not listed do nothing.
                    switch (((KeyCommand) receiver).ordinal()) {
                        case 0:
                            {
                                MoveAction left = MoveAction.LEFT;
                                // Resets the cached x position that line-by-line moves use, so a
                                // later vertical move starts from the new cursor.
                                editor.getState().setCachedX(null);
                                // With empty text nothing moves. A collapsed cursor steps one
                                // position left. A selection collapses to its start when
                                // isLeftToRight holds, otherwise to its end, without moving any
                                // further.
                                if (editor.getAnnotatedString().getText().length() > 0) {
                                    if (RangeMath.isCollapsed(InteropHandles.selection(editor))) {
                                        left.apply(editor);
                                        break;
                                    }
                                    if (MoveAction.isLeftToRight(editor)) {
                                        InteropHandles.setCursor(editor, RangeMath.start(InteropHandles.selection(editor)));
                                        break;
                                    }
                                    InteropHandles.setCursor(editor, RangeMath.end(InteropHandles.selection(editor)));
                                }
                                break;
                            }
                        case 1:
                            {
                                MoveAction right = MoveAction.RIGHT;
                                editor.getState().setCachedX(null);
                                // Mirror of the previous case: a collapsed cursor steps right, and
                                // a selection collapses to its end when isLeftToRight holds,
                                // otherwise to its start.
                                if (editor.getAnnotatedString().getText().length() > 0) {
                                    if (RangeMath.isCollapsed(InteropHandles.selection(editor))) {
                                        right.apply(editor);
                                        break;
                                    }
                                    if (MoveAction.isLeftToRight(editor)) {
                                        InteropHandles.setCursor(editor, RangeMath.end(InteropHandles.selection(editor)));
                                        break;
                                    }
                                    InteropHandles.setCursor(editor, RangeMath.start(InteropHandles.selection(editor)));
                                }
                                break;
                            }
                        case 2:
                            {
                                // Ordinals 2 to 15 each map to a single editor move, with no
                                // selection extension.
                                editor.moveCursorRightByWord();
                                break;
                            }
                        case 3:
                            {
                                editor.moveCursorLeftByWord();
                                break;
                            }
                        case 4:
                            {
                                editor.moveCursorNextByParagraph();
                                break;
                            }
                        case 5:
                            {
                                editor.moveCursorPrevByParagraph();
                                break;
                            }
                        case 6:
                            {
                                editor.moveCursorToLineStart();
                                break;
                            }
                        case 7:
                            {
                                editor.moveCursorToLineEnd();
                                break;
                            }
                        case 8:
                            {
                                editor.moveCursorToLineLeftSide();
                                break;
                            }
                        case 9:
                            {
                                editor.moveCursorToLineRightSide();
                                break;
                            }
                        case 10:
                            {
                                editor.moveCursorUpByLine();
                                break;
                            }
                        case 11:
                            {
                                editor.moveCursorDownByLine();
                                break;
                            }
                        case 12:
                            {
                                editor.moveCursorUpByPage();
                                break;
                            }
                        case 13:
                            {
                                editor.moveCursorDownByPage();
                                break;
                            }
                        case 14:
                            {
                                editor.moveCursorToHome();
                                break;
                            }
                        case 15:
                            {
                                editor.moveCursorToEnd();
                                break;
                            }
                        case 16:
                            ((TextEditController) this.payload).selectionManager.copy$foundation_release(false);
                            break;
                        case 17:
                            ((TextEditController) this.payload).selectionManager.paste$foundation_release();
                            break;
                        case 18:
                            ((TextEditController) this.payload).selectionManager.cut$foundation_release();
                            break;
                        case 19:
                            {
                                // Ordinals 19 to 24 ask a MoveAction for deletion edits. A null
                                // list means there is nothing to delete, and no edit is applied.
                                List list = MoveAction.CHAR_BEFORE.deletionCommands(editor);
                                if (list != null) {
                                    ((TextEditController) this.payload).applyEdits(list);
                                }
                                break;
                            }
                        case 20:
                            {
                                List list = MoveAction.CHAR_AFTER.deletionCommands(editor);
                                if (list != null) {
                                    ((TextEditController) this.payload).applyEdits(list);
                                }
                                break;
                            }
                        case 21:
                            {
                                List list = MoveAction.WORD_BEFORE.deletionCommands(editor);
                                if (list != null) {
                                    ((TextEditController) this.payload).applyEdits(list);
                                }
                                break;
                            }
                        case 22:
                            {
                                List list = MoveAction.WORD_AFTER.deletionCommands(editor);
                                if (list != null) {
                                    ((TextEditController) this.payload).applyEdits(list);
                                }
                                break;
                            }
                        case 23:
                            {
                                List list = MoveAction.LINE_BEFORE.deletionCommands(editor);
                                if (list != null) {
                                    ((TextEditController) this.payload).applyEdits(list);
                                }
                                break;
                            }
                        case 24:
                            {
                                List list = MoveAction.LINE_AFTER.deletionCommands(editor);
                                if (list != null) {
                                    ((TextEditController) this.payload).applyEdits(list);
                                }
                                break;
                            }
                        case 25:
                            // Selects the range from 0 to the text length, for example 0 to 5 for
                            // "hello"; with empty text the selection is left as it is.
                            editor.getState().setCachedX(null);
                            if (editor.getAnnotatedString().getText().length() > 0) {
                                InteropHandles.setSelection(editor, CoroutineUtils.range(0, editor.getAnnotatedString().getText().length()));
                            }
                            break;
                        case 26:
                            {
                                // Ordinals 26 to 41 repeat the moves above and then call
                                // selectMovement, which turns the move into a selection change
                                // instead of a plain cursor move.
                                editor.moveCursorLeft();
                                editor.selectMovement();
                                break;
                            }
                        case 27:
                            {
                                editor.moveCursorRight();
                                editor.selectMovement();
                                break;
                            }
                        case 28:
                            {
                                editor.moveCursorUpByLine();
                                editor.selectMovement();
                                break;
                            }
                        case 29:
                            {
                                editor.moveCursorDownByLine();
                                editor.selectMovement();
                                break;
                            }
                        case 30:
                            {
                                editor.moveCursorUpByPage();
                                editor.selectMovement();
                                break;
                            }
                        case 31:
                            {
                                editor.moveCursorDownByPage();
                                editor.selectMovement();
                                break;
                            }
                        case 32:
                            {
                                editor.moveCursorToHome();
                                editor.selectMovement();
                                break;
                            }
                        case 33:
                            {
                                editor.moveCursorToEnd();
                                editor.selectMovement();
                                break;
                            }
                        case 34:
                            {
                                editor.moveCursorLeftByWord();
                                editor.selectMovement();
                                break;
                            }
                        case 35:
                            {
                                editor.moveCursorRightByWord();
                                editor.selectMovement();
                                break;
                            }
                        case 36:
                            {
                                editor.moveCursorNextByParagraph();
                                editor.selectMovement();
                                break;
                            }
                        case 37:
                            {
                                editor.moveCursorPrevByParagraph();
                                editor.selectMovement();
                                break;
                            }
                        case 38:
                            {
                                editor.moveCursorToLineStart();
                                editor.selectMovement();
                                break;
                            }
                        case 39:
                            {
                                editor.moveCursorToLineEnd();
                                editor.selectMovement();
                                break;
                            }
                        case 40:
                            {
                                editor.moveCursorToLineLeftSide();
                                editor.selectMovement();
                                break;
                            }
                        case 41:
                            {
                                editor.moveCursorToLineRightSide();
                                editor.selectMovement();
                                break;
                            }
                        case 42:
                            // Collapses the selection to its larger endpoint through
                            // RangeMath.max; this is skipped when the text is empty.
                            editor.getState().setCachedX(null);
                            if (editor.getAnnotatedString().getText().length() > 0) {
                                InteropHandles.setCursor(editor, RangeMath.max(InteropHandles.selection(editor)));
                            }
                            break;
                        case 43:
                            {
                                TextEditController controller = (TextEditController) this.payload;
                                // A multi-line editor inserts a newline as one committed edit,
                                // with cursor position 1 placing the cursor just after it. A
                                // single-line editor inserts nothing and clears the holder flag
                                // instead.
                                if (!controller.singleLine) {
                                    controller.applyEdits(Collections.singletonList(new CommitTextCommand("\n", 1)));
                                    break;
                                }
                                ((Ref.BooleanRef) this.holder).element = false;
                                break;
                            }
                        case 44:
                            {
                                TextEditController controller = (TextEditController) this.payload;
                                // Same rule as the newline case, applied to a tab character.
                                if (!controller.singleLine) {
                                    controller.applyEdits(Collections.singletonList(new CommitTextCommand("\t", 1)));
                                    break;
                                }
                                ((Ref.BooleanRef) this.holder).element = false;
                                break;
                            }
                        case 45:
                            {
                                // Undo: record the current value, then step back one entry
                                TextHistoryBuffer undo = ((TextEditController) this.payload).undoManager;
                                // After the push, head holds the newest value and head.next holds
                                // the state to go back to. With fewer than two entries nothing
                                // changes, result stays null and onValueChange is not called.
                                if (undo != null) {
                                    undo.push(editor.getValue());
                                }
                                TextHistoryBuffer stack = ((TextEditController) this.payload).undoManager;
                                if (stack != null) {
                                    Executor2 top = stack.head;
                                    if (top != null) {
                                        Executor2 previous = (Executor2) top.next;
                                        // Example: head "abc" over "ab" makes "ab" the head,
                                        // lowers totalLength by 3, stores "abc" as the newest redo
                                        // entry and hands "ab" to onValueChange.
                                        if (previous != null) {
                                            stack.head = previous;
                                            stack.totalLength -= ((TextFieldValue) top.value).getText().length();
                                            TextFieldValue undone = (TextFieldValue) top.value;
                                            Executor2 redo = stack.tail;
                                            // The undone value becomes the first redo entry, so a
                                            // following redo restores it first.
                                            stack.tail = new Executor2(redo, undone);
                                            result = (TextFieldValue) previous.value;
                                        }
                                    }
                                    if (result != null) {
                                        ((TextEditController) this.payload).onValueChange.invoke(result);
                                    }
                                }
                                break;
                            }
                        case 46:
                            {
                                // Redo: move the latest redo entry back onto the undo stack
                                TextHistoryBuffer stack = ((TextEditController) this.payload).undoManager;
                                if (stack != null) {
                                    Executor2 redo = stack.tail;
                                    // An empty redo list leaves result null and reports nothing.
                                    // Otherwise the entry returns to head and its text length is
                                    // added to totalLength; restoring "abc", for example, adds 3.
                                    if (redo != null) {
                                        stack.tail = (Executor2) redo.next;
                                        TextFieldValue restored = (TextFieldValue) redo.value;
                                        Executor2 top = stack.head;
                                        stack.head = new Executor2(top, restored);
                                        int length = stack.totalLength;
                                        stack.totalLength = restored.getText().length() + length;
                                        result = (TextFieldValue) redo.value;
                                    }
                                    if (result != null) {
                                        ((TextEditController) this.payload).onValueChange.invoke(result);
                                    }
                                }
                                break;
                            }
                        default:
                            break;
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                applyLayer((GraphicsLayerScope) arg);
                return Unit.INSTANCE;
            case 8:
                {
                    Owner owner = (Owner) arg;
                    // Only an AndroidComposeView owner has a views handler. For any other owner
                    // the registration is skipped, but the holder view is still applied below.
                    if (InteropHandles.isAndroidComposeView(owner)) {
                        view = (View) owner;
                        result = view;
                    }
                    if (result != null) {
                        View host = (View) receiver;
                        LayoutNode node = (LayoutNode) this.payload;
                        ((java.util.Map) InteropHandles.androidViewsHandler(view).getHolderToLayoutNode()).put(host, node);
                        InteropHandles.androidViewsHandler(view).addView(host);
                        ((java.util.Map) InteropHandles.androidViewsHandler(view).getLayoutNodeToHolder()).put(node, host);
                        WeakHashMap cache = ViewCompatCache.cache;
                        // The value 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so the host is
                        // exposed to accessibility services. A HolderDelegate built from the node
                        // and the compose view is then installed on it.
                        host.setImportantForAccessibility(1);
                        ViewCompatCache.setDelegate(host, new HolderDelegate(node, view, view));
                    }
                    // Whatever the owner type, a non-null view in the holder is handed to the
                    // receiver, which this branch also casts to ViewHost.
                    Object attached = ((Holder3) this.holder).value;
                    if (attached != null) {
                        ((ViewHost) receiver).setView$ui_release((View) attached);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                return buildFlow((DisposableEffectScope) arg);
            case 11:
                draw((DrawScope) arg);
                return Unit.INSTANCE;
            default:
                {
                    // Fallback for every branch not listed above, including 7 and 10. The
                    // Throwable argument is not used: the payload element is passed to the
                    // receiver callback, and any failure returned from that call is routed to the
                    // exception handler of the holder coroutine context.
                    Throwable error = (Throwable) arg;
                    EventChannel callback = (EventChannel) receiver;
                    Object element = this.payload;
                    CoroutineContext context = (CoroutineContext) this.holder;
                    Throwable failure = OnUndeliveredElementKt.callUndeliveredElementCatchingException(callback, element, null);
                    if (failure != null) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(context, failure);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public DispatchLambda(Object receiver, Object payload, Object holder, int branch) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.branch = branch;
        this.receiver = receiver;
        this.payload = payload;
        this.holder = holder;
    }
}
