/*
 * Maps a Boolean to one of two string resource ids: the plain Okay description when it is true,
 * the no-colours text when it is false.
 */
package unnamed;

import dev.meldabex.dyntheme.R;

import kotlin.jvm.functions.Function1;

/**
 * The overview model's mapping of its colorsChanged flag (whether the system wallpaper gives
 * colours) to the text shown for the Okay status.
 */
public final class StateLambda implements Function1 {
    public final Object target;
    public final int $id;

    public StateLambda(Object target, int id) {
        this.target = target;
        this.$id = id;
    }

    @Override
    public final Object invoke(Object hasColors) {
        // The argument must be a Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException when it is unboxed.
        return (Boolean) hasColors ? R.string.overview_status_okay_desc : R.string.overview_status_okay_desc_no_colors;
    }
}
