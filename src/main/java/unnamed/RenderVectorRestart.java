/*
 * Captures every argument of renderVector at the moment it ran, so a later recomposition can
 * repeat the call exactly. The composer comes fresh with each invoke. The changed value passed to
 * invoke is not used; the captured one, with bit 1 set, goes in its place.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Runs VectorPainterNode.renderVector again with the same arguments when its scope recomposes. */
public final class RenderVectorRestart implements Function2 {
    public final VectorPainterNode node;
    public final String name;
    public final float viewportWidth;
    public final float viewportHeight;
    public final QuadFunction content;
    public final int changed;

    public RenderVectorRestart(VectorPainterNode node, String name, float viewportWidth, float viewportHeight, QuadFunction content, int changed) {
        this.node = node;
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The content and viewport are the captured ones, so the same vector is drawn until
        // renderVector is called with new arguments.
        this.node.renderVector(this.name, this.viewportWidth, this.viewportHeight, this.content, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
