/*
 * Static wrappers that read and write a View's accessibility state description.
 */
package unnamed;

import android.view.View;

public abstract class StateDescriptionUtils {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static void setStateDescription(View view, CharSequence text) {
        view.setStateDescription(text);
    }
}
