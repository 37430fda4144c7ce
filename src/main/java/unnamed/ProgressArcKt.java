/*
 * The diameter is a static final float set from a literal, so its value is copied into Java
 * callers at build time.
 */
package unnamed;

/**
 * Size of the other circular progress indicator that ProgressArcDrawer's mode 0 draws: its diameter in dp
 * (40, the Material circular indicator's).
 */
public final class ProgressArcKt {
    public static final float progressSize = 40.0F;

    private ProgressArcKt() {
    }
}
