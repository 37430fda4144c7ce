/*
 * Lazily builds and caches one LazyNode for an owning Transition, then refreshes that node's
 * converters and target on every provide call.
 */
package unnamed;

public final class LazyNodeProvider {

    public final Transition owner;
    public final BinaryPair context;
    public final String name;
    public LazyNode cached;

    /**
     * The first call builds an AnimatedState whose initial and derived values come from the
     * owner's current value passed through typeConverter. It wraps that state in a LazyNode,
     * caches the node and adds the state to owner.animatedStates once. Every call, the first
     * included, then installs the given converters and updates the node to owner.targetValue().
     */
    public final LazyNode2 provide(EventChannel convertToVector, EventChannel typeConverter) {
        LazyNode node = cached;
        if (node == null) {
            AnimatedState animatedState =
                    new AnimatedState(
                            owner,
                            typeConverter.convert(owner.currentValue()),
                            AnimationUtils.derive(context,
                                    typeConverter.convert(owner.currentValue())),
                            context
                    );

            Transition owner = this.owner;
            final LazyNode sta =
                    new LazyNode(
                            this,
                            animatedState,
                            convertToVector,
                            typeConverter
                    );
            cached = sta;

            owner.animatedStates.add(animatedState);
            node = sta;
        }
        Transition owner = this.owner;

        // Assigned before update, so the update uses this call's converters rather than those
        // captured when the node was created.
        node.converter = typeConverter;
        node.setter = convertToVector;

        node.update(owner.targetValue());

        return node;
    }

    public LazyNodeProvider(Transition owner, BinaryPair context, String name) {
        this.owner = owner;
        this.context = context;
        this.name = name;
    }
}
