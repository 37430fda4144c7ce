/*
 * Base for renderers: subclasses supply render, findTarget returns null unless overridden, and
 * getKind always returns RenderKind.DEFAULT.
 */
package unnamed;

public abstract class AbstractRenderer extends Holder4 implements Renderable {
    public abstract void render(MarkerValue markerValue);

    public RenderTarget findTarget(Object obj) {
        return null;
    }

    @Override
    public final Object getKind() {
        return RenderKind.DEFAULT;
    }
}
