/*
 * Immutable settings for one burst of particles: direction and spread, speed and damping, sizes,
 * colors and shapes, lifetime with optional fade-out, position, delay, rotation and emitter. The
 * only constructor takes the position and emitter and fills the rest with fixed defaults. Value
 * equality covers all fourteen fields, and hashCode, equals and toString each list them in the
 * same order, so a new field must be added to all three.
 */
package unnamed;

import java.util.List;

public final class PartyConfig {
    public final int angle;
    public final int spread;
    public final float speed;
    public final float   maxSpeed;
    public final float damping;
    public final List<ParticleSize> size;
    public final List<Integer> colors;
    public final List<Marker19> shapes;
    public final long timeToLive;
    public final boolean fadeOutEnabled;
    public final ShapeBase position;
    public final int delay;
    public final RotationConfig rotation;
    public final ScaleConfig   emitter;

    @Override
    public int hashCode() {
        // Combines fields with the usual multiply-by-31 scheme, wrapping on int overflow; with the
        // default angle 0 and spread 360 the running value is 0, then 0 * 31 + 360 = 360 before
        // the speed bits are mixed in. A null position or emitter makes this throw
        // NullPointerException.
        int result = Integer.hashCode(this.angle);
        result = result * 31 + this.spread;
        // Floats enter by their raw bit pattern, so 0.0f and -0.0f give different hashes.
        result = result * 31 + java.lang.Float.floatToIntBits(this.speed);
        result = result * 31 + java.lang.Float.floatToIntBits(this.maxSpeed);
        result = result * 31 + java.lang.Float.floatToIntBits(this.damping);
        result = result * 31 + this.size.hashCode();
        result = result * 31 + this.colors.hashCode();
        result = result * 31 + this.shapes.hashCode();
        result = result * 31 + Long.hashCode(this.timeToLive);
        // The flag contributes 1 when set and 0 otherwise.
        int fadeOut = this.fadeOutEnabled ? 1 : 0;
        if (fadeOut != 0) {
            fadeOut = 1;
        }

        result = result * 31 + fadeOut;
        result = result * 31 + this.position.hashCode();
        result = result * 31 + this.delay;
        result = result * 31 + this.rotation.hashCode();
        return result * 31 + this.emitter.hashCode();
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        // The printed label is Party, not the class name; with defaults the output starts
        // Party(angle=0, spread=360, speed=30.0.
        sb.append("Party(");
        sb.append("angle=").append(this.angle);
        sb.append(", ");
        sb.append("spread=").append(this.spread);
        sb.append(", ");
        sb.append("speed=").append(this.speed);
        sb.append(", ");
        sb.append("maxSpeed=").append(this.maxSpeed);
        sb.append(", ");
        sb.append("damping=").append(this.damping);
        sb.append(", ");
        sb.append("size=").append(this.size);
        sb.append(", ");
        sb.append("colors=").append(this.colors);
        sb.append(", ");
        sb.append("shapes=").append(this.shapes);
        sb.append(", ");
        sb.append("timeToLive=").append(this.timeToLive);
        sb.append(", ");
        sb.append("fadeOutEnabled=").append(this.fadeOutEnabled);
        sb.append(", ");
        sb.append("position=").append(this.position);
        sb.append(", ");
        sb.append("delay=").append(this.delay);
        sb.append(", ");
        sb.append("rotation=").append(this.rotation);
        sb.append(", ");
        sb.append("emitter=").append(this.emitter);

        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PartyConfig)) {
            return false;
        } else {
            PartyConfig party = (PartyConfig) other;
            // Fields are compared in declaration order and the first difference returns false;
            // ints, the long and the boolean use != while floats, lists and objects go through
            // CoroutineUtils.areEqual.
            if (this.angle != party.angle) {
                return false;
            } else if (this.spread != party.spread) {
                return false;
            } else if (!CoroutineUtils.areEqual(this.speed, party.speed)) {
                return false;
            } else if (!CoroutineUtils.areEqual(this.maxSpeed, party.maxSpeed)) {
                return false;
            } else if (!CoroutineUtils.areEqual(this.damping, party.damping)) {
                return false;
            } else if (!CoroutineUtils.areEqual(this.size, party.size)) {
                return false;
            } else if (!CoroutineUtils.areEqual(this.colors, party.colors)) {
                return false;
            } else if (!CoroutineUtils.areEqual(this.shapes, party.shapes)) {
                return false;
            } else if (this.timeToLive != party.timeToLive) {
                return false;
            } else if (this.fadeOutEnabled != party.fadeOutEnabled) {
                return false;
            } else if (!CoroutineUtils.areEqual(this.position, party.position)) {
                return false;
            } else if (this.delay != party.delay) {
                return false;
            } else if (!CoroutineUtils.areEqual(this.rotation, party.rotation)) {
                return false;
            } else if (!CoroutineUtils.areEqual(this.emitter, party.emitter)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public PartyConfig(ShapeBase position, ScaleConfig emitter)
    {
        // Default lists hold three sizes, four color ints and two shapes, built afresh on each
        // construction.
        List<ParticleSize> size = ColorComposerKt.listOf(new ParticleSize[]{ParticleSize.SMALL, ParticleSize.MEDIUM, ParticleSize.LARGE});
        List<Integer> colors = ColorComposerKt.listOf(new Integer[]{0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF});
        List<Marker19> shapes = ColorComposerKt.listOf(new Marker19[]{ConfettiShape.SQUARE, ConfettiShape.CIRCLE});
        RotationConfig rotation = new RotationConfig();
        // Defaults: direction 0 with a full 360 spread, speed 30 with maxSpeed 0, damping 0.9,
        // timeToLive 2000, fade-out on and no delay; only position and emitter come from the
        // caller.
        this.angle = 0;
        this.spread = 360;
        this.speed = 30f;
        this.maxSpeed = 0f;
        this.damping = 0.9f;
        this.size = size;
        this.colors = colors;
        this.shapes = shapes;
        this.timeToLive = 2000L;
        this.fadeOutEnabled = true;
        this.position = position;
        this.delay = 0;
        this.rotation = rotation;
        this.emitter = emitter;
    }

}
