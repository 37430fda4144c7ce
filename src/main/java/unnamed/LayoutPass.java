/*
 * Pairs a fixed layout node with the measure result of its lookahead measure. The result field is
 * not final, so a later measure can replace it while the node stays the same.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

/**
 * The lookahead pass of a node of the tree's layout-tree copy (Compose's LookaheadDelegate): the
 * node it lays out and the result of its lookahead measure, whose children the children-layout
 * pass (DispatchingTask kind 9) places.
 */
public final class LayoutPass {
    public final Entry node;
    public MeasureResult measureResult;

    public LayoutPass(Entry node, MeasureResult measureResult) {
        this.node = node;
        this.measureResult = measureResult;
    }
}
