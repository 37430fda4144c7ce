/*
 * Input filter bound to a TextView that defers to the shared InputManager's mode: in modes 0 and 3
 * it attaches a handler it creates once, in mode 1 it passes inserted text through the manager,
 * and otherwise it leaves the text unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class ViewInputFilter implements InputFilter {
    public final TextView view;
    public InputHandler handler;

    public ViewInputFilter(TextView view) {
        this.view = view;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // In edit mode the source is returned as is and InputManager is never consulted.
        if (this.view.isInEditMode()) {
            return source;
        }
        switch (InputManager.getInstance().getMode()) {
            case 0:
            case 3:
                InputManager manager = InputManager.getInstance();
                // The handler is created on first use and reused, but is attached again on each
                // call in these modes.
                if (this.handler == null) {
                    this.handler = new InputHandler(this.view, this);
                }
                manager.attach(this.handler);
                return source;
            case 1:
                // Null is passed through, as is the view's own text arriving with an empty dest
                // and a zero range.
                boolean isBackspace = dend == 0 && dstart == 0 && dest.length() == 0 && source == this.view.getText();
                if (isBackspace || source == null) {
                    return source;
                }
                CharSequence charSequence = source;
                // Only the start..end slice is sent, rebased to offset 0: start 2 and end 5 give a
                // three-character sequence filtered over 0 to 3.
                if (!(start == 0 && end == source.length())) {
                    charSequence = source.subSequence(start, end);
                }
                return InputManager.getInstance().filterText(charSequence, 0, charSequence.length());
            default:
                return source;
        }
    }
}
