/*
 * Holds an elevation constant of 30 and two modifiers built once at class load, by passing the
 * companion Modifier and an OutlineShape of 0 or 1 to Closeables.createState.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class MotionDefaults3 {

    public static final float ElevationDp = 30f;
    public static final Modifier EnterTransition;
    public static final Modifier ExitTransition;

    static {
        final Object marker = Modifier.Companion;
        final Modifier theme = Modifier.Companion;
        EnterTransition = Closeables.createState(theme, new OutlineShape(0));
        ExitTransition = Closeables.createState(theme, new OutlineShape(1));
    }
}
