/*
 * Wraps another RootNode and shares its layout node and density. Measuring goes through the stored
 * measurePolicy, while intrinsic size queries go through getMeasurePolicy, which reads a state
 * holder and falls back to that policy. While its children are placed, this node sets
 * PlacementContext's parent width and direction to its own values. Drawing draws the wrapped node
 * first and adds a border in layerPaint when the owner shows layout bounds. reset puts the stored
 * policy back into the state.
 */
package unnamed;

// Layout node wrapper that measures its wrapped node through a measure policy and draws it, with layout bounds when enabled.
public final class ModifierLayoutWrapper extends RootNode {
    /**
     * Shared stroke paint for the layout-bounds border, built once in the static block: blue,
     * stroke width 1, style type 1.
     */
    public static final StrokePaint layerPaint;
    public boolean needsRemeasure;
    public RootNode wrapped;
    public LayoutMeasurePolicy measurePolicy;
    /**
     * Starts out holding null; getMeasurePolicy and reset fill it with the policy in use.
     */
    public MutableStateHolder policyState;

    static {
        StrokePaint paint = new StrokePaint();
        ColorDefaults defaults = ColorValues.DEFAULTS;
        paint.setColor(ColorValues.Blue);
        paint.setStrokeWidth(1.0f);
        paint.setStyleType(1);
        layerPaint = paint;
    }

    public ModifierLayoutWrapper(RootNode inner, LayoutMeasurePolicy policy) {
        super(inner.layoutNode);
        this.wrapped = inner;
        this.measurePolicy = policy;
        this.policyState = (MutableStateHolder) ComposableFunctions.stateOf(null);
    }

    @Override
    public final int alignmentLineOf(AlignmentKey line) {
        LayerBlock layerBlock = this.layerBlock;
        if (layerBlock != null) {
            // When a layer block exists, the alignment comes only from its map, and a line missing
            // from the map yields Integer.MIN_VALUE.
            Integer num = (Integer) layerBlock.alignments.get(line);
            return num != null ? num.intValue() : Integer.MIN_VALUE;
        }
        return AnimationUtils.alignmentOf(this, line);
    }

    public final LayoutMeasurePolicy getMeasurePolicy() {
        // A null state value falls back to measurePolicy, and the chosen policy is written back
        // into the state before it is returned.
        LayoutMeasurePolicy policy = (LayoutMeasurePolicy) this.policyState.getValue();
        if (policy == null) {
            policy = this.measurePolicy;
        }
        this.policyState.set(policy);
        return policy;
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        return getMeasurePolicy().minIntrinsicHeight(getDensity(), this.wrapped, width);
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        return getMeasurePolicy().minIntrinsicWidth(getDensity(), this.wrapped, height);
    }

    @Override
    public final LayoutScope getDensity() {
        return this.wrapped.getDensity();
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        return getMeasurePolicy().maxIntrinsicWidth(getDensity(), this.wrapped, height);
    }

    @Override
    public final void performDraw(DrawCanvas targetCanvas) {
        this.wrapped.draw(targetCanvas);
        if (ColorComposerKt.ownerOf(this.layoutNode).getShowLayoutBounds()) {
            drawBorder(targetCanvas, layerPaint);
        }
    }

    @Override
    public final void placeAt(long position, float zIndex, EventChannel layerBlock) {
        super.placeAt(position, zIndex, layerBlock);
        if (this.visible) {
            return;
        }
        onPlaced();
        // The width is the upper 32 bits of the packed offset; an offset of (120L << 32) | 80
        // gives 120.
        int offsetX = (int) (((SizedLayout) this).offset >> 32);
        TextDirection layoutDirection = getDensity().getLayoutDirection();
        // The enclosing values are saved here and restored after placeChildren, so the children
        // see this node's width and direction and later siblings see the parent's values again.
        int oldX = PlacementContext.parentWidth;
        TextDirection oldDirection = PlacementContext.parentLayoutDirection;
        PlacementContext.parentWidth = offsetX;
        PlacementContext.parentLayoutDirection = layoutDirection;
        getMeasureResult().placeChildren();
        PlacementContext.parentWidth = oldX;
        PlacementContext.parentLayoutDirection = oldDirection;
    }

    @Override
    public final SizedLayout measure(long constraints) {
        // The size is set from the constraints before the policy measures; then the layer, if any,
        // is resized to the stored offset before onMeasured runs.
        setSize(constraints);
        setMeasureResult(this.measurePolicy.measure(getDensity(), this.wrapped, constraints));
        NodeLayer layer = this.layer;
        if (layer != null) {
            layer.resize(((SizedLayout) this).offset);
        }
        onMeasured();
        return this;
    }

    @Override
    public final void reset() {
        NodeLayer layer = this.layer;
        if (layer != null) {
            layer.invalidate();
        }
        // Puts measurePolicy back as the observed policy and rebuilds any layer block on the same
        // scope so that it refers to this node.
        this.policyState.set(this.measurePolicy);
        LayerBlock layerBlock = this.layerBlock;
        if (layerBlock != null) {
            this.layerBlock = new ModifierLayerBlock(this, layerBlock.scope);
        }
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        return getMeasurePolicy().maxIntrinsicHeight(getDensity(), this.wrapped, width);
    }

    @Override
    public final LayerBlock createLayerBlock(TaggedWrapper taggedWrapper) {
        return new ModifierLayerBlock(this, taggedWrapper);
    }

    @Override
    public final RootNode getWrapped() {
        return this.wrapped;
    }
}
