package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Recomposes ProfilesSearchComposablesKt.showEmptyState. */
public final class EmptyStateUpdate implements Function2 {
    public final int changed;
    public final int tag;

    public EmptyStateUpdate(int changed, int tag) {
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ProfilesSearchComposablesKt.showEmptyState((Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
