/*
 * Immutable pair of a burst's start position and its emitter settings, both fixed at construction.
 */
package unnamed;

/** One confetti burst (as Konfetti's Party): where it starts and how it emits. */
public final class AnimationItem {
    public final RelativeOffset position;
    public final AnimationSpecBuilder emitter;

    public AnimationItem(RelativeOffset position, AnimationSpecBuilder emitter) {
        this.position = position;
        this.emitter = emitter;
    }
}
