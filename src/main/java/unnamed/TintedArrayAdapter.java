/*
 * String ArrayAdapter that paints a colored background behind the row whose text matches the
 * config's text. updateTints derives two ColorStateLists from the config's tint list and color.
 * getView uses them: one is a pressed ripple color, the other tints the background for the
 * selected and hovered states. updateTints runs from the constructor, and getView reads only these
 * cached lists, so they stay as built until updateTints runs again.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class TintedArrayAdapter extends ArrayAdapter<String> {
    public final TintConfig config;
    public ColorStateList hoverTint;
    public ColorStateList pressedTint;

    public TintedArrayAdapter(TintConfig config, Context context, int i, String[] strArr) {
        super(context, i, strArr);
        this.config = config;
        updateTints();
    }

    public final void updateTints() {
        ColorStateList pressed;
        ColorStateList hover = null;
        if (this.config.tintList == null) {
            pressed = null;
        } else {
            int[] pressedState = {android.R.attr.state_pressed};
            // Uses the tint list's pressed color for the pressed state and 0 for every other
            // state. The empty state array matches any state, so it has to come last.
            int[] pressedColors = {this.config.tintList.getColorForState(pressedState, 0), 0};
            int[][] pressedStates = {pressedState, new int[0]};
            pressed = new ColorStateList(pressedStates, pressedColors);
        }
        this.pressedTint = pressed;
        // The hover list is built only when there is a non-zero color and a tint list. Its
        // selected and hovered entries each combine the tint list's color for that state with
        // config.color through ColorMixer.composite, and plain config.color is the fallback. Both
        // entries exclude the pressed state.
        if (this.config.color != 0 && this.config.tintList != null) {
            int[] hoveredState = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int[] selectedState = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int colorForState = this.config.tintList.getColorForState(selectedState, 0);
            int colorForState2 = this.config.tintList.getColorForState(hoveredState, 0);
            int[] hoverColors = {ColorMixer.composite(colorForState, this.config.color), ColorMixer.composite(colorForState2, this.config.color), this.config.color};
            int[][] hoverStates = {selectedState, hoveredState, new int[0]};
            hover = new ColorStateList(hoverStates, hoverColors);
        }
        this.hoverTint = hover;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        if (view2 instanceof TextView) {
            TextView textView = (TextView) view2;
            Drawable drawable = null;
            // A background is given only to the row whose text equals the config's text, and only
            // when the color is non-zero. Every other row gets a null background.
            if (this.config.getText().toString().contentEquals(textView.getText()) && this.config.color != 0) {
                ColorDrawable colorDrawable = new ColorDrawable(this.config.color);
                // With a pressed tint, the color drawable takes the hover tint list and is wrapped
                // in a RippleDrawable. Without one, the plain color drawable is used.
                if (this.pressedTint != null) {
                    DrawableTint.setTintList(colorDrawable, this.hoverTint);
                    drawable = new RippleDrawable(this.pressedTint, colorDrawable, null);
                } else {
                    drawable = colorDrawable;
                }
            }
            WeakHashMap map = ViewCompatCache.animatorMap;
            ViewCompatHelper3.setBackgroundCompat(textView, drawable);
        }
        return view2;
    }
}
