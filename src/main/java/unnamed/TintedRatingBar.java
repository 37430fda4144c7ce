/*
 * RatingBar created with the ratingBarStyle attribute. Its helper loads the tint attributes and
 * may hold a bitmap; when it does, the measured width is set to fit one bitmap per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import dev.meldabex.dyntheme.R;

public final class TintedRatingBar extends RatingBar {

    public final TintHelper helper;

    public TintedRatingBar(Context context, AttributeSet attrs) {

        super(context, attrs, R.attr.ratingBarStyle);
        TintUtils.install(this, this.getContext());
        this.helper = new TintHelper(this);
        this.helper.loadAttributes(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(
            int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = this.helper.bitmap;
        if (bitmap != null) {
            // The requested width is bitmap width × star count, for example 24 px × 5 = 120,
            // resolved against the spec; the height stays as measured.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
