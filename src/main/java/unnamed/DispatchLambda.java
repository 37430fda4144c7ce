package unnamed;

import android.view.View;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.foundation.text.KeyCommand;
import com.google.android.material.shape.ShapePath;

/**
 * One function object serves several unrelated callbacks; branch picks which body invoke runs, and
 * receiver, payload and holder change type per branch. Casting them to the wrong type for a branch
 * throws ClassCastException.
 */
public final class DispatchLambda extends LambdaBase implements EventChannel {
    public final int branch;
    public final Object receiver;
    public final Object payload;
    public final Object holder;

    /**
     * Branch 0 builds a KeyFrameView from receiver, payload and holder. Every other branch that
     * reaches here, in practice 9, observes the string key in payload on the registry in receiver
     * and wraps the result.
     */
    public final DataFlow buildFlow(EmptyHolder input) {
        switch (branch) {
            case 0:
                {
                    FlowSource source = (FlowSource) receiver;
                    Object key = this.payload;
                    FlowSettings settings = (FlowSettings) this.holder;
                    return new KeyFrameView(source, key, settings);
                }
            default:
                {
                    IndexedLambda action = new IndexedLambda((ActionTarget) this.holder, 22);
                    ObservedFlow observed = ((FlowRegistry) receiver).observe((String) this.payload, action);
                    return new WrappedFlow(observed, 7);
                }
        }
    }

    /**
     * Branch 1 reads opacity from receiver and origin from holder, while branch 6 takes the
     * default path, which reads opacity from holder and origin from the cell in receiver. Both
     * take scaleX and scaleY from payload, so the two always match.
     */
    public final void applyLayer(StateRecord layer) {
        switch (branch) {
            case 1:
                {
                    State opacityState = (State) receiver;
                    MotionSpec spec = MotionDefaults.defaultSpec;
                    layer.opacity = ((Number) opacityState.getValue()).floatValue();
                    layer.scaleX = ((Number) ((State) this.payload).getValue()).floatValue();
                    layer.scaleY = ((Number) ((State) this.payload).getValue()).floatValue();
                    layer.origin = ((OriginValue) ((State) holder).getValue()).value;
                    return;
                }
            default:
                {
                    State scaleState = (State) this.payload;
                    float base = LayerDefaults.baseValue;
                    layer.scaleX = ((Number) scaleState.getValue()).floatValue();
                    layer.scaleY = ((Number) ((State) this.payload).getValue()).floatValue();
                    layer.opacity = ((Number) ((State) holder).getValue()).floatValue();
                    layer.origin = ((OriginValue) ((MutableCell) receiver).getValue()).value;
                    return;
                }
        }
    }

    /**
     * Branch 4 draws the text selection and then the text. Branch 11 takes the default path, which
     * draws a colour panel with a marker ring at the picked point.
     */
    public final void draw(PaintScope scope) {
        switch (this.branch) {
            case 4:
                {
                    LayoutSnapshot snapshot = ((StateHolder) receiver).getContent();
                    // With no layout yet there is nothing to draw, so the whole frame is skipped.
                    if (snapshot != null) {
                        EditValue value = (EditValue) this.payload;
                        StateHolder state = (StateHolder) receiver;
                        CanvasHandle canvas = scope.drawContext().canvas();
                        PaletteEntry defaultEntry = SelectionDefaults.DEFAULT;
                        TextLayout layout = snapshot.layout;
                        HighlightPaint paint = state.selectionPaint;
                        // Highlight the selected range only when it is not collapsed
                        if (!RangeMath.isCollapsed(value.selection)) {
                            int start = RangeMath.start(value.selection);
                            int end = RangeMath.end(value.selection);
                            // Kept as a second guard so that an empty path is never drawn.
                            if (start != end) {
                                canvas.drawPath(layout.paragraphs.shapeFor(start, end), paint);
                            }
                        }
                        // The text is painted after the highlight, so the highlight sits
                        // underneath the glyphs.
                        ColorMathKt.paint(canvas, layout);
                    }
                    return;
                }
            default:
                {
                    PaintScope.drawShape(scope, (ShapePath) receiver, 0L, 0L, 0.0F, null, null, 0, 126, null);
                    ShapePath overlay = (ShapePath) this.payload;
                    PaletteEntry entry = StrokeDefaults.DEFAULT;
                    PaletteEntry entry2 = StrokeDefaults.DEFAULT;
                    PaintScope.drawShape(scope, overlay, 0L, 0L, 0.0F, null, null, 13, 62, null);
                    ColorSet colors = Palette.scheme;
                    long primary = Palette.primary;
                    PaintScope.drawBox(scope, primary, 0L, 0L, 0.0F, new StrokeStyle(scope.toPx((float) 0.5), 0.0F, 0, 0, 30), null, 0, 110, null);
                    ColorPoint point = (ColorPoint) this.holder;
                    float radius = 6;
                    long size = scope.size();
                    float height = SizeMath.height(size);
                    float width = SizeMath.width(size);
                    // The vertical component is inverted because canvas y grows downward. A point
                    // with vertical 1.0 on a 200 px tall panel sits at y = 0, the top edge.
                    long center = OffsetMath.of(point.horizontal * width, (1.0F - point.vertical) * height);
                    float ringWidth = 2;
                    StrokeStyle ring = new StrokeStyle(scope.toPx(ringWidth), 0.0F, 0, 0, 30);
                    // The outer ring has radius 6 and stroke 2. The inner ring at radius 6 - 2 = 4
                    // is drawn inside it, giving a two-tone marker.
                    PaintScope.drawCircle(scope, Palette.secondary, scope.toPx(radius), center, 0.0F, ring, null, 0, 104, null);
                    PaintScope.drawCircle(scope, primary, scope.toPx(radius - ringWidth), center, 0.0F, new StrokeStyle(scope.toPx(1), 0.0F, 0, 0, 30), null, 0, 104, null);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        // Branches 7 and 10 are not matched here and fall to the default error-callback body.
        // Branches 6, 9 and 11 reuse the helpers shared with 1, 0 and 4.
        int branch = this.branch;
        AndroidComposeView view = null;
        Object result = null;
        switch (branch) {
            case 0:
                return buildFlow((EmptyHolder) arg);
            case 1:
                applyLayer((StateRecord) arg);
                return Unit.INSTANCE;
            case 2:
                {
                    AnimationStep step = (AnimationStep) arg;
                    // The step is turned into a scroll delta against the last value seen. Receiver
                    // must be updated after consume so that the next step measures only its own
                    // increment.
                    float delta = ((Number) step.value()).floatValue() - ((FloatBox) receiver).value;
                    float consumed = ((ScrollConsumer) this.payload).consume(delta);
                    ((FloatBox) receiver).value = ((Number) step.value()).floatValue();
                    ((FloatBox) this.holder).value = ((Number) step.velocity()).floatValue();
                    // Stop the animation once the consumer no longer takes the delta
                    if (Math.abs(delta - consumed) > 0.5F) {
                        step.cancel();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    EditValue value = (EditValue) arg;
                    ((MutableCell) this.payload).set(value);
                    // The text is compared before the stored copy is overwritten. Reversing these
                    // lines would make textChanged always false, and the callback would never
                    // fire.
                    boolean textChanged = !CoroutineUtils.equal((String) ((MutableCell) this.holder).getValue(), value.annotated.text);
                    ((MutableCell) this.holder).set(value.annotated.text);
                    // Selection-only changes update payload but do not notify the text listener.
                    if (textChanged) {
                        ((EventChannel) receiver).invoke(value.annotated.text);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                draw((PaintScope) arg);
                return Unit.INSTANCE;
            case 5:
                {
                    // Applies a key command to the editor
                    SelectionEditor editor = (SelectionEditor) arg;
                    // The branch depends on the enum ordinal of the command in receiver, so
                    // reordering that enum changes which action runs.
                    switch (((KeyCommand) receiver).ordinal()) {
                        case 0:
                            {
                                MoveAction left = MoveAction.LEFT;
                                // Horizontal moves clear the remembered column used for vertical
                                // navigation.
                                editor.columnHint.value = null;
                                if (editor.annotated.text.length() > 0) {
                                    if (RangeMath.isCollapsed(editor.selection)) {
                                        left.apply(editor);
                                        break;
                                    }
                                    // A non-collapsed selection collapses to its visual left edge.
                                    // That is the start for left-to-right text and the end
                                    // otherwise. Case 1 mirrors this.
                                    if (editor.isLeftToRight()) {
                                        editor.setCursor(RangeMath.start(editor.selection));
                                        break;
                                    }
                                    editor.setCursor(RangeMath.end(editor.selection));
                                }
                                break;
                            }
                        case 1:
                            {
                                MoveAction right = MoveAction.RIGHT;
                                editor.columnHint.value = null;
                                if (editor.annotated.text.length() > 0) {
                                    if (RangeMath.isCollapsed(editor.selection)) {
                                        right.apply(editor);
                                        break;
                                    }
                                    if (editor.isLeftToRight()) {
                                        editor.setCursor(RangeMath.end(editor.selection));
                                        break;
                                    }
                                    editor.setCursor(RangeMath.start(editor.selection));
                                }
                                break;
                            }
                        case 2:
                            {
                                editor.moveWordRight();
                                break;
                            }
                        case 3:
                            {
                                editor.moveWordLeft();
                                break;
                            }
                        case 4:
                            {
                                editor.moveNextParagraph();
                                break;
                            }
                        case 5:
                            {
                                editor.movePrevParagraph();
                                break;
                            }
                        case 6:
                            {
                                editor.moveLineStart();
                                break;
                            }
                        case 7:
                            {
                                editor.moveLineEnd();
                                break;
                            }
                        case 8:
                            {
                                editor.moveLineLeft();
                                break;
                            }
                        case 9:
                            {
                                editor.moveLineRight();
                                break;
                            }
                        case 10:
                            {
                                editor.moveUp();
                                break;
                            }
                        case 11:
                            {
                                editor.moveDown();
                                break;
                            }
                        case 12:
                            {
                                editor.movePageUp();
                                break;
                            }
                        case 13:
                            {
                                editor.movePageDown();
                                break;
                            }
                        case 14:
                            {
                                editor.moveHome();
                                break;
                            }
                        case 15:
                            {
                                editor.moveEnd();
                                break;
                            }
                        case 16:
                            ((TextEditController) this.payload).selectionManager.copy(false);
                            break;
                        case 17:
                            ((TextEditController) this.payload).selectionManager.paste();
                            break;
                        case 18:
                            ((TextEditController) this.payload).selectionManager.cut();
                            break;
                        case 19:
                            {
                                List list = editor.deletionCommands(MoveAction.CHAR_BEFORE);
                                // A null list means there is nothing to delete at this position,
                                // so no edit is applied.
                                if (list != null) {
                                    ((TextEditController) this.payload).applyEdits(list);
                                }
                                break;
                            }
                        case 20:
                            {
                                List list = editor.deletionCommands(MoveAction.CHAR_AFTER);
                                if (list != null) {
                                    ((TextEditController) this.payload).applyEdits(list);
                                }
                                break;
                            }
                        case 21:
                            {
                                List list = editor.deletionCommands(MoveAction.WORD_BEFORE);
                                if (list != null) {
                                    ((TextEditController) this.payload).applyEdits(list);
                                }
                                break;
                            }
                        case 22:
                            {
                                List list = editor.deletionCommands(MoveAction.WORD_AFTER);
                                if (list != null) {
                                    ((TextEditController) this.payload).applyEdits(list);
                                }
                                break;
                            }
                        case 23:
                            {
                                List list = editor.deletionCommands(MoveAction.LINE_BEFORE);
                                if (list != null) {
                                    ((TextEditController) this.payload).applyEdits(list);
                                }
                                break;
                            }
                        case 24:
                            {
                                List list = editor.deletionCommands(MoveAction.LINE_AFTER);
                                if (list != null) {
                                    ((TextEditController) this.payload).applyEdits(list);
                                }
                                break;
                            }
                        case 25:
                            editor.columnHint.value = null;
                            if (editor.annotated.text.length() > 0) {
                                // Select-all is skipped on empty text, which leaves the selection
                                // unchanged.
                                editor.selection = CoroutineUtils.range(0, editor.annotated.text.length());
                            }
                            break;
                        case 26:
                            {
                                editor.moveCharLeft();
                                editor.extendSelection();
                                break;
                            }
                        case 27:
                            {
                                editor.moveCharRight();
                                editor.extendSelection();
                                break;
                            }
                        case 28:
                            {
                                editor.moveUp();
                                editor.extendSelection();
                                break;
                            }
                        case 29:
                            {
                                editor.moveDown();
                                editor.extendSelection();
                                break;
                            }
                        case 30:
                            {
                                editor.movePageUp();
                                editor.extendSelection();
                                break;
                            }
                        case 31:
                            {
                                editor.movePageDown();
                                editor.extendSelection();
                                break;
                            }
                        case 32:
                            {
                                editor.moveHome();
                                editor.extendSelection();
                                break;
                            }
                        case 33:
                            {
                                editor.moveEnd();
                                editor.extendSelection();
                                break;
                            }
                        case 34:
                            {
                                editor.moveWordLeft();
                                editor.extendSelection();
                                break;
                            }
                        case 35:
                            {
                                editor.moveWordRight();
                                editor.extendSelection();
                                break;
                            }
                        case 36:
                            {
                                editor.moveNextParagraph();
                                editor.extendSelection();
                                break;
                            }
                        case 37:
                            {
                                editor.movePrevParagraph();
                                editor.extendSelection();
                                break;
                            }
                        case 38:
                            {
                                editor.moveLineStart();
                                editor.extendSelection();
                                break;
                            }
                        case 39:
                            {
                                editor.moveLineEnd();
                                editor.extendSelection();
                                break;
                            }
                        case 40:
                            {
                                editor.moveLineLeft();
                                editor.extendSelection();
                                break;
                            }
                        case 41:
                            {
                                editor.moveLineRight();
                                editor.extendSelection();
                                break;
                            }
                        case 42:
                            editor.columnHint.value = null;
                            if (editor.annotated.text.length() > 0) {
                                // This collapses to the larger end of the selection, whichever
                                // direction it was made in.
                                editor.setCursor(RangeMath.max(editor.selection));
                            }
                            break;
                        case 43:
                            {
                                TextEditController controller = (TextEditController) this.payload;
                                // In single-line fields Enter and Tab are not inserted. Instead
                                // the flag in holder is cleared.
                                if (!controller.singleLine) {
                                    controller.applyEdits(Collections.singletonList(new CommitTextEdit("\n", 1)));
                                    break;
                                }
                                ((FlagBox) this.holder).value = false;
                                break;
                            }
                        case 44:
                            {
                                TextEditController controller = (TextEditController) this.payload;
                                if (!controller.singleLine) {
                                    controller.applyEdits(Collections.singletonList(new CommitTextEdit("\t", 1)));
                                    break;
                                }
                                ((FlagBox) this.holder).value = false;
                                break;
                            }
                        case 45:
                            {
                                // Undo: record the current value, then step back one entry
                                UndoStack undo = ((TextEditController) this.payload).undoManager;
                                if (undo != null) {
                                    // The current state is recorded first, so undo can return to
                                    // it through redo even if it was never committed.
                                    undo.record(EditValue.copy(editor.original, editor.annotated, editor.selection, 4));
                                }
                                UndoStack stack = ((TextEditController) this.payload).undoManager;
                                if (stack != null) {
                                    StackNode top = stack.undoTop;
                                    if (top != null) {
                                        StackNode previous = (StackNode) top.next;
                                        // Undo needs at least two entries, because the top entry
                                        // is the current state. A lone entry is left in place and
                                        // result stays null.
                                        if (previous != null) {
                                            stack.undoTop = previous;
                                            // storedLength tracks the total text length held on
                                            // the undo stack and is reduced by the popped entry.
                                            // Redo adds it back.
                                            stack.storedLength -= ((EditValue) top.value).annotated.text.length();
                                            EditValue undone = (EditValue) top.value;
                                            StackNode redo = stack.redoTop;
                                            stack.redoTop = new StackNode(redo, undone);
                                            result = (EditValue) previous.value;
                                        }
                                    }
                                    // The listener is told only when a step actually happened.
                                    if (result != null) {
                                        ((TextEditController) this.payload).onValueChange.invoke(result);
                                    }
                                }
                                break;
                            }
                        case 46:
                            {
                                // Redo: move the latest redo entry back onto the undo stack
                                UndoStack stack = ((TextEditController) this.payload).undoManager;
                                if (stack != null) {
                                    StackNode redo = stack.redoTop;
                                    if (redo != null) {
                                        stack.redoTop = (StackNode) redo.next;
                                        EditValue restored = (EditValue) redo.value;
                                        StackNode top = stack.undoTop;
                                        stack.undoTop = new StackNode(top, restored);
                                        int length = stack.storedLength;
                                        stack.storedLength = restored.annotated.text.length() + length;
                                        result = (EditValue) redo.value;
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
                applyLayer((StateRecord) arg);
                return Unit.INSTANCE;
            case 8:
                {
                    NodeOwner owner = (NodeOwner) arg;
                    // Only an AndroidComposeView owner registers the host. Other owners skip to
                    // attaching the view.
                    if (owner instanceof AndroidComposeView) {
                        view = (AndroidComposeView) owner;
                        result = view;
                    }
                    if (result != null) {
                        ViewHost host = (ViewHost) receiver;
                        LayoutTreeNode node = (LayoutTreeNode) this.payload;
                        // The holder and node maps are filled on both sides, around addView, so
                        // each can be looked up from the other.
                        view.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().put(host, node);
                        view.getAndroidViewsHandler$ui_release().addView(host);
                        view.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().put(node, host);
                        WeakHashMap cache = ViewCompatCache.cache;
                        // Importance 1 marks the host as important for accessibility, and the
                        // delegate routes accessibility through the layout node.
                        ViewFlags.setImportance(host, 1);
                        ViewCompatCache.setDelegate(host, new HolderDelegate(node, view, view));
                    }
                    Object attached = ((ViewRef) this.holder).element;
                    // The view is attached only if the ref has been filled.
                    if (attached != null) {
                        ((ViewHost) receiver).setView$ui_release((View) attached);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                return buildFlow((EmptyHolder) arg);
            case 11:
                draw((PaintScope) arg);
                return Unit.INSTANCE;
            default:
                {
                    // Default branch: a failure delivers element to the callback. A failure raised
                    // by the callback is reported to the job context instead of being thrown.
                    Throwable error = (Throwable) arg;
                    EventChannel callback = (EventChannel) receiver;
                    Object element = this.payload;
                    JobContext context = (JobContext) this.holder;
                    CallbackFailure failure = CoroutineUtils.callSafely(callback, element, null);
                    if (failure != null) {
                        ErrorDispatch.report(context, failure);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public DispatchLambda(Object receiver, Object payload, Object holder, int branch) {
        super(1);
        this.branch = branch;
        this.receiver = receiver;
        this.payload = payload;
        this.holder = holder;
    }
}
