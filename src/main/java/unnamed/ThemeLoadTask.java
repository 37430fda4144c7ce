/*
 * Wraps one ThemeLoader.load call as a Callable. With kind 0, any exception escapes to the caller;
 * with any other kind, every Throwable is caught and turned into a FontResult built with -3.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ThemeLoadTask implements Callable {
    public final int kind;
    public final Context context;
    public final ThemeConfig options;
    public final String themeName;
    public final int variant;

    public final FontResult loadTheme() {
        switch (kind) {
            case 0:
                return ThemeLoader.load(themeName, context, options, variant);
            default:
                FontResult result;
                try {
                    result = ThemeLoader.load(themeName, context, options, variant);
                } catch (Throwable e) {
                    result = new FontResult(-3);
                }
                return result;
        }
    }

    @Override
    public Object call() {
        // Both branches call loadTheme, which applies the kind-specific error handling.
        switch (kind) {
            case 0:
                return this.loadTheme();
            default:
                return this.loadTheme();
        }
    }

    public ThemeLoadTask(String themeName, Context context, ThemeConfig options, int variant, int kind) {
        super();
        this.kind = kind;
        this.themeName = themeName;
        this.context = context;
        this.options = options;
        this.variant = variant;
    }
}
