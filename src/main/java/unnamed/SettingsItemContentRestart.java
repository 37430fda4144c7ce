/*
 * Wraps a call to SettingsItemContent as a two-argument composable function that re-invokes it
 * with the captured settings arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsItemContentRestart extends TaggedValue implements Function2 {
    public final SettingsItemConfig config;
    public final String title;
    public final Modifier icon;
    public final StartConstants theme;
    public final SettingsColors colors;
    public final float weight;
    public final ColorFilterHolder shape;
    public final int changedFlags;
    public final int defaultFlags;

    public SettingsItemContentRestart(SettingsItemConfig config, String title, Modifier icon, StartConstants theme, SettingsColors colors, float weight, ColorFilterHolder shape, int changedFlags, int defaultFlags) {
        super(2);
        this.config = config;
        this.title = title;
        this.icon = icon;
        this.theme = theme;
        this.colors = colors;
        this.weight = weight;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Uses the caller's composer but replaces the incoming int with stored changedFlags,
        // lowest bit set, and passes defaultFlags unchanged. A non-Number second argument throws
        // when unboxed.
        ColorComposerKt.SettingsItemContent(this.config, this.title, this.icon, this.theme, this.colors, this.weight, this.shape, composer, this.changedFlags | 1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
