/*
 * Comparator with two modes chosen by kind. Kind 0 orders SizeCache items by ascending priority.
 * Any other kind orders MaterialButtons of a toggle group, and group is read only in that mode.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonComparator implements Comparator {

    public final int kind;
    public final Object group;

    @Override
    public int compare(Object o1, Object o2) {
        SizeCache specModeAndSize;
        SizeCache specModeAndSize2;
        MaterialButton button1;
        MaterialButton button2;
        switch (this.kind) {
            case 0:
                specModeAndSize = (SizeCache) o1;
                specModeAndSize2 = (SizeCache) o2;
                // Ascending order: priorities 3 and 7 give -4, so the first item sorts earlier.
                return specModeAndSize.priority - specModeAndSize2.priority;
            default:
                button1 = (MaterialButton) o1;
                button2 = (MaterialButton) o2;
                // Boolean order puts false first: unchecked buttons come before checked ones, then
                // unpressed before pressed, then the lower child index in the group wins. For
                // example, two unchecked, unpressed buttons at indexes 2 and 0 compare as
                // positive.
                int compareTo2 = Boolean.valueOf(button1.isChecked()).compareTo(Boolean.valueOf(button2.isChecked()));
                if (compareTo2 == 0) {
                    compareTo2 = Boolean.valueOf(button1.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));
                    if (compareTo2 == 0) {
                        compareTo2 = Integer.valueOf(((MaterialButtonToggleGroup) this.group).indexOfChild(button1)).compareTo(Integer.valueOf(((MaterialButtonToggleGroup) this.group).indexOfChild(button2)));
                    }
                }
                return compareTo2;
        }
    }

    public ButtonComparator(Object obj, int i) {
        this.kind = i;
        this.group = obj;
    }
}
