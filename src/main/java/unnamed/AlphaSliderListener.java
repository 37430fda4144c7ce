/*
 * Applies a slider-chosen alpha to the picker's colors. On each progress change it shows the
 * slider position as a percentage, replaces the alpha of every preset color in the adapter,
 * restyles each preset cell already in the grid, and finally updates the dialog's selected color.
 * All the state it touches belongs to the PickerDialog held in target, and the listener keeps none
 * of its own.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.jaredrummler.android.colorpicker.ColorPanelView;

import dev.meldabex.dyntheme.R;

import java.util.Locale;

public final class AlphaSliderListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Must be a PickerDialog: every use casts it, so any other object fails with
     * ClassCastException on the first progress change.
     */
    public final Object target;

    public AlphaSliderListener(Object printer) {
        this.target = printer;
    }

    /**
     * The label shows progress as a truncated percentage of 255, for example progress 128 gives
     * 12800 / 255 = 50, so "50%".
     */
    @Override
    public final void onProgressChanged(SeekBar xT, int i, boolean b) {
        ((PickerDialog) this.target).alphaPercentText.setText(String.format(Locale.ENGLISH, "%d%%",
                Integer.valueOf((int) (((double) i * 100.0D) / 255.0D))));
        // Alpha falls as progress rises, so progress 128 gives alpha 127 and progress 0 gives full
        // alpha 255.
        final int alpha = 0xFF - i;
        // Only the alpha of each preset is replaced and its red, green and blue stay the same;
        // notifyDataSetChanged afterwards makes the adapter rebind with the new values.
        for (int i2 = 0; i2 < (((PickerDialog) this.target).presetAdapter).colors.length; ++i2) {
            int color = (((PickerDialog) this.target).presetAdapter).colors[i2];
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);

            (((PickerDialog) this.target).presetAdapter).colors[i2] = Color.argb(alpha, red, green, blue);
        }
        (((PickerDialog) this.target).presetAdapter).notifyDataSetChanged();
        // Cells already in the grid are also changed directly, each using the color its panel
        // currently holds.
        for (int i3 = 0; i3 < (((PickerDialog) this.target).presetGrid).getChildCount(); ++i3) {
            FrameLayout frameLayout = (FrameLayout) (((PickerDialog) this.target).presetGrid).getChildAt(i3);
            ColorPanelView panelView = (ColorPanelView) frameLayout.findViewById(R.id.cpv_color_panel_view);
            ImageView imageView = (ImageView) frameLayout.findViewById(R.id.cpv_color_image_view);
            // The cell's original border color is saved in its tag only the first time, so a later
            // call with a high alpha can restore it.
            if (frameLayout.getTag() == null) {
                frameLayout.setTag(panelView.getBorderColor());
            }
            int color = panelView.getColor();
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);

            int argb = Color.argb(alpha, red, green, blue);
            // At alpha 165 or below, the border uses the color's RGB with 0xFF000000 OR-ed in,
            // which makes it fully opaque. Above 165 the saved original border comes back.
            if (alpha <= 90 + 75) {
                panelView.setBorderColor(0xFF000000 | argb);
            } else {
                panelView.setBorderColor((Integer) frameLayout.getTag());
            }
            // Only panels whose tag is Boolean true get their icon tinted. The tint is -16777216
            // (opaque black) when alpha is 165 or below or when luminance is at least 0.65, and -1
            // (opaque white) otherwise.
            if (panelView.getTag() != null && (Boolean) panelView.getTag()) {
                if (alpha <= 165) {
                    imageView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                } else if (ColorMetrics.luminance(argb) >= 0.65D) {
                    imageView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                } else {
                    imageView.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                }
            }
            panelView.setColor(argb);
        }
        // The selected color gets the same alpha as the presets, with its RGB kept.
        int red = Color.red(((PickerDialog) this.target).selectedColor);
        int green = Color.green(((PickerDialog) this.target).selectedColor);
        int blue = Color.blue(((PickerDialog) this.target).selectedColor);

        (((PickerDialog) this.target).selectedColor) = Color.argb(alpha, red, green, blue);
    }

    /**
     * Touch start and stop need no handling, because all the work happens in onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
