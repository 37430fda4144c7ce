/*
 * Wraps one ripple indication, built once per instance in the constructor. create asks the ripple
 * for an instance remembered in the current composition. equals and hashCode go through the ripple
 * alone, so two SurfaceStates compare as their ripples do. The constructor handle is resolved
 * once, on first construction, inside the nested Handles class.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A ripple (Compose material-ripple's rememberRipple): bounded to its component or not, of the
 * given radius (NaN: the component's size) and of the colour in the state (Color.Unspecified: the
 * content colour). It hands on to material-ripple's PlatformRipple, made through its constructor
 * (internal to Kotlin) and looked up by name, so material-ripple-android must be on the runtime
 * classpath.
 */
public final class SurfaceState implements SessionFactory {
    public final boolean bounded;
    public final float radius;
    public final State color;
    public final Indication ripple;

    public SurfaceState(boolean bounded, float radius, State color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        try {
            // Calls the constructor with a null DefaultConstructorMarker as its last argument.
            this.ripple = (Indication) Handles.PLATFORM_RIPPLE.invoke(bounded, radius, color, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (Throwable e) {
            // Runtime exceptions pass through as they are. Errors, such as the LinkageError from a
            // missing class, and checked throwables come out wrapped in IllegalStateException.
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }

    @Override
    public final IndicationInstance create(InteractionSource config, Composer selection) {
        return this.ripple.rememberUpdatedInstance(config, selection, 0);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SurfaceState && this.ripple.equals(((SurfaceState) other).ripple);
    }

    @Override
    public final int hashCode() {
        return this.ripple.hashCode();
    }

    private static final class Handles {
        static final MethodHandle PLATFORM_RIPPLE;

        static {
            try {
                // Handles is initialized only when the constructor first reads PLATFORM_RIPPLE. A
                // failed lookup's LinkageError is thrown then, and any later use of Handles fails
                // with NoClassDefFoundError.
                PLATFORM_RIPPLE = MethodHandles.publicLookup().findConstructor(Class.forName("androidx.compose.material.ripple.PlatformRipple"),
                        MethodType.methodType(void.class, boolean.class, float.class, State.class, kotlin.jvm.internal.DefaultConstructorMarker.class));
            } catch (ReflectiveOperationException e) {
                throw new LinkageError("androidx.compose.material.ripple.PlatformRipple.<init>", e);
            }
        }
    }
}
