/*
 * A semantics modifier holding an int id and a SemanticsConfiguration. One constructor builds a
 * fresh configuration through a properties block; the other wraps an existing configuration as it
 * is.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsModifier;

/**
 * A semantics modifier (Compose 1.2's SemanticsModifierCore): its id and the configuration its
 * properties block fills, merging its descendants' semantics or clearing them as asked.
 */
public final class NodeSpec implements SemanticsModifier {
    public final int id;
    public final SemanticsConfiguration semanticsConfiguration;

    public NodeSpec(int id, boolean mergeDescendants, boolean clearAndSetSemantics, EventChannel properties) {
        this(id, new SemanticsConfiguration());
        // The two flags are set before properties runs, so the block sees them and may still
        // change them.
        this.semanticsConfiguration.setMergingSemanticsOfDescendants(mergeDescendants);
        this.semanticsConfiguration.setClearingSemantics(clearAndSetSemantics);
        // The properties block runs exactly once, at construction; this class never runs it again.
        properties.invoke(this.semanticsConfiguration);
    }

    /** The semantics a layout node already has, under its semantics id. */
    public NodeSpec(int id, SemanticsConfiguration semanticsConfiguration) {
        this.id = id;
        this.semanticsConfiguration = semanticsConfiguration;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public SemanticsConfiguration getSemanticsConfiguration() {
        return this.semanticsConfiguration;
    }
}
