/*
 * Bundles five palette maps, accent1 to accent3 and neutral1 to neutral2, as an immutable value
 * whose equals, hashCode and toString are built from all five; its generated JSON adapter reads
 * each map as Integer keys to String values.
 */
package dev.meldabex.app.debug;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DebugColorScheme {

    public final Map accent1;
    public final Map accent2;
    public final Map accent3;
    public final Map neutral1;
    public final Map neutral2;

    public DebugColorScheme(Map accent1, Map accent2, Map accent3, Map neutral1, Map neutral2) {
        this.accent1 = accent1;
        this.accent2 = accent2;
        this.accent3 = accent3;
        this.neutral1 = neutral1;
        this.neutral2 = neutral2;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on every map directly, so all five must be non-null; with map hashes a to
        // e, the result is (((a*31+b)*31+c)*31+d)*31+e, wrapping silently on int overflow.
        return (((((this.accent1.hashCode() * 31) + this.accent2.hashCode()) * 31) + this.accent3.hashCode()) * 31 + this.neutral1.hashCode()) * 31 + this.neutral2.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof DebugColorScheme) {
            DebugColorScheme scheme = (DebugColorScheme) o;
            // Maps are compared through their own equals, so two schemes match when their maps
            // hold the same entries, whatever map classes they use.
            if (Intrinsics.areEqual(this.accent1, scheme.accent1)) {
                if (Intrinsics.areEqual(this.accent2, scheme.accent2)) {
                    if (Intrinsics.areEqual(this.accent3, scheme.accent3)) {
                        if (Intrinsics.areEqual(this.neutral1, scheme.neutral1)) {
                            if (Intrinsics.areEqual(this.neutral2, scheme.neutral2)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        return "DebugColorScheme(accent1=" + this.accent1 + ", accent2=" + this.accent2 + ", accent3=" + this.accent3 + ", neutral1=" + this.neutral1 + ", neutral2=" + this.neutral2 + ")";
    }
}
