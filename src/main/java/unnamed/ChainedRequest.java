/*
 * Holds the inputs of a text edit request and turns a list of edit commands into a new
 * TextFieldValue. dispatch copies the commands, puts a LeadingCommand in front, runs them through
 * the state holder's CommandProcessor and passes the resulting value to onValueChanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;

public final class ChainedRequest {
    public final boolean layoutRequired;
    public final KeyBindings coroutineContext;
    public final TextFieldValue newScrollState;
    public final SelectionController targetCaretPosition;
    public final SelectionState textRecalculator;
    public final TextHistoryBuffer textSubstitution;
    public final boolean updateTextLayoutResult;
    public final OffsetMap updatedText;
    public final StateHolder updatedTextFieldState;
    public final Function1 onValueChanged;

    public ChainedRequest(StateHolder updatedTextFieldState, SelectionController selectionController, TextFieldValue newScrollState, boolean z, boolean z2, SelectionState textRecalculator, OffsetMap updatedText, TextHistoryBuffer textSubstitution, Function1 onValueChanged) {
        // coroutineContext is not a constructor parameter: it is always set to
        // KeyBindingDefaults.DEFAULT.
        DefaultKeyBindings coroutineContext = KeyBindingDefaults.DEFAULT;
        this.updatedTextFieldState = updatedTextFieldState;
        this.targetCaretPosition = selectionController;
        this.newScrollState = newScrollState;
        this.updateTextLayoutResult = z;
        this.layoutRequired = z2;
        this.textRecalculator = textRecalculator;
        this.updatedText = updatedText;
        this.textSubstitution = textSubstitution;
        this.coroutineContext = coroutineContext;
        this.onValueChanged = onValueChanged;
    }

    public final void dispatch(List editCommands) {
        CommandProcessor processor = this.updatedTextFieldState.listeners;
        // The caller's list is copied, so inserting at index 0 leaves it unchanged; for commands
        // [a, b], apply receives [LeadingCommand, a, b].
        ArrayList arrayList = new ArrayList(editCommands);
        arrayList.add(0, new LeadingCommand());
        TextFieldValue textFieldValue = processor.apply(arrayList);
        onValueChanged.invoke(textFieldValue);
    }
}
