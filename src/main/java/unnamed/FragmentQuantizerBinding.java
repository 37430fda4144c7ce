/*
 * QuantizerBinder builds one binding from its views, and callers read the views straight from the
 * fields. The class has no methods and keeps nothing beyond these nineteen views. The fields are
 * listed alphabetically, so the constructor's parameter list, not the field list, gives the order
 * a caller must follow.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The binding of fragment_quantizer (made by QuantizerBinder): its fourteen colour samples, their
 * two rows, the compose view, the loading progress and the wallpaper view; every field is final,
 * set once in the constructor and never null-checked.
 */
public final class FragmentQuantizerBinding implements Marker15 {
    /**
     * Each of the fourteen ColorSampleBinding fields binds one included colour sample. Which
     * sample a field holds is set only by its position in the constructor call.
     */
    public final ColorSampleBinding action;
    public final ColorSampleBinding author;
    public final ColorSampleBinding badge;
    public final ColorSampleBinding caption;
    /**
     * The seventeenth constructor argument, after the two rows.
     */
    public final ComposeView composeView;
    /**
     * container is the fifteenth constructor argument and footer the sixteenth; these are the two
     * rows that hold the samples.
     */
    public final LinearLayout container;
    public final ColorSampleBinding date;
    public final ColorSampleBinding description;
    public final ColorSampleBinding divider;
    public final LinearLayout footer;
    public final ColorSampleBinding icon;

    /**
     * The last constructor argument. SubsamplingScaleImageView decodes large images in tiles, so
     * the wallpaper can be shown and zoomed without decoding it whole.
     */
    public final SubsamplingScaleImageView imageView;
    public final ColorSampleBinding overlay;

    /**
     * The eighteenth constructor argument, just before imageView.
     */
    public final CircularProgressIndicator progressIndicator;
    public final ColorSampleBinding rating;

    public final ColorSampleBinding subtitle;
    public final ColorSampleBinding tags;
    public final ColorSampleBinding thumbnail;
    public final ColorSampleBinding title;

    /**
     * Parameter order differs from field declaration order. Callers pass handles positionally from
     * title through imageView, so a misordered call silently swaps views.
     */
    public FragmentQuantizerBinding(ColorSampleBinding title, ColorSampleBinding subtitle, ColorSampleBinding description, ColorSampleBinding badge, ColorSampleBinding action, ColorSampleBinding icon, ColorSampleBinding thumbnail, ColorSampleBinding overlay, ColorSampleBinding caption, ColorSampleBinding rating, ColorSampleBinding tags, ColorSampleBinding date, ColorSampleBinding author, ColorSampleBinding divider, LinearLayout container, LinearLayout footer, ComposeView composeView, CircularProgressIndicator progressIndicator, SubsamplingScaleImageView imageView) {
        // Each parameter goes to the field of the same name, and every field is final, so this is
        // the only place any of them is set.
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.badge = badge;
        this.action = action;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.overlay = overlay;
        this.caption = caption;
        this.rating = rating;
        this.tags = tags;
        this.date = date;
        this.author = author;
        this.divider = divider;
        this.container = container;
        this.footer = footer;
        this.composeView = composeView;
        this.progressIndicator = progressIndicator;
        this.imageView = imageView;
    }
}
