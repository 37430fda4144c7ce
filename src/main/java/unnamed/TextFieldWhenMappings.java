/*
 * Built once when the class loads: an array sized to Handle's values and indexed by ordinal, so a
 * switch over a Handle can read its branch number; any Handle not set here maps to 0.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

/**
 * The when-branch table of a text field's magnifier (DispatchingTask kind 4): for each Handle by
 * ordinal, 1 for the cursor, 2 for the selection start, 3 for its end.
 */
public final class TextFieldWhenMappings {
    public static final int[] $SwitchMap$unnamed$DragHandle;

    static {
        int[] map = new int[Handle.values().length];
        map[Handle.Cursor.ordinal()] = 1;
        map[Handle.SelectionStart.ordinal()] = 2;
        map[Handle.SelectionEnd.ordinal()] = 3;
        $SwitchMap$unnamed$DragHandle = map;
    }

    private TextFieldWhenMappings() {
    }
}
