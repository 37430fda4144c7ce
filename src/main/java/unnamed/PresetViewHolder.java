/*
 * Holds references to a preset row's root, action button, title and cancel view, with no behaviour
 * of its own.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PresetViewHolder implements Marker15 {
    public final ViewGroup root;
    public final Button actionButton;
    public final TextView titleView;
    public final TextView cancelButton;

    /**
     * Radio-button layout: a RadioButton is a Button, so it fits the Button field, and the cancel
     * view is a plain TextView.
     */
    public PresetViewHolder(LinearLayout root, RadioButton actionButton, TextView titleView, TextView cancelButton) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.cancelButton = cancelButton; }
    /**
     * Constraint layout: here the cancel view is a Button, which is stored through its TextView
     * supertype.
     */
    public PresetViewHolder(ConstraintLayout root, Button actionButton, TextView titleView, Button cancelButton) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.cancelButton = cancelButton; }
    
}
