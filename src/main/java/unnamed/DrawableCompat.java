/*
 * Static helpers that forward each call unchanged to the matching Drawable method, covering
 * hotspots, theming, tinting, the color filter and XML inflation. None of them adds checks or
 * fallbacks, so each behaves exactly like the Drawable method it calls.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DrawableCompat {
    /**
     * Hotspot bounds limit the area in which hotspot feedback, such as a ripple, is drawn.
     */
    public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
        drawable.setHotspotBounds(left, top, right, bottom);
    }

    public static void applyTheme(Drawable drawable, Resources.Theme t) {
        drawable.applyTheme(t);
    }

    public static boolean canApplyTheme(Drawable drawable) {
        return drawable.canApplyTheme();
    }

    public static ColorFilter getColorFilter(Drawable drawable) {
        return drawable.getColorFilter();
    }

    public static void setHotspot(Drawable drawable, float x, float y) {
        drawable.setHotspot(x, y);
    }

    /**
     * A single tint color replaces any tint list that was set earlier; passing null to setTintList
     * clears tinting.
     */
    public static void setTint(Drawable drawable, int tintColor) {
        drawable.setTint(tintColor);
    }

    /**
     * IOException and XmlPullParserException from Drawable.inflate reach the caller unchanged.
     */
    public static void inflateDrawable(Drawable drawable, Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme t) throws IOException, XmlPullParserException {
        drawable.inflate(res, parser, attrs, t);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    /**
     * The mode only sets how the tint from setTint or setTintList is blended; it has no effect on
     * its own.
     */
    public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        drawable.setTintMode(tintMode);
    }
}
