/*
 * A single function object whose behaviour is chosen by stage, with five untyped slots whose
 * meaning depends on that stage. Stage 0 draws a text cursor line over the drawn content and fades
 * it with an animated alpha. Stage 1 shows a popup, pushes new parameters into it and returns a
 * TaskRunnable wrapping it. Any other stage runs one frame of a particle system: it measures the
 * time since the last frame, emits new particles from each active entry, moves and ages the
 * existing ones, and publishes snapshots of the visible particles into a state holder.
 */
package unnamed;

import android.graphics.Rect;

import androidx.compose.foundation.text.TextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupProperties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ParticleUpdateContinuation extends TaggedValue implements EventChannel {

    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the particle branch.
     */
    public final int stage;
    /**
     * Stage 0: the animated alpha; stage 1: the popup; otherwise: state holding the previous frame
     * time.
     */
    public final Object target;
    /**
     * Stage 0: the offset mapping; stage 1: a Function0 for the popup; otherwise: state that
     * receives the snapshot list.
     */
    public final Object holder;
    /**
     * Stage 0: the text field value; stage 1: the popup properties; otherwise: a holder whose
     * value is the list of particle entries.
     */
    public final Object context;
    /**
     * Stage 0: the text field state; stage 1: a string; otherwise: an optional counter incremented
     * for expired entries.
     */
    public final Object callback;
    /**
     * Stage 0: the line brush; stage 1: the layout direction; otherwise: state holding the
     * emission bounds rect.
     */
    public final Object bounds;

    @Override
    public final Object invoke(Object value) {
        switch (this.stage) {
            case 0:
            {
                // Draws the cursor at the current selection start.
                ContentDrawScope scope = (ContentDrawScope) value;
                // Content is drawn first so the cursor line lands on top of it.
                scope.drawContent();
                float alpha = ColorComposerKt.clamp(((Number) ((AnimatedVector) this.target).currentValue()).floatValue(), 0.0f, 1.0f);
                // A fully transparent cursor skips the layout lookup and the drawing.
                if (alpha != 0.0f)
                {
                    OffsetMapping textField = (OffsetMapping) this.holder;
                    long selection = ComposeInline.selection((TextFieldValue) this.context);
                    // The high 32 bits of the packed selection give its start, which is mapped
                    // into transformed-text offsets before the layout is asked.
                    int selectionIndex = textField.originalToTransformed((int) (selection >> 32));
                    TextLayoutResultProxy contentSnapshot = ((TextFieldState) this.callback).getLayoutResult();
                    TextLayoutResult lines;
                    androidx.compose.ui.geometry.Rect cursorRect;
                    if (contentSnapshot != null && (lines = contentSnapshot.getValue()) != null)
                    {
                        cursorRect = lines.getCursorRect(selectionIndex);
                    }
                    else
                    {
                        // Without a layout yet, the line is drawn at the origin with zero height.
                        cursorRect = new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, 0.0f, 0.0f);
                    }

                    float handleHeight = ComposeInline.toPx(scope, MotionDefaults.defaultElevation);
                    float halfHeight = handleHeight / 2;
                    float handleX = cursorRect.getLeft() + halfHeight;
                    // Half the stroke width is added to the cursor's left edge, and the result is
                    // capped so the stroke stays inside the drawing: width 2, left 99 and draw
                    // width 100 give x 100, capped to 99.
                    float maxX = PackedSize2.getWidth(ComposeInline.drawSize(scope)) - halfHeight;
                    if (handleX > maxX)
                    {
                        handleX = maxX;
                    }
                    long startPx = CornerSizes2.pack(handleX, cursorRect.getTop());
                    long endPx = CornerSizes2.pack(handleX, cursorRect.getBottom());
                    Brush fillBrush = (Brush) this.bounds;
                    Objects.requireNonNull(DrawScope.Companion);
                    ComposeInline.drawLine(scope, fillBrush, startPx, endPx, handleHeight, alpha);
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                EmptyHolder container = (EmptyHolder) value;
                PopupLayout view = (PopupLayout) this.target;
                view.show();
                ((PopupLayout) this.target).updateParameters((Function0) this.holder, (PopupProperties) this.context, (String) this.callback, (LayoutDirection) this.bounds);
                PopupLayout toggleView = (PopupLayout) this.target;
                return new TaskRunnable(toggleView, 9);
            }
            default:
            {
                // Advances every particle emitter by the time elapsed since the previous frame.
                long currentTime = ((Number) value).longValue();
                long updateTime;
                // A stored time of 0 or less means there was no earlier frame, so the first frame
                // advances everything by zero; with a stored 1000 and now 1016, the step is 16 ms.
                // The current time is then stored for the next frame before any updates run.
                if (((Number) ((MutableState) this.target).getValue()).longValue() > 0L)
                {
                    updateTime = currentTime - ((Number) ((MutableState) this.target).getValue()).longValue();
                }
                else
                {
                    updateTime = 0L;
                }
                ((MutableState) this.target).setValue(currentTime);
                MutableState particleHolder = (MutableState) this.holder;
                Holder3 state = (Holder3) this.context;
                Object particleState = state.value;
                Iterable particles;
                if (particleState == null)
                {
                    particles = null;
                }
                else
                {
                    particles = (List) particleState;
                }
                Counter counter = (Counter) this.callback;
                MutableState boundsState = (MutableState) this.bounds;
                ArrayList particleUpdates = new ArrayList(CollectionUtils.sizeOrDefault(particles, 10));
                // Expects the holder to contain the entry list; each entry contributes one list of
                // snapshots, and these are flattened at the end.
                final Iterator iterator = particles.iterator();
                while (iterator.hasNext())
                {
                    ParticleEntry entry = (ParticleEntry) iterator.next();
                    long firstUpdateTime = entry.spawnTime;
                    Object newParticles;
                    // Uses wall-clock time rather than the frame time: an entry younger than its
                    // configured delay yields an empty list and is not advanced at all.
                    if (System.currentTimeMillis() - firstUpdateTime < entry.config.delay)
                    {
                        newParticles = EmptyList.INSTANCE;
                    }
                    else
                    {
                        // In each frame that processes an expired entry, the counter is
                        // incremented once, provided a counter was supplied.
                        boolean notifyLimit = entry.isExpired() && counter != null;
                        if (notifyLimit)
                        {
                            Object items = state.value;
                            int expiredCount = 0;
                            List expiredItems;
                            if (items == null)
                            {
                                expiredItems = null;
                            }
                            else
                            {
                                expiredItems = (List) items;
                            }
                            boolean shouldIncrement = !(expiredItems instanceof Collection) || !expiredItems.isEmpty();
                            Object item;
                            if (shouldIncrement)
                            {
                                Iterator expiredIterator = expiredItems.iterator();
                                while (expiredIterator.hasNext())
                                {
                                    item = expiredIterator.next();
                                    if (!((ParticleEntry) item).isExpired() && (++expiredCount < 0))
                                    {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                            counter.increment();
                        }
                        // All motion below is scaled by this step in seconds, which is 0.016 for a
                        // 16 ms frame.
                        float timeDeltaSeconds = updateTime / 1000.0f;
                        Rect bounds = (Rect) boundsState.getValue();
                        Object particles1;
                        // Inactive entries stop emitting, but their existing particles still move
                        // and age.
                        if (entry.active)
                        {
                            ArrayList particles2 = entry.particles;
                            ParticleJitter jitter = entry.jitter;
                            PartyConfig config = entry.config;
                            // driftX accumulates seconds not yet turned into particles; driftY
                            // totals the milliseconds this entry has been active.
                            jitter.driftX += timeDeltaSeconds;
                            ScaleConfig density = jitter.density;
                            long duration = density.duration;
                            float durationMillis = duration;
                            float durationSeconds = durationMillis / 1000.0f;
                            float driftY = jitter.driftY;
                            // On the first active frame, a step longer than the whole emission
                            // duration is capped, so it cannot emit more than one duration's worth
                            // of particles.
                            if (driftY == 0.0f && timeDeltaSeconds > durationSeconds)
                            {
                                jitter.driftX = durationSeconds;
                            }
                            EmptyList emptyItems = EmptyList.INSTANCE;
                            float driftX = jitter.driftX;
                            float interval = density.interval;
                            // A duration of 0 never expires; otherwise emission stops once the
                            // active time reaches it.
                            boolean durationExpired = duration != 0L && driftY >= durationMillis;
                            Collection resetItems;
                            if (driftX >= interval && !durationExpired)
                            {
                                // One particle is emitted per full interval accumulated: interval
                                // 0.05 and driftX 0.12 emit 2, and the modulo below keeps 0.02 for
                                // the next frame.
                                int particleCount = (int) (driftX / interval);
                                IntProgression range = new IntRange(1, particleCount);
                                ArrayList resetParticles = new ArrayList(CollectionUtils.sizeOrDefault(range, 10));
                                IntIterator rangeIterator = range.iterator();
                                while (rangeIterator.hasNext())
                                {
                                    rangeIterator.nextInt();
                                    List sizes = config.size;
                                    // Size, shape and colour are each picked uniformly from the
                                    // config lists, which must not be empty.
                                    ParticleSize sizeOption = (ParticleSize) sizes.get(jitter.random.nextInt(sizes.size()));
                                    SizeFloat calculateOrigin2 = jitter.resolveSize(config.position, bounds);
                                    Vector2 vector2 = new Vector2(calculateOrigin2.width, calculateOrigin2.height);
                                    float vpX = sizeOption.base * jitter.scale;
                                    float vpY = sizeOption.offset;
                                    // The offset ranges from offset up to offset times one plus
                                    // variance.
                                    float offset = (sizeOption.variance * jitter.random.nextFloat() * vpY) + vpY;
                                    List shapes = config.shapes;
                                    Marker19 marker19 = (Marker19) shapes.get(jitter.random.nextInt(shapes.size()));
                                    List colors = config.colors;
                                    int color = ((Number) colors.get(jitter.random.nextInt(colors.size()))).intValue();
                                    long timeToLive = config.timeToLive;
                                    boolean fadeOutEnabled = config.fadeOutEnabled;
                                    float maxSpeed = config.maxSpeed;
                                    float speed;
                                    // A maxSpeed of -1 means a fixed speed; otherwise the speed is
                                    // uniform between speed and maxSpeed.
                                    if (maxSpeed == -1.0f)
                                    {
                                        speed = config.speed;
                                    }
                                    else
                                    {
                                        float minSpeed = config.speed;
                                        speed = jitter.random.nextFloat() * (maxSpeed - minSpeed) + minSpeed;
                                    }
                                    int spread = config.spread;
                                    double angle;
                                    if (spread == 0)
                                    {
                                        angle = config.angle;
                                    }
                                    else
                                    {
                                        int baseAngle = config.angle;
                                        int halfSpread = spread / 2;
                                        int minAngle = baseAngle - halfSpread;
                                        // The range width works out to twice halfSpread, so angle
                                        // 90 with spread 60 picks from 60 to 120 degrees, while an
                                        // odd spread of 45 gives 68 to 112 because of integer
                                        // halving.
                                        angle = minAngle + jitter.random.nextDouble() * (halfSpread + baseAngle - minAngle);
                                    }
                                    double radians = Math.toRadians(angle);
                                    // The velocity is the speed split into x and y components by
                                    // the angle.
                                    Vector2 vector21 = new Vector2((float) Math.cos(radians) * speed, speed * (float) Math.sin(radians));
                                    float damping = config.damping;
                                    float offset2 = jitter.jitter(config.rotation);
                                    RotationConfig rotationConfig2 = config.rotation;
                                    float rotation2D = offset2 * rotationConfig2.multiplier2D;
                                    float rotation3D = jitter.jitter(rotationConfig2) * config.rotation.multiplier3D;
                                    float scale = jitter.scale;
                                    Particle particle = new Particle(vector2, color, vpX, offset, marker19, timeToLive, fadeOutEnabled, vector21, damping, rotation3D, rotation2D, scale);
                                    resetParticles.add(particle);
                                }
                                jitter.driftX %= interval;
                                resetItems = resetParticles;
                            }
                            else
                            {
                                resetItems = emptyItems;
                            }
                            // Advances the active time by the step in milliseconds, which feeds
                            // the duration check on the next frame.
                            jitter.driftY += timeDeltaSeconds * 1000.0f;
                            // New particles are appended to the entry's own list, so they are also
                            // updated in this same frame.
                            particles2.addAll(resetItems);
                            particles1 = particles2;
                        }
                        else
                        {
                            particles1 = entry.particles;
                        }
                        Iterator iterator01 = ((Iterable) particles1).iterator();
                        while (iterator01.hasNext())
                        {
                            Particle particle = (Particle) iterator01.next();
                            Vector2 acceleration = particle.acceleration;
                            // Acceleration is divided by spread before it is added to velocity.
                            float frameFactor = (1.0f / particle.spread);
                            Vector2 velocity = particle.velocity;
                            velocity.x += acceleration.x * frameFactor;
                            velocity.y += acceleration.y * frameFactor;
                            // A particle below the bounds' height has its alpha zeroed and skips
                            // the rest of the update.
                            if (particle.position.y > bounds.height())
                            {
                                particle.alpha = 0;
                            }
                            else
                            {
                                Vector2 force = particle.force;
                                Vector2 velocity2 = particle.velocity;
                                force.x = (force.x + velocity2.x) * particle.drag;
                                force.y = (force.y + velocity2.y) * particle.drag;
                                Vector2 position = particle.position;
                                // Multiplying by 60 times the step makes one 60 fps frame the
                                // unit: at a step of 1/60, the factor is just rotationSpeed.
                                float fadeRate = 60.0f * timeDeltaSeconds * particle.rotationSpeed;
                                position.x += force.x * fadeRate;
                                position.y += force.y * fadeRate;
                                // startTime counts down by the step in milliseconds; reaching zero
                                // either hides a non-looping particle or starts fading a looping
                                // one.
                                long startTime = particle.startTime - (long) (1000 * timeDeltaSeconds);
                                particle.startTime = startTime;
                                if (startTime <= 0)
                                {
                                    if (!particle.looping)
                                    {
                                        particle.alpha = 0;
                                    }
                                    else
                                    {
                                        int pi = particle.alpha;
                                        byte fadeStep = 5;
                                        // Fades by 5 per 60 fps frame: a 16 ms step removes (int)
                                        // 4.8 = 4, and the result never drops below 0.
                                        int newAlpha = pi - (int) (fadeStep * timeDeltaSeconds * 60.0f);
                                        if (newAlpha < 0)
                                        {
                                            newAlpha = 0;
                                        }
                                        particle.alpha = newAlpha;
                                    }
                                }
                                // progress accumulates rotation and wraps back to 0 once it
                                // reaches 360.
                                particle.progress += particle.rotation * timeDeltaSeconds * 60.0f;
                                if (particle.progress >= 360.0f)
                                {
                                    particle.progress = 0.0f;
                                }
                                particle.size -= Math.abs(particle.friction) * timeDeltaSeconds * 60.0f;
                                if (particle.size < 0.0f)
                                {
                                    // A particle that has shrunk below zero restarts at its start
                                    // size.
                                    particle.size = particle.startSize;
                                }
                                // elapsed is 1 at full size or zero size and 0 at half size.
                                particle.elapsed = Math.abs(particle.size / particle.startSize - 0.5f) * 2;
                                // Replaces the top byte of the colour with alpha: alpha 128 over
                                // 0xFF00FF00 gives 0x8000FF00.
                                particle.age = particle.alpha << 24 | particle.color & 16777215;
                                Vector2 vector202 = particle.position;
                                // Visibility is tested after moving, with the position truncated
                                // to ints.
                                particle.visible = bounds.contains((int) vector202.x, (int) vector202.y);
                            }
                        }
                        // This removal runs on the entry's own list, before the visibility filter
                        // below builds a separate copy.
                        CollectionExtensionsKt.removeAllWhere(entry.particles, VariantProvider12.INSTANCE);
                        ArrayList particles5 = entry.particles;
                        ArrayList filteredList = new ArrayList();
                        Iterator iterator02 = particles5.iterator();
                        while (iterator02.hasNext())
                        {
                            Object element = iterator02.next();
                            if (((Particle) element).visible)
                            {
                                filteredList.add(element);
                            }
                        }
                        ArrayList newParticles2 = new ArrayList(CollectionUtils.sizeOrDefault(filteredList, 10));
                        Iterator iterator03 = filteredList.iterator();
                        while (iterator03.hasNext())
                        {
                            Particle particle = (Particle) iterator03.next();
                            float startSize = particle.startSize;
                            // Snapshots use startSize for both width and height, not the current
                            // shrinking size.
                            ParticleSnapshot snapshot = new ParticleSnapshot(particle.position.x, particle.position.y, startSize, startSize, particle.age, particle.progress, particle.elapsed, particle.easing, particle.alpha);
                            newParticles2.add(snapshot);
                        }
                        newParticles = newParticles2;
                    }
                    particleUpdates.add(newParticles);
                }
                // The per-entry lists are flattened into one list and published in a single state
                // write.
                particleHolder.setValue(CollectionUtils.flatten(particleUpdates));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the five slots and the stage unchanged; the stage alone decides how invoke reads
     * them.
     */
    public ParticleUpdateContinuation(Object target, Object holder, Object context, Object callback, Object bounds, int stage) {
        super(1);
        this.stage = stage;
        this.target = target;
        this.holder = holder;
        this.context = context;
        this.callback = callback;
        this.bounds = bounds;
    }
}
