package unnamed;

import androidx.compose.ui.geometry.Offset;
import android.view.ActionMode;

import java.util.Objects;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Holds a text field's value, focus and selection state, and its clipboard actions. Edits are
 * reported through onValueChange; textFieldValueState is only read here.
 */
public final class TextFieldController {

    public final TextHistoryBuffer editHistory;
    public TextDelegate textDelegate;
    public EventChannel onValueChange;
    public final MutableStateHolder textFieldValueState;
    public final MutableStateHolder hasFocusState;
    public final FocusHandler focusHandler;
    public long lastSelection;
    public final ClipboardHandler clipboardHandler;

    public ClipboardAccess clipboardManager;
    public InteractionHandler inputSessionCallback;
    public StateHolder layoutHolder;
    public ActionModeState actionModeState;
    public ScrollController scrollController;
    public TextFieldValue previousValue;

    public final MutableStateHolder cursorPositionState;

    public final MutableStateHolder selectionRangeState;

    public Integer selectionCount;
    public long pendingSelection;

    public TextFieldController(TextHistoryBuffer editHistory) {
        this.editHistory = editHistory;
        this.textDelegate = TextDelegates.DEFAULT;
        this.onValueChange = LayoutPhase.DEFAULT;
        this.textFieldValueState = (MutableStateHolder) ComposableFunctions.mutableStateOf(new TextFieldValue(null, 0L, 7));
        Objects.requireNonNull(SelectionDefaults.INSTANCE);
        this.hasFocusState = (MutableStateHolder) ComposableFunctions.mutableStateOf(Boolean.TRUE);
        // Both selections start as UNSPECIFIED until a real selection is recorded.
        this.lastSelection = ValueOffset.UNSPECIFIED;
        this.pendingSelection = ValueOffset.UNSPECIFIED;
        this.cursorPositionState = (MutableStateHolder) ComposableFunctions.mutableStateOf(null);
        this.selectionRangeState = (MutableStateHolder) ComposableFunctions.mutableStateOf(null);
        this.previousValue = new TextFieldValue(null, 0L, 7);
        this.focusHandler = new FocusHandler(this, 1);
        this.clipboardHandler = new ClipboardHandler(this);
    }

    public static final void setSelectionRange(TextFieldController gs, Offset k) {
        gs.selectionRangeState.setValue(k);
    }

    /**
     * Maps offsets i and i2 through the current layout and reports a new value only when the
     * resulting selection differs from rc.selection.
     */
    public static final void applyInputValue(TextFieldController gs, TextFieldValue rc, int i, int i2, boolean z, OffsetMapper e) {
        long mappedSelection;
        TextDelegate textDelegate = gs.textDelegate;
        long inputSelection = rc.selection;
        Objects.requireNonNull((TextFieldValueType) textDelegate);
        TextDelegate textDelegate1 = gs.textDelegate;
        int inputEnd = TextDefaults2.endOf(rc.selection);
        Objects.requireNonNull((TextFieldValueType) textDelegate1);
        // Rebuilds the input selection from its start (the high 32 bits) and its end.
        long normalizedInput = CoroutineUtils.pack((int) (inputSelection >> 32), inputEnd);
        TextDefaults2 maybeSelection = null;
        StateHolder holder = gs.layoutHolder;
        ContentLayout content = holder != null ? holder.getContent() : null;
        ObjectArgument layout = content != null ? content.layout : null;
        // Only a non-collapsed selection is handed to the mapper as the previous selection.
        if (!TextDefaults2.isCollapsed(normalizedInput)) {
            maybeSelection = new TextDefaults2(normalizedInput);
        }
        if (layout != null) {
            mappedSelection = CoroutineUtils.pack(i, i2);
            // The mapper is skipped when there is no previous selection and e equals
            // TextFieldValueType.DEFAULT, so the raw pair (i, i2) is used.
            if (maybeSelection != null || !CoroutineUtils.equal(e, TextFieldValueType.DEFAULT)) {
                mappedSelection = ((OffsetMapperImpl) e).mapOffset(layout, mappedSelection, -1, z, maybeSelection);
            }
        } else {
            // Without a layout the selection collapses to offset 0.
            mappedSelection = CoroutineUtils.pack(0, 0);
        }
        Objects.requireNonNull((TextFieldValueType) gs.textDelegate);
        TextDelegate textDelegate2 = gs.textDelegate;
        int mappedEnd = TextDefaults2.endOf(mappedSelection);
        Objects.requireNonNull((TextFieldValueType) textDelegate2);
        long finalSelection = CoroutineUtils.pack((int) (mappedSelection >> 32), mappedEnd);

        // Returning here avoids a redundant change event and leaves any running scroll alone.
        if (TextDefaults2.sameRange(finalSelection, rc.selection)) {
            return;
        }
        // Scrolling is cancelled before the new value is sent.
        ScrollController scroller = gs.scrollController;
        if (scroller != null) {
            ((ScrollControllerImpl) scroller).cancel();
        }
        TextFieldValue newValue = gs.newTextFieldValue(rc.text, finalSelection);
        gs.onValueChange.invoke(newValue);
        // Both flags are recomputed only after the new value has been sent.
        StateHolder holder2 = gs.layoutHolder;
        if (holder2 != null) {
            boolean isEnabled = CollectionArrays.computeFlag(gs, true);
            holder2.enabled.setValue(isEnabled);
        }
        StateHolder holder3 = gs.layoutHolder;
        if (holder3 != null) {
            boolean isLoading = CollectionArrays.computeFlag(gs, false);
            holder3.loading.setValue(isLoading);
        }
    }

    public static final void setCursorPosition(TextFieldController gs, CursorPosition rp) {
        gs.cursorPositionState.setValue(rp);
    }

    /**
     * Does nothing for a collapsed selection. When z is true the selection collapses to its cursor
     * after copying, even if no clipboard is set.
     */
    public final void copy(boolean z) {
        if (TextDefaults2.isCollapsed(getTextFieldValue().selection)) {
            return;
        }
        ClipboardAccess clipboard = this.clipboardManager;
        if (clipboard != null) {
            EditableText txt = DbUtil.textOf(getTextFieldValue());
            ((ClipboardAccessImpl) clipboard).setText(txt);
        }
        if (z) {
            int selectionEnd = TextDefaults2.cursorOf(getTextFieldValue().selection);
            TextFieldValue newValue = newTextFieldValue(getTextFieldValue().text, CoroutineUtils.pack(selectionEnd, selectionEnd));
            this.onValueChange.invoke(newValue);
            notifyEvent(EventType.None);
        }
    }

    public final Offset getSelectionRange() {
        return (Offset) this.selectionRangeState.getValue();
    }

    public final TextFieldValue getTextFieldValue() {
        return (TextFieldValue) this.textFieldValueState.getValue();
    }

    /**
     * Input is requested only when a layout holder exists and is not visible. The current value is
     * kept as previousValue before the holder is marked dirty.
     */
    public final void beginSelectionDrag() {
        StateHolder holder = this.layoutHolder;
        if (holder != null && !holder.isVisible()) {
            InteractionHandler callback = this.inputSessionCallback;
            if (callback != null) {
                callback.requestInput();
            }
        }
        this.previousValue = getTextFieldValue();
        StateHolder holder2 = this.layoutHolder;
        if (holder2 != null) {
            holder2.isDirty = true;
        }
        notifyEvent(EventType.Selection);
    }

    /**
     * Does nothing for a collapsed selection. Otherwise the text before and after the selection is
     * joined, and the cursor lands where the removed range began.
     */
    public final void cut() {
        if (TextDefaults2.isCollapsed(getTextFieldValue().selection)) {
            return;
        }
        ClipboardAccess clipboard = this.clipboardManager;
        if (clipboard != null) {
            EditableText txt = DbUtil.textOf(getTextFieldValue());
            ((ClipboardAccessImpl) clipboard).setText(txt);
        }
        EditableText rawText = DbUtil.textBefore(getTextFieldValue(), getTextFieldValue().text.value.length()).plus(DbUtil.textAfter(getTextFieldValue(), getTextFieldValue().text.value.length()));
        int selectionEnd = TextDefaults2.startOf(getTextFieldValue().selection);
        TextFieldValue newValue = newTextFieldValue(rawText, CoroutineUtils.pack(selectionEnd, selectionEnd));
        this.onValueChange.invoke(newValue);
        notifyEvent(EventType.None);
        TextHistoryBuffer history = this.editHistory;
        if (history != null) {
            // Marks the history buffer so this edit is handled as a pending merge.
            history.pendingMerge = true;
        }
    }

    /**
     * A missing action mode counts as state 0. Only state 1 is acted on: the state becomes 2
     * before the mode is finished, and the reference is cleared afterwards.
     */
    public final void dismissActionMode() {
        ActionModeState modeState = this.actionModeState;
        int state;
        if (modeState != null) {
            state = ((ActionModeStateImpl) modeState).state;
        } else {
            state = 0;
        }
        if (state == 1 && modeState != null) {
            ActionModeStateImpl modeStateImpl = (ActionModeStateImpl) modeState;
            modeStateImpl.state = 2;
            ActionMode m = modeStateImpl.actionMode;
            if (m != null) {
                m.finish();
            }
            modeStateImpl.actionMode = null;
        }
    }

    /**
     * Does nothing without a clipboard or clipboard text. The cursor lands after the inserted
     * text: a selection starting at 3 plus 4 pasted characters gives a cursor at 7.
     */
    public final void paste() {
        ClipboardAccess clipboard = this.clipboardManager;
        if (clipboard != null) {
            EditableText txt = ((ClipboardAccessImpl) clipboard).getText();
            if (txt != null) {
                EditableText rawText = DbUtil.textBefore(getTextFieldValue(), getTextFieldValue().text.value.length()).plus(txt).plus(DbUtil.textAfter(getTextFieldValue(), getTextFieldValue().text.value.length()));
                int selectionStart = TextDefaults2.startOf(getTextFieldValue().selection);
                int selectionEnd = selectionStart + txt.length();
                TextFieldValue newValue = newTextFieldValue(rawText, CoroutineUtils.pack(selectionEnd, selectionEnd));
                this.onValueChange.invoke(newValue);
                notifyEvent(EventType.None);
                TextHistoryBuffer history = this.editHistory;
                if (history != null) {
                    history.pendingMerge = true;
                }
            }
        }
    }

    public final TextFieldValue newTextFieldValue(EditableText str, long j) {
        return new TextFieldValue(str, j, null);
    }

    /**
     * A non-collapsed selection collapses to the offset under k, or to its own cursor when k or
     * the layout is missing. The action mode is always dismissed afterwards.
     */
    public final void updateSelection(Offset k) {
        if (!TextDefaults2.isCollapsed(getTextFieldValue().selection)) {
            int newPosition;
            StateHolder holder = this.layoutHolder;
            ContentLayout content = holder != null ? holder.getContent() : null;
            if (k != null && content != null) {
                TextDelegate textDelegate = this.textDelegate;
                newPosition = content.offsetForPosition(ValueOffset.unbox(k), true);
                Objects.requireNonNull((TextFieldValueType) textDelegate);
            } else {
                newPosition = TextDefaults2.cursorOf(getTextFieldValue().selection);
            }
            TextFieldValue newValue = TextFieldValue.copy(getTextFieldValue(), null, CoroutineUtils.pack(newPosition, newPosition), 5);
            this.onValueChange.invoke(newValue);
        }
        // Cursor mode is used only when a position was given and the text is not empty.
        notifyEvent((k == null || getTextFieldValue().text.value.length() <= 0) ? EventType.None : EventType.Cursor);
        dismissActionMode();
    }

    /**
     * Cut needs a selection and focus, copy only a selection, and paste focus plus clipboard text.
     * Select-all is offered unless the selection already reaches the end of the text.
     */
    public final void updateActionModeRects() {
        ActionLambda copyAction;
        ActionLambda cutAction;
        ActionLambda pasteAction;
        ActionLambda selectAllAction;
        if (!TextDefaults2.isCollapsed(getTextFieldValue().selection)) {
            copyAction = new ActionLambda(this, 4);
        } else {
            copyAction = null;
        }
        long startOffset = ValueOffset.UNSPECIFIED;
        long endOffset = ValueOffset.UNSPECIFIED;
        float startLineY = 0.0f;
        float endLineY = 0.0f;

        if (TextDefaults2.isCollapsed(getTextFieldValue().selection) || !((Boolean) this.hasFocusState.getValue()).booleanValue()) {
            cutAction = null;
        } else {
            cutAction = new ActionLambda(this, 5);
        }
        if (!((Boolean) this.hasFocusState.getValue()).booleanValue()) {
            pasteAction = null;
        } else {
            ClipboardAccess clipboard = this.clipboardManager;
            EditableText txt = clipboard != null ? ((ClipboardAccessImpl) clipboard).getText() : null;
            if (txt == null) {
                pasteAction = null;
            } else {
                pasteAction = new ActionLambda(this, 6);
            }
        }
        if (TextDefaults2.maxOf(getTextFieldValue().selection) != getTextFieldValue().text.value.length()) {
            selectAllAction = new ActionLambda(this, 7);
        } else {
            selectAllAction = null;
        }

        ActionModeState modeState = this.actionModeState;
        if (modeState != null) {
            RectF2 builtRect;
            StateHolder holder = this.layoutHolder;
            if (holder != null) {
                Transform startTransform = holder.pendingEvent;
                if (startTransform != null) {
                    startOffset = startTransform.apply(getHandlePosition(true));
                }
                StateHolder endHolder = this.layoutHolder;
                Transform endTransform = endHolder != null ? endHolder.pendingEvent : null;
                if (endTransform != null) {
                    endOffset = endTransform.apply(getHandlePosition(false));
                }
                StateHolder startLineHolder = this.layoutHolder;
                Transform call = startLineHolder != null ? startLineHolder.pendingEvent : null;
                if (call != null) {
                    ContentLayout content = holder.getContent();
                    ObjectArgument layout = content != null ? content.layout : null;
                    float startLineTop = 0.0f;
                    if (layout != null) {
                        long selection = getTextFieldValue().selection;
                        // The offset is clamped to 0..length-1, and to 0 for empty text. With 5
                        // characters it lies within 0..4.
                        startLineTop = layout.getCursorRect(ColorComposerKt.clamp((int) (selection >> 32), 0, Math.max(0, getTextFieldValue().text.value.length() - 1))).top;
                    }
                    startLineY = ValueOffset.getY(call.apply(CornerSizes2.pack(0.0f, startLineTop)));
                }
                StateHolder endLineHolder = this.layoutHolder;
                Transform call2 = endLineHolder != null ? endLineHolder.pendingEvent : null;
                if (call2 != null) {
                    ContentLayout content2 = holder.getContent();
                    ObjectArgument layout2 = content2 != null ? content2.layout : null;
                    float endLineTop = 0.0f;
                    if (layout2 != null) {
                        endLineTop = layout2.getCursorRect(ColorComposerKt.clamp(TextDefaults2.endOf(getTextFieldValue().selection), 0, Math.max(0, getTextFieldValue().text.value.length() - 1))).top;
                    }
                    endLineY = ValueOffset.getY(call2.apply(CornerSizes2.pack(0.0f, endLineTop)));
                }
                float density = holder.host.density.getDensity();
                // Horizontal bounds come from the two handles and the top from the higher line
                // top. The bottom is the lower handle plus 25 dp, which is 50 px at density 2.
                builtRect = new RectF2(Math.min(ValueOffset.getX(startOffset), ValueOffset.getX(endOffset)), Math.min(startLineY, endLineY), Math.max(ValueOffset.getX(startOffset), ValueOffset.getX(endOffset)), Math.max(ValueOffset.getY(startOffset), ValueOffset.getY(endOffset)) + (25 * density));
            } else {
                // Without a layout holder the action mode gets an empty rectangle.
                builtRect = RectF2.ZERO;
            }
            ((ActionModeStateImpl) modeState).update(builtRect, copyAction, pasteAction, cutAction, selectAllAction);
        }
    }

    /**
     * Returns packed (x, line top) for the start handle when z is true, and for the end handle
     * otherwise. Requires layoutHolder and its content to be present.
     */
    public final long getHandlePosition(boolean z) {
        int anchorOrActiveOffset;
        TextFieldValue rc = getTextFieldValue();
        if (z) {
            anchorOrActiveOffset = (int) (rc.selection >> 32);
        } else {
            anchorOrActiveOffset = TextDefaults2.endOf(rc.selection);
        }
        StateHolder holder = this.layoutHolder;
        ObjectArgument layout = (holder != null ? holder.getContent() : null).layout;
        Objects.requireNonNull((TextFieldValueType) this.textDelegate);
        boolean isRtl = TextDefaults2.isReversed(getTextFieldValue().selection);
        int line = layout.lineForOffset(anchorOrActiveOffset);
        return CornerSizes2.pack(CollectionArrays.cursorX(layout, anchorOrActiveOffset, z, isRtl), layout.getLineTop(line));
    }

    /**
     * Does nothing without a layout holder.
     */
    public final void notifyEvent(EventType mode) {
        StateHolder holder = this.layoutHolder;
        if (holder != null) {
            holder.setMode(mode);
        }
    }
}
