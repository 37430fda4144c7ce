/*
 * Runs one text toolbar action on a TextFieldController, picked by kind at construction. Copy, cut
 * and paste delegate to the controller and then close the toolbar. Select all builds a new value
 * and sends it through onValueChange. It then copies the new selection into the controller's saved
 * value and flags its layout holder.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The text toolbar's actions of a text field (TextFieldController.updateActionModeRects):
 * kind 4 copy, 5 cut, 6 paste (each then hides the toolbar), 7 select all.
 */
public final class ActionLambda implements Function0<Unit> {
    public final TextFieldController controller;
    public final int kind;

    public ActionLambda(TextFieldController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        TextFieldController c = this.controller;
        // Any kind other than 4, 5 and 6 falls through to select all.
        switch (this.kind) {
            case 4:
                c.copy(true);
                c.dismissActionMode();
                break;
            case 5:
                c.cut();
                c.dismissActionMode();
                break;
            case 6:
                c.paste();
                c.dismissActionMode();
                break;
            default: {
                // Selects the whole text; the value kept for drags takes the same selection, and
                // the toolbar stays up.
                TextFieldValue value = c.getTextFieldValue();
                // The new selection runs from 0 to the text's length; for "hello" that is 0 to 5.
                TextFieldValue newValue = c.newTextFieldValue(value.getAnnotatedString(), CoroutineUtils.pack(0, value.getText().length()));
                c.onValueChange.invoke(newValue);
                c.previousValue = ComposeInline.copyTextFieldValue(c.previousValue, null, ComposeInline.selection(newValue), 5);
                StateHolder holder = c.layoutHolder;
                if (holder != null) {
                    // The holder is flagged so it knows its state is stale. Without a holder there
                    // is nothing to flag.
                    holder.isDirty = true;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
