package unnamed;

/**
 * Shared stateless collector that keeps only non-null items.
 */
public final class ItemCollector extends ColorComposerKt {
    @Override
    public final void collect(CollectorState state, Object obj) {
        CollectedItem item = (CollectedItem) obj;
        if (item != null) {
            state.results.items.add(item);
        }
    }

    public static final ItemCollector INSTANCE = new ItemCollector();
}
