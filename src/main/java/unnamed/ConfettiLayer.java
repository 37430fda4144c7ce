/*
 * Draws confetti on a Canvas that fills the given modifier. A remembered target flips from 0 to 1
 * after the first composition, and animateFloatAsState turns that into a linear 0 to 1 progress
 * over DURATION_MS. On each frame, draw reads the canvas size and places every particle by a
 * closed-form motion formula at the elapsed time, so nothing per particle is kept between frames.
 * The restart group lets Compose recompose this call alone with the same arguments.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A layer of confetti over its parent (AnimationUtils.animationLayer, the paywall after a
 * purchase): each burst throws its particles, in the theme's primary, secondary and tertiary
 * colours, out of its start point; they fall and fade out over 2.5 s, once.
 */
public final class ConfettiLayer {
    /**
     * Used both for the tween and to turn progress into seconds; progress 0.5 is 1.25 s.
     */
    private static final int DURATION_MS = 2500;
    /**
     * Looked up by their JVM names, which carry a suffix because the Kotlin functions take Color,
     * Offset and Size as inline values. They are cached after the first draw.
     */
    private static Method drawCircle;
    private static Method getSize;

    private ConfettiLayer() {
    }

    public static final void layer(Modifier modifier, List bursts, Object listener, Composer composer, int changed, int defaults) {
        // Must be matched by endRestartGroup at the end; everything between belongs to this call's
        // group.
        composer = composer.startRestartGroup(-1064224520);
        // On the first composition the slot holds Empty, so the state is created at 0 and stored.
        // Later compositions get the same state back.
        composer.startReplaceableGroup(-492369756);
        Object target = composer.rememberedValue();
        if (target == Composer.Companion.getEmpty()) {
            target = ComposableFunctions.createState(0.0f);
            composer.updateRememberedValue(target);
        }
        composer.endReplaceableGroup();
        MutableState targetState = (MutableState) target;
        // After the first composition the target turns to 1, so the progress runs once.
        EffectsKt.SideEffect((Function0) () -> {
            targetState.setValue(1.0f);
            return Unit.INSTANCE;
        }, composer, 0);
        // On the first pass the target is 0, so progress is 0. When the effect sets 1, progress
        // runs linearly to 1 over 2500 ms. The 0.001f threshold lets the animation settle once it
        // is within that distance of the target.
        State progress = AnimateAsStateKt.animateFloatAsState((Float) targetState.getValue(),
                AnimationSpecKt.tween(DURATION_MS, 0, EasingKt.getLinearEasing()), 0.001f, "confetti", null, composer, 0, 16);
        // The three colours are read on each composition, so a theme change recolours the
        // particles.
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.LocalColorScheme);
        long[] colors = {scheme.getPrimary(), scheme.getSecondary(), scheme.getTertiary()};
        // Bit 0 of defaults means the caller left the modifier out. defaults = 1 therefore uses
        // Modifier.Companion, and a null modifier falls back the same way.
        Modifier base = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        // Progress is read inside the draw lambda, not during composition, so each animation frame
        // redraws the canvas.
        CanvasKt.Canvas(SizeKt.fillMaxSize(base, 1.0f), (Function1) scope -> {
            draw((DrawScope) scope, bursts, colors, (Float) progress.getValue());
            return Unit.INSTANCE;
        }, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The scope is null when nothing read here can invalidate the group. Otherwise the restart
        // lambda calls layer again with bit 0 of changed set.
        if (scope != null) {
            scope.updateScope((c, f) -> {
                layer(modifier, bursts, listener, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** The particles at this point of the progress (0 to 1); none once it is over. */
    private static void draw(DrawScope scope, List bursts, long[] colors, float progress) {
        // Nothing is drawn at 0, before the animation starts, or at 1, after it ends. The first
        // frame and every frame once it finishes stay empty.
        if (progress <= 0.0f || progress >= 1.0f) {
            return;
        }
        try {
            if (drawCircle == null) {
                drawCircle = DrawScope.class.getMethod("drawCircle-VaOC9Bg", long.class, float.class, long.class, float.class, DrawStyle.class,
                        ColorFilter.class, int.class);
                getSize = DrawScope.class.getMethod("getSize-NH-jbRc");
            }
            // The size is unpacked like pack's layout: width in the high 32 bits, height in the
            // low.
            long size = (Long) getSize.invoke(scope);
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            // Progress becomes elapsed time; 0.4 gives 0.4 × 2500 / 1000 = 1.0 s.
            float seconds = progress * DURATION_MS / 1000.0f;
            // Gravity scales with the canvas height. After the full 2.5 s, the fall term adds 0.5h
            // × 6.25 / 2 ≈ 1.56h below the start.
            float gravity = height * 0.5f;
            for (int b = 0; b < bursts.size(); b++) {
                AnimationItem burst = (AnimationItem) bursts.get(b);
                // Every burst starts at the horizontal centre; only position.y, a fraction of the
                // height, sets its start. A value of 0.25 on a 2000 px canvas starts at y = 500.
                float startX = width / 2;
                float startY = (float) (burst.position.y * height);
                int count = burst.emitter.count();
                for (int i = 0; i < count; i++) {
                    // Each particle's direction, speed and size are fixed by its index, so every
                    // frame draws the same particles further along.
                    Random random = new Random(31L * b + i);
                    // The angle lies in [0, π), so sin is never negative and every particle starts
                    // moving sideways or down the screen.
                    double angle = random.nextDouble() * Math.PI;
                    // The speed is between 0.3 and 1.0 canvas heights per second.
                    float speed = (0.3f + 0.7f * random.nextFloat()) * height;
                    // The radius is 3 to 6 scaled by density, so particles keep the same physical
                    // size across screens.
                    float radius = (3.0f + 3.0f * random.nextFloat()) * scope.getDensity();
                    float x = startX + (float) Math.cos(angle) * speed * seconds;
                    float y = startY + (float) Math.sin(angle) * speed * seconds + gravity * seconds * seconds / 2;
                    long center = ((long) Float.floatToIntBits(x) << 32) | (Float.floatToIntBits(y) & 0xFFFFFFFFL);
                    // Blend mode 3 is SrcOver, the default.
                    drawCircle.invoke(scope, colors[i % colors.length], radius, center, 1.0f - progress, Fill.INSTANCE, null, 3);
                }
            }
        } catch (ReflectiveOperationException e) {
            // A failed lookup or call is rethrown unchecked on the first frame that draws.
            throw new IllegalStateException(e);
        }
    }
}
