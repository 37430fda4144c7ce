/*
 * A static cache of ComposeUiNode's companion factories, fetched once when the class initialises.
 * CONSTRUCTOR makes a node, and each Function2 takes a node and a value and sets one property on
 * that node.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node constructor and the property setters that emitted layout nodes are built and
 * updated with; all come from ComposeUiNode's companion.
 */
public final class NodeSetters {
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SET_DENSITY = ComposeUiNode.Companion.getSetDensity();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LAYOUT_DIRECTION = ComposeUiNode.Companion.getSetLayoutDirection();
    public static final Function2 SET_VIEW_CONFIGURATION = ComposeUiNode.Companion.getSetViewConfiguration();

    /**
     * The class has only static members, and the private constructor allows no instances.
     */
    private NodeSetters() {
    }
}
