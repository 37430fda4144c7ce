/*
 * Builds the table once, at class load, sized by the number of Handle constants. Any Handle not
 * listed keeps 0, which matches no branch.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

/**
 * The when-branch table of a SelectionContainer's magnifier (DispatchingTask kind 3): for each
 * Handle by ordinal, 1 for the selection start, 2 for its end, 3 for the cursor.
 */
public final class SelectionWhenMappings {
    public static final int[] $SwitchMap$unnamed$DragHandle;

    static {
        int[] map = new int[Handle.values().length];
        map[Handle.SelectionStart.ordinal()] = 1;
        map[Handle.SelectionEnd.ordinal()] = 2;
        map[Handle.Cursor.ordinal()] = 3;
        $SwitchMap$unnamed$DragHandle = map;
    }

    private SelectionWhenMappings() {
    }
}
