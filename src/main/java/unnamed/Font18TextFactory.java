/*
 * Builds a text view for a given Context. Each call makes a new FontTextView at 18 scaled pixels,
 * with letter spacing read from a float dimension resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import dev.meldabex.dyntheme.R;

public final class Font18TextFactory extends TaggedValue implements EventChannel {
    /**
     * One shared instance; it holds no state, so it can be reused freely.
     */
    public static final Font18TextFactory INSTANCE = new Font18TextFactory();

    public Font18TextFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Context ctx = (Context) p1;
        FontTextView text = new FontTextView(ctx, null);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale.
        text.setTextSize(2, 18.0f);
        Resources resources = ctx.getResources();
        ThreadLocal threadLocal = FontCache.DEFAULT;
        float floatResource = ResourceUtils.getFloatResource(resources, R.dimen.font_inter_spacing_18);
        text.setLetterSpacing(floatResource);
        return text;
    }
}
