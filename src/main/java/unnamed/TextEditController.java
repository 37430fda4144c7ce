/*
 * Bundles the collaborators that key handling needs and funnels every edit through applyEdits. The
 * command list is copied, a FinishComposingTextCommand is put first, the whole batch goes to the
 * edit processor, and the value it returns is pushed to onValueChange. All fields are final and
 * are set once in the constructor.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.ArrayList;
import java.util.List;

/**
 * What a text field's key commands act on (Compose's TextFieldKeyInput): the selection manager
 * for copy, paste and cut, the edit processor holding the field's value, whether the field is
 * single-line, its undo history, and the listener told of each new value.
 */
public final class TextEditController {
    public final TextFieldSelectionManager selectionManager;
    public final EditProcessor processor;
    public final boolean singleLine;
    public final TextHistoryBuffer undoManager;
    public final EventChannel onValueChange;

    public TextEditController(TextFieldSelectionManager selectionManager, EditProcessor processor, boolean singleLine,
            TextHistoryBuffer undoManager, EventChannel onValueChange) {
        this.selectionManager = selectionManager;
        this.processor = processor;
        this.singleLine = singleLine;
        this.undoManager = undoManager;
        this.onValueChange = onValueChange;
    }

    /** Applies the edit commands to the field's value, after finishing any composition, and reports the new value. */
    public final void applyEdits(List commands) {
        // Copying leaves the caller's list untouched when the extra command is inserted.
        List all = new ArrayList(commands);
        // Index 0 makes the composition end before any of the caller's commands run.
        all.add(0, new FinishComposingTextCommand());
        TextFieldValue value = processor.apply(all);
        onValueChange.invoke(value);
    }
}
