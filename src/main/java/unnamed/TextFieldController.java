/*
 * Controller for text field selection and clipboard work. It reads the current TextFieldValue from
 * state and builds new values for copy, cut, paste, cursor placement and handle mapping. It hands
 * each new value to onValueChange instead of writing state itself. Layout data comes from
 * layoutHolder, whose content supplies the TextLayoutResult and LayoutCoordinates used to turn
 * offsets into positions; this class also sets the holder's mode, dirty and visibility flags. The
 * clipboard, toolbar, haptics and focus requester are optional, and each is skipped when null. A
 * selection is packed into one long, with its first offset in the upper 32 bits.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

import java.util.Objects;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.TextSelectionDelegateKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.platform.TextToolbarStatus;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextFieldValueKt;
import androidx.compose.ui.text.input.VisualTransformation;

public final class TextFieldController {

    /**
     * Cut and paste flag this history after their edit. It may be null.
     */
    public final TextHistoryBuffer editHistory;
    /**
     * Starts as the identity mapping and must stay non-null, because several methods pass it to
     * requireNonNull.
     */
    public OffsetMapping textDelegate;
    /**
     * Receives every new TextFieldValue built here. The default callback does nothing, so edits
     * have no visible effect until a real callback is assigned.
     */
    public EventChannel onValueChange;
    /**
     * The current value that every action reads. It starts as empty text, and this class never
     * writes to it.
     */
    public final MutableStateHolder textFieldValueState;
    /**
     * Focus flag that gates cut and paste in the toolbar. It starts as true.
     */
    public final MutableStateHolder hasFocusState;
    public final FocusHandler focusHandler;
    public long lastSelection;
    public androidx.compose.ui.text.input.OffsetMapping offsetMapping = androidx.compose.ui.text.input.OffsetMapping.Companion.getIdentity();
    public final ClipboardHandler clipboardHandler;

    public ClipboardManager clipboardManager;
    public androidx.compose.ui.focus.FocusRequester inputSessionCallback;
    public StateHolder layoutHolder;
    /**
     * Toolbar that updateActionModeRects shows and dismissActionMode hides.
     */
    public TextToolbar actionModeState;
    /**
     * Source of the handle-move haptic signal in applyInputValue. It is optional.
     */
    public HapticFeedback scrollController;
    /**
     * Snapshot of the value taken when a selection drag begins.
     */
    public TextFieldValue previousValue;

    /**
     * Holds the handle passed to setCursorPosition. It starts as null.
     */
    public final MutableStateHolder cursorPositionState;

    /**
     * Holds the offset passed to setSelectionRange. It starts as null.
     */
    public final MutableStateHolder selectionRangeState;

    public Integer selectionCount;
    public long pendingSelection;

    public TextFieldController(TextHistoryBuffer editHistory) {
        this.editHistory = editHistory;
        this.textDelegate = OffsetMapping.Companion.getIdentity();
        this.onValueChange = value -> kotlin.Unit.INSTANCE;
        this.textFieldValueState = (MutableStateHolder) ComposableFunctions.mutableStateOf(CoroutineUtils.textFieldValue(""));
        Objects.requireNonNull(VisualTransformation.Companion.getNone());
        this.hasFocusState = (MutableStateHolder) ComposableFunctions.mutableStateOf(Boolean.TRUE);
        this.lastSelection = ValueOffset.UNSPECIFIED;
        this.pendingSelection = ValueOffset.UNSPECIFIED;
        this.cursorPositionState = (MutableStateHolder) ComposableFunctions.mutableStateOf(null);
        this.selectionRangeState = (MutableStateHolder) ComposableFunctions.mutableStateOf(null);
        this.previousValue = CoroutineUtils.textFieldValue("");
        this.focusHandler = new FocusHandler(this, 1);
        this.clipboardHandler = new ClipboardHandler(this);
    }

    public static final void setSelectionRange(TextFieldController gs, Offset k) {
        gs.selectionRangeState.setValue(k);
    }

    /**
     * Maps the raw offsets i and i2 against the current layout through e.mapOffset, and sends a
     * new value only when the result differs from rc's selection. rc's selection is passed on as
     * the previous range only when it is not collapsed. Without a layout, the result falls back to
     * (0, 0). With the DEFAULT mapper and a collapsed input, the pair (i, i2) is used unmapped.
     * For example, i=3 and i2=7 against an rc selection of 3..7 return early with no callback.
     */
    public static final void applyInputValue(TextFieldController gs, TextFieldValue rc, int i, int i2, boolean z, OffsetMapper e) {
        long mappedSelection;
        OffsetMapping textDelegate = gs.textDelegate;
        long inputSelection = ComposeInline.selection(rc);
        Objects.requireNonNull(textDelegate);
        OffsetMapping textDelegate1 = gs.textDelegate;
        int inputEnd = TextDefaults2.endOf(ComposeInline.selection(rc));
        Objects.requireNonNull(textDelegate1);
        long normalizedInput = CoroutineUtils.pack((int) (inputSelection >> 32), inputEnd);
        Long maybeSelection = null;
        StateHolder holder = gs.layoutHolder;
        TextLayoutHolder content = holder != null ? holder.getContent() : null;
        TextLayoutResult layout = content != null ? content.layoutResult : null;
        // A collapsed input gives no previous range, so maybeSelection stays null.
        if (!TextDefaults2.isCollapsed(normalizedInput)) {
            maybeSelection = normalizedInput;
        }
        if (layout != null) {
            mappedSelection = CoroutineUtils.pack(i, i2);
            // The mapper runs when there is a previous range or when e is not DEFAULT; otherwise
            // the raw pair stands.
            if (maybeSelection != null || !CoroutineUtils.equal(e, TextFieldValueType.DEFAULT)) {
                mappedSelection = e.mapOffset(layout, mappedSelection, -1, z, maybeSelection);
            }
        } else {
            // Offsets cannot be mapped before layout, so the selection collapses to offset 0.
            mappedSelection = CoroutineUtils.pack(0, 0);
        }
        Objects.requireNonNull(gs.textDelegate);
        OffsetMapping textDelegate2 = gs.textDelegate;
        int mappedEnd = TextDefaults2.endOf(mappedSelection);
        Objects.requireNonNull(textDelegate2);
        long finalSelection = CoroutineUtils.pack((int) (mappedSelection >> 32), mappedEnd);

        // An unchanged selection triggers no haptic, no callback and no visibility update.
        if (TextDefaults2.sameRange(finalSelection, ComposeInline.selection(rc))) {
            return;
        }
        // The handle-move haptic feedback is given before the new value is sent.
        HapticFeedback scroller = gs.scrollController;
        if (scroller != null) {
            ComposeInline.performTextHandleMove(scroller);
        }
        // The text stays as rc's annotated string, and only the selection changes.
        TextFieldValue newValue = gs.newTextFieldValue(rc.getAnnotatedString(), finalSelection);
        gs.onValueChange.invoke(newValue);
        StateHolder holder2 = gs.layoutHolder;
        if (holder2 != null) {
            // Handle visibility is recomputed after the callback: the z-true handle goes into
            // pending and the other handle into routedState.
            boolean isEnabled = gs.isHandleInVisibleBounds(true);
            holder2.pending.setValue(isEnabled);
        }
        StateHolder holder3 = gs.layoutHolder;
        if (holder3 != null) {
            boolean isLoading = gs.isHandleInVisibleBounds(false);
            holder3.routedState.setValue(isLoading);
        }
    }

    public static final void setCursorPosition(TextFieldController gs, androidx.compose.foundation.text.Handle rp) {
        gs.cursorPositionState.setValue(rp);
    }

    /**
     * Puts the selected text on the clipboard when a clipboard is set. With z true, it also
     * collapses the selection to its cursor end and sets the handle mode back to None. A collapsed
     * selection does nothing, even when z is true.
     */
    public final void copy(boolean z) {
        if (TextDefaults2.isCollapsed(ComposeInline.selection(getTextFieldValue()))) {
            return;
        }
        ClipboardManager clipboard = this.clipboardManager;
        if (clipboard != null) {
            AnnotatedString txt = TextFieldValueKt.getSelectedText(getTextFieldValue());
            clipboard.setText(txt);
        }
        if (z) {
            int selectionEnd = TextDefaults2.cursorOf(ComposeInline.selection(getTextFieldValue()));
            TextFieldValue newValue = newTextFieldValue(getTextFieldValue().getAnnotatedString(), CoroutineUtils.pack(selectionEnd, selectionEnd));
            this.onValueChange.invoke(newValue);
            notifyEvent(HandleMode.None);
        }
    }

    public final Offset getSelectionRange() {
        return (Offset) this.selectionRangeState.getValue();
    }

    public final TextFieldValue getTextFieldValue() {
        return (TextFieldValue) this.textFieldValueState.getValue();
    }

    /**
     * Requests focus when the holder reports not visible. Then it snapshots the current value,
     * marks the holder dirty and switches to Selection mode. Without a holder, only the snapshot
     * is taken.
     */
    public final void beginSelectionDrag() {
        StateHolder holder = this.layoutHolder;
        if (holder != null && !holder.isVisible()) {
            androidx.compose.ui.focus.FocusRequester callback = this.inputSessionCallback;
            if (callback != null) {
                callback.requestFocus();
            }
        }
        this.previousValue = getTextFieldValue();
        StateHolder holder2 = this.layoutHolder;
        if (holder2 != null) {
            holder2.isDirty = true;
        }
        notifyEvent(HandleMode.Selection);
    }

    /**
     * Copies the selection to the clipboard, then joins the text before it with the text after it
     * and puts the cursor at the old start. For example, "hello world" with 0..6 selected becomes
     * "world" with the cursor at 0.
     */
    public final void cut() {
        if (TextDefaults2.isCollapsed(ComposeInline.selection(getTextFieldValue()))) {
            return;
        }
        ClipboardManager clipboard = this.clipboardManager;
        if (clipboard != null) {
            AnnotatedString txt = TextFieldValueKt.getSelectedText(getTextFieldValue());
            clipboard.setText(txt);
        }
        AnnotatedString rawText = TextFieldValueKt.getTextBeforeSelection(getTextFieldValue(), getTextFieldValue().getText().length()).plus(TextFieldValueKt.getTextAfterSelection(getTextFieldValue(), getTextFieldValue().getText().length()));
        // The cursor goes to the selection start, because the removed range no longer exists.
        int selectionEnd = TextDefaults2.startOf(ComposeInline.selection(getTextFieldValue()));
        TextFieldValue newValue = newTextFieldValue(rawText, CoroutineUtils.pack(selectionEnd, selectionEnd));
        this.onValueChange.invoke(newValue);
        notifyEvent(HandleMode.None);
        // Flags the edit history after the change; a null history is skipped.
        TextHistoryBuffer history = this.editHistory;
        if (history != null) {
            history.pendingMerge = true;
        }
    }

    /**
     * Hides the toolbar only when it exists and reports Shown.
     */
    public final void dismissActionMode() {
        TextToolbar modeState = this.actionModeState;
        int state;
        if (modeState != null) {
            state = modeState.getStatus() == TextToolbarStatus.Shown ? 1 : 0;
        } else {
            state = 0;
        }
        if (state == 1 && modeState != null) {
            modeState.hide();
        }
    }

    /**
     * Replaces the selection with the clipboard text and puts the cursor after the insert. Nothing
     * happens when there is no clipboard or it has no text.
     */
    public final void paste() {
        ClipboardManager clipboard = this.clipboardManager;
        if (clipboard != null) {
            AnnotatedString txt = clipboard.getText();
            if (txt != null) {
                AnnotatedString rawText = TextFieldValueKt.getTextBeforeSelection(getTextFieldValue(), getTextFieldValue().getText().length()).plus(txt).plus(TextFieldValueKt.getTextAfterSelection(getTextFieldValue(), getTextFieldValue().getText().length()));
                int selectionStart = TextDefaults2.startOf(ComposeInline.selection(getTextFieldValue()));
                // The cursor lands after the inserted text. For example, "abcd" with the cursor at
                // 2 and clipboard text "XY" gives "abXYcd" with the cursor at 4.
                int selectionEnd = selectionStart + txt.length();
                TextFieldValue newValue = newTextFieldValue(rawText, CoroutineUtils.pack(selectionEnd, selectionEnd));
                this.onValueChange.invoke(newValue);
                notifyEvent(HandleMode.None);
                TextHistoryBuffer history = this.editHistory;
                if (history != null) {
                    history.pendingMerge = true;
                }
            }
        }
    }

    public final TextFieldValue newTextFieldValue(AnnotatedString str, long j) {
        return ComposeInline.textFieldValue(str, j);
    }

    /**
     * When the selection is not collapsed, it collapses it to the offset under k if both k and a
     * layout exist, and otherwise to the selection's cursor end. The mode change and the toolbar
     * dismissal run either way: the mode is Cursor only when k is non-null and the text is
     * non-empty, and None otherwise.
     */
    public final void updateSelection(Offset k) {
        if (!TextDefaults2.isCollapsed(ComposeInline.selection(getTextFieldValue()))) {
            int newPosition;
            StateHolder holder = this.layoutHolder;
            TextLayoutHolder content = holder != null ? holder.getContent() : null;
            if (k != null && content != null) {
                OffsetMapping textDelegate = this.textDelegate;
                newPosition = ComposeInline.offsetForPosition(content.layoutResult, ValueOffset.unbox(k));
                Objects.requireNonNull(textDelegate);
            } else {
                newPosition = TextDefaults2.cursorOf(ComposeInline.selection(getTextFieldValue()));
            }
            TextFieldValue newValue = ComposeInline.copyTextFieldValue(getTextFieldValue(), null, CoroutineUtils.pack(newPosition, newPosition), 5);
            this.onValueChange.invoke(newValue);
        }
        notifyEvent((k == null || getTextFieldValue().getText().length() <= 0) ? HandleMode.None : HandleMode.Cursor);
        dismissActionMode();
    }

    /**
     * Cut needs a selection and focus, copy only a selection, and paste focus plus clipboard text.
     * Select-all is offered unless the whole text is already selected.
     */
    public final void updateActionModeRects() {
        ActionLambda copyAction;
        ActionLambda cutAction;
        ActionLambda pasteAction;
        ActionLambda selectAllAction;
        if (!TextDefaults2.isCollapsed(ComposeInline.selection(getTextFieldValue()))) {
            copyAction = new ActionLambda(this, 4);
        } else {
            copyAction = null;
        }
        long startOffset = ValueOffset.UNSPECIFIED;
        long endOffset = ValueOffset.UNSPECIFIED;
        float startLineY = 0.0f;
        float endLineY = 0.0f;

        if (TextDefaults2.isCollapsed(ComposeInline.selection(getTextFieldValue())) || !((Boolean) this.hasFocusState.getValue()).booleanValue()) {
            cutAction = null;
        } else {
            cutAction = new ActionLambda(this, 5);
        }
        if (!((Boolean) this.hasFocusState.getValue()).booleanValue()) {
            pasteAction = null;
        } else {
            ClipboardManager clipboard = this.clipboardManager;
            // The clipboard text is read here only to decide whether paste is offered.
            AnnotatedString txt = clipboard != null ? clipboard.getText() : null;
            if (txt == null) {
                pasteAction = null;
            } else {
                pasteAction = new ActionLambda(this, 6);
            }
        }
        long selectionRange = ComposeInline.selection(getTextFieldValue());
        // Select-all is offered when the selection length differs from the text length. For
        // example, 0..5 in a 5-character text hides it while 1..5 shows it, and an empty text
        // never offers it.
        if (Math.abs(TextDefaults2.endOf(selectionRange) - TextDefaults2.startOf(selectionRange)) != getTextFieldValue().getText().length()) {
            selectAllAction = new ActionLambda(this, 7);
        } else {
            selectAllAction = null;
        }

        // Without a toolbar nothing is shown, and the computed actions are dropped.
        TextToolbar modeState = this.actionModeState;
        if (modeState != null) {
            Rect builtRect;
            StateHolder holder = this.layoutHolder;
            if (holder != null) {
                // Handle positions are converted from text-local to root coordinates. Coordinates
                // that are not yet placed leave them UNSPECIFIED.
                LayoutCoordinates startTransform = holder.getContent() != null ? holder.getContent().coordinates : null;
                if (startTransform != null) {
                    startOffset = ComposeInline.localToRoot(startTransform, getHandlePosition(true));
                }
                StateHolder endHolder = this.layoutHolder;
                LayoutCoordinates endTransform = endHolder != null && endHolder.getContent() != null ? endHolder.getContent().coordinates : null;
                if (endTransform != null) {
                    endOffset = ComposeInline.localToRoot(endTransform, getHandlePosition(false));
                }
                StateHolder startLineHolder = this.layoutHolder;
                LayoutCoordinates call = startLineHolder != null && startLineHolder.getContent() != null ? startLineHolder.getContent().coordinates : null;
                if (call != null) {
                    TextLayoutHolder content = holder.getContent();
                    TextLayoutResult layout = content != null ? content.layoutResult : null;
                    float startLineTop = 0.0f;
                    if (layout != null) {
                        long selection = ComposeInline.selection(getTextFieldValue());
                        // The offset is clamped to 0..length-1 so that getCursorRect is never
                        // given an offset past the last character; an empty text clamps to 0.
                        startLineTop = layout.getCursorRect(ColorComposerKt.clamp((int) (selection >> 32), 0, Math.max(0, getTextFieldValue().getText().length() - 1))).getTop();
                    }
                    startLineY = ValueOffset.getY(ComposeInline.localToRoot(call, CornerSizes2.pack(0.0f, startLineTop)));
                }
                StateHolder endLineHolder = this.layoutHolder;
                LayoutCoordinates call2 = endLineHolder != null && endLineHolder.getContent() != null ? endLineHolder.getContent().coordinates : null;
                if (call2 != null) {
                    TextLayoutHolder content2 = holder.getContent();
                    TextLayoutResult layout2 = content2 != null ? content2.layoutResult : null;
                    float endLineTop = 0.0f;
                    if (layout2 != null) {
                        endLineTop = layout2.getCursorRect(ColorComposerKt.clamp(TextDefaults2.endOf(ComposeInline.selection(getTextFieldValue())), 0, Math.max(0, getTextFieldValue().getText().length() - 1))).getTop();
                    }
                    endLineY = ValueOffset.getY(ComposeInline.localToRoot(call2, CornerSizes2.pack(0.0f, endLineTop)));
                }
                float density = holder.host.density.getDensity();
                // The rectangle spans the two handles horizontally. Its top is the higher of the
                // two line tops, and its bottom is the lower handle plus 25 scaled by density,
                // which adds 50 at density 2.
                builtRect = new Rect(Math.min(ValueOffset.getX(startOffset), ValueOffset.getX(endOffset)), Math.min(startLineY, endLineY), Math.max(ValueOffset.getX(startOffset), ValueOffset.getX(endOffset)), Math.max(ValueOffset.getY(startOffset), ValueOffset.getY(endOffset)) + (25 * density));
            } else {
                // Without a holder, the menu is anchored to an empty rectangle.
                builtRect = Rect.Companion.getZero();
            }
            modeState.showMenu(builtRect, copyAction, pasteAction, cutAction, selectAllAction);
        }
    }

    /**
     * Returns the packed (x, line top) of one selection end in text-local coordinates. z true
     * takes the offset in the upper 32 bits, and false takes the end offset. The direction flag
     * comes from whether the selection is reversed. It requires a holder whose content is present.
     */
    public final long getHandlePosition(boolean z) {
        int anchorOrActiveOffset;
        TextFieldValue rc = getTextFieldValue();
        if (z) {
            anchorOrActiveOffset = (int) (ComposeInline.selection(rc) >> 32);
        } else {
            anchorOrActiveOffset = TextDefaults2.endOf(ComposeInline.selection(rc));
        }
        StateHolder holder = this.layoutHolder;
        TextLayoutResult layout = (holder != null ? holder.getContent() : null).layoutResult;
        Objects.requireNonNull(this.textDelegate);
        boolean isRtl = TextDefaults2.isReversed(ComposeInline.selection(getTextFieldValue()));
        int line = layout.getLineForOffset(anchorOrActiveOffset);
        return CornerSizes2.pack(TextSelectionDelegateKt.getHorizontalPosition(layout, anchorOrActiveOffset, z, isRtl), layout.getLineTop(line));
    }

    /**
     * Whether the start (z) or end handle lies within the visible bounds of the laid-out text
     * (Compose's isSelectionHandleInVisibleBound); false before the text is placed.
     */
    public final boolean isHandleInVisibleBounds(boolean z) {
        StateHolder holder = this.layoutHolder;
        TextLayoutHolder content = holder != null ? holder.getContent() : null;
        if (content == null || content.coordinates == null) {
            return false;
        }
        Rect bounds = SelectionManagerKt.visibleBounds(content.coordinates);
        long position = getHandlePosition(z);
        float x = ValueOffset.getX(position);
        float y = ValueOffset.getY(position);
        // Edges count as inside, so an x equal to bounds.getRight() is still visible.
        return x >= bounds.getLeft() && x <= bounds.getRight() && y >= bounds.getTop() && y <= bounds.getBottom();
    }

    /**
     * Forwards the handle mode to the holder. Without a holder, the mode is dropped.
     */
    public final void notifyEvent(HandleMode mode) {
        StateHolder holder = this.layoutHolder;
        if (holder != null) {
            holder.setMode(mode);
        }
    }
}
