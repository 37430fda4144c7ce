package unnamed;

/** Gives a layout node the new density of its ChildView (kind 8). */
public final class DensityCallback extends TaggedValue implements EventChannel {
    public final Entry node;
    public final int kind;

    public DensityCallback(Entry node, int kind) {
        super(1);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object density) {
        this.node.setDensity((UnitConverter) density);
        return kotlin.Unit.INSTANCE;
    }
}
