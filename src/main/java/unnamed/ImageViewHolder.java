package unnamed;

import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the views of one image item; every field is final, set once in the constructor and never
 * null-checked.
 */
public final class ImageViewHolder implements Marker15 {
    public final ViewHandle action;
    public final ViewHandle author;
    public final ViewHandle badge;
    public final ViewHandle caption;
    public final ComposeView composeView;
    public final LinearLayout container;
    public final ViewHandle date;
    public final ViewHandle description;
    public final ViewHandle divider;
    public final LinearLayout footer;
    public final ViewHandle icon;

    public final SubsamplingScaleImageView imageView;
    public final ViewHandle overlay;

    public final CircularProgressIndicator progressIndicator;
    public final ViewHandle rating;

    public final ViewHandle subtitle;
    public final ViewHandle tags;
    public final ViewHandle thumbnail;
    public final ViewHandle title;

    /**
     * Parameter order differs from field declaration order. Callers pass handles positionally from
     * title through imageView, so a misordered call silently swaps views.
     */
    public ImageViewHolder(ViewHandle title, ViewHandle subtitle, ViewHandle description, ViewHandle badge, ViewHandle action, ViewHandle icon, ViewHandle thumbnail, ViewHandle overlay, ViewHandle caption, ViewHandle rating, ViewHandle tags, ViewHandle date, ViewHandle author, ViewHandle divider, LinearLayout container, LinearLayout footer, ComposeView composeView, CircularProgressIndicator progressIndicator, SubsamplingScaleImageView imageView) {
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
