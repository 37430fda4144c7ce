/*
 * Resolves a colour resource against the context's current theme and converts the packed int
 * colour into the long colour form.
 */
package unnamed;

import android.content.Context;

public final class ColorResolver {
    public static final ColorResolver instance = new ColorResolver();

    public final long resolveColor(Context context, int resId) {
        return ColorMathKt.toLongBits(context.getResources().getColor(resId, context.getTheme()));
    }
}
