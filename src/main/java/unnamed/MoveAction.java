/*
 * Maps each cursor key command to one edit on a Compose prepared selection. LEFT and RIGHT move
 * the cursor through apply. The six deletion constants build a DeleteSurroundingTextCommand in
 * deletionCommands from the distance between the selection's end and a boundary offset that the
 * prepared selection finds. isLeftToRight lets callers pick a move by paragraph direction. Every
 * call works only on the editor passed in, and nothing is kept between calls.
 */
package unnamed;

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.List;

/**
 * The cursor moves and deletions of a text field's key commands (Compose's TextFieldKeyInput), on
 * a prepared selection: LEFT and RIGHT move the cursor by one character; the others name the span
 * a delete key removes, before or after the cursor: a character, a word, or up to the line's
 * start or end.
 */
public enum MoveAction {
    LEFT, RIGHT, CHAR_BEFORE, CHAR_AFTER, WORD_BEFORE, WORD_AFTER, LINE_BEFORE, LINE_AFTER;

    /** Moves the cursor of editor one character left or right (LEFT, RIGHT; the others do nothing). */
    public final void apply(TextFieldPreparedSelection editor) {
        if (this == LEFT) {
            editor.moveCursorLeft();
        } else if (this == RIGHT) {
            editor.moveCursorRight();
        }
    }

    /**
     * The edit commands of this deletion (deleteIfSelectedOr): a non-collapsed selection is deleted
     * as it is; otherwise the span before or after the cursor. Null when there is nothing to delete.
     */
    public final List deletionCommands(TextFieldPreparedSelection editor) {
        return editor.deleteIfSelectedOr(prepared -> {
            // Every span is measured from the selection's end. The lambda runs only for a
            // collapsed selection, so here end is the cursor.
            int end = RangeMath.end(InteropHandles.selection(prepared));
            Integer offset;
            switch (this) {
                case CHAR_BEFORE:
                    // Cursor 5 with the preceding character at 4 gives
                    // DeleteSurroundingTextCommand(1, 0). A two-unit character starting at 3 gives
                    // (2, 0).
                    return new DeleteSurroundingTextCommand(end - prepared.getPrecedingCharacterIndex(), 0);
                case CHAR_AFTER: {
                    int next = prepared.getNextCharacterIndex();
                    // When no following character is found, the result is null and no command is
                    // made. Cursor 5 with the next index at 6 gives (0, 1).
                    return next != BaseTextPreparedSelection.NoCharacterFound ? new DeleteSurroundingTextCommand(0, next - end) : null;
                }
                case WORD_BEFORE:
                    offset = prepared.getPreviousWordOffset();
                    // The word and line cases share one pattern: a null offset means there is no
                    // boundary, so nothing is deleted. Otherwise the distance to the boundary is
                    // deleted, e.g. cursor 10 after a word starting at 6 gives (4, 0).
                    return offset != null ? new DeleteSurroundingTextCommand(end - offset, 0) : null;
                case WORD_AFTER:
                    offset = prepared.getNextWordOffset();
                    return offset != null ? new DeleteSurroundingTextCommand(0, offset - end) : null;
                case LINE_BEFORE:
                    offset = prepared.getLineStartByOffset();
                    return offset != null ? new DeleteSurroundingTextCommand(end - offset, 0) : null;
                case LINE_AFTER:
                    offset = prepared.getLineEndByOffset();
                    return offset != null ? new DeleteSurroundingTextCommand(0, offset - end) : null;
                default:
                    return null;
            }
        });
    }

    /**
     * Whether the paragraph at the selection's end runs left to right (as BaseTextPreparedSelection
     * decides it; true with no layout yet).
     */
    public static final boolean isLeftToRight(TextFieldPreparedSelection editor) {
        TextLayoutResult layout = editor.getLayoutResult();
        if (layout == null) {
            return true;
        }
        // The layout is of the transformed text, so the original selection end goes through the
        // offset mapping first. Without it, a visual transformation that adds characters would
        // query the wrong paragraph.
        int end = editor.getOffsetMapping().originalToTransformed(RangeMath.end(InteropHandles.selection(editor)));
        // Only a resolved Rtl direction gives false.
        return layout.getParagraphDirection(end) != ResolvedTextDirection.Rtl;
    }
}
