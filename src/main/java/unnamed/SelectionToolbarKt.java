/*
 * Decides on each recomposition whether to show or remove the text field's floating toolbar. It
 * registers itself to run again with the same arguments when its restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * A text field's selection toolbar (Compose's SelectionToolbarAndHandles, as far as
 * TextFieldController carries it): while shown and focused, a selection that is not collapsed
 * puts up the toolbar (copy, cut, paste, select all), anything else takes it down.
 */
public final class SelectionToolbarKt {
    private SelectionToolbarKt() {
    }

    public static final void selectionHandles(TextFieldController controller, boolean show, Composer composer, int changed) {
        // The restart group lets Compose rerun only this function. The SwitchableLambda registered
        // at the end carries controller, show and changed for that rerun.
        composer = composer.startRestartGroup(626339208);
        if (show && ((Boolean) controller.hasFocusState.getValue()).booleanValue()
                && !TextDefaults2.isCollapsed(ComposeInline.selection(controller.getTextFieldValue()))) {
            controller.updateActionModeRects();
        } else {
            controller.dismissActionMode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchableLambda(controller, show, changed));
        }
    }
}
