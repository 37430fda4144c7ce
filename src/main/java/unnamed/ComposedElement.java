/*
 * Wraps a factory so a modifier can be built later with access to the composer. The element holds
 * nothing else and keeps the factory as given.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * A modifier element made in composition (Compose's ComposedModifier, which Java cannot see):
 * factory(Modifier, Composer, changed) gives the modifier it stands for when it is materialized.
 */
public class ComposedElement implements Modifier.Element {
    /**
     * Final, so the factory set at construction is the one every materialization calls.
     */
    public final Function3 factory;

    public ComposedElement(Function3 factory) {
        this.factory = factory;
    }
}
