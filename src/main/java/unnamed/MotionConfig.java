/*
 * Fixed interaction settings: an unspecified minimum touch target, a touch slop of 16.0,
 * double-tap and long-press timeouts of 300 and 400, and a prepare step that does nothing.
 */
package unnamed;

public final class MotionConfig implements InteractionConfig {
    @Override
    public final long minimumTouchTargetSize() {
        return UnsetValues.UNSPECIFIED_SIZE;
    }

    @Override
    public final float touchSlop() {
        return 16.0f;
    }

    @Override
    public final long doubleTapTimeoutMillis() {
        return 300;
    }

    @Override
    public final long longPressTimeoutMillis() {
        return 400;
    }

    @Override
    public final void prepare() {
    }
}
