/*
 * Groups layout nodes along one orientation and measures them together with a constraint solver.
 * addWidget adds nodes without duplicates. mergeInto copies them into another group, tags each
 * node with that group's serial and records the target in mergedInto, and resolve later repeats
 * that merge against groups in a list and drops empty groups. measure loads the parent container
 * and every node into the solver, minimizes, records a WidgetMeasure per node and returns the
 * container's extent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.ui.node.LayoutNode;

public final class NodeVisitor {
    /**
     * Static counter: each new instance takes its current value as serial and then increments it.
     */
    public static int idCounter = 0;
    public int orientation;
    public ArrayList widgets = new ArrayList();
    public ArrayList measures = null;
    /**
     * Stays -1 until mergeInto runs, then holds the serial of the group that absorbed this one.
     */
    public int mergedInto = -1;
    public int serial = idCounter++;

    public NodeVisitor(int i) {
        this.orientation = i;
    }

    /**
     * Returns false and changes nothing if the node is already present, found by list equality.
     */
    public final boolean addWidget(LayoutNode node) {
        if (this.widgets.contains(node)) {
            return false;
        }
        this.widgets.add(node);
        return true;
    }

    public final void mergeInto(int i, NodeVisitor other) {
        Iterator it = this.widgets.iterator();
        while (it.hasNext()) {
            LayoutNode node = (LayoutNode) it.next();
            other.addWidget(node);
            // Orientation 0 sets the horizontal group id; any other value, including 2, sets the
            // vertical one.
            if (i == 0) {
                node.horizontalGroupId = other.serial;
            } else {
                node.verticalGroupId = other.serial;
            }
        }
        this.mergedInto = other.serial;
    }

    public final int measure(SolverContext v, int i) {
        ArrayList arrayList = this.widgets;
        int size = arrayList.size();
        int i2 = 0;
        if (size == 0) {
            return 0;
        }
        // The first node's parent serves as the container for the whole group, and the cast fails
        // if it is not a ContainerNode.
        ContainerNode container = (ContainerNode) ((LayoutNode) arrayList.get(0)).parent;
        // Reset before adding variables so nothing from an earlier solve carries into this one.
        v.reset();
        container.addToSolver(v, false);
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            ((LayoutNode) arrayList.get(i3)).addToSolver(v, false);
        }
        if (i == 0 && container.horizontalChainCount > 0) {
            ComposableFunctions.applyChainConstraints(container, v, arrayList, 0);
        }
        if (i == 1 && container.verticalChainCount > 0) {
            ComposableFunctions.applyChainConstraints(container, v, arrayList, 1);
        }
        // Solver failures are printed, not thrown, and the values below are still read afterwards.
        try {
            v.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.measures = new ArrayList();
        while (i2 < arrayList.size()) {
            LayoutNode node = (LayoutNode) arrayList.get(i2);
            WidgetMeasure measureItem = new WidgetMeasure(this, node, v, i);
            this.measures.add(measureItem);
            i2++;
        }
        // Orientation 0 returns right minus left, any other value bottom minus top; e.g. left 10
        // and right 250 give 240.
        if (i == 0) {
            int u = v.getObjectValue(container.leftAnchor);
            int u2 = v.getObjectValue(container.rightAnchor);
            // Reset after reading so the shared solver is left empty for the next caller.
            v.reset();
            return u2 - u;
        }
        int u3 = v.getObjectValue(container.topAnchor);
        int u4 = v.getObjectValue(container.bottomAnchor);
        v.reset();
        return u4 - u3;
    }

    public final void resolve(ArrayList arrayList) {
        int size = this.widgets.size();
        // Only a merged, non-empty group merges again, into every list entry whose serial equals
        // mergedInto.
        if (this.mergedInto != -1 && size > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                NodeVisitor other = (NodeVisitor) arrayList.get(i);
                if (this.mergedInto == other.serial) {
                    mergeInto(this.orientation, other);
                }
            }
        }
        // size was read before merging, and mergeInto never removes from widgets, so only a group
        // that was empty on entry is removed.
        if (size == 0) {
            arrayList.remove(this);
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = this.orientation;
        // Orientations 0, 1 and 2 print as Horizontal, Vertical and Both, followed by the serial
        // and each node's debugName.
        sb.append(i == 0 ? "Horizontal" : i == 1 ? "Vertical" : i == 2 ? "Both" : "Unknown");
        sb.append(" [");
        sb.append(this.serial);
        sb.append("] <");
        String sb2 = sb.toString();
        Iterator it = this.widgets.iterator();
        while (it.hasNext()) {
            StringBuilder builder = StringHelpers.builderOf(sb2, " ");
            builder.append(((LayoutNode) it.next()).debugName);
            sb2 = builder.toString();
        }
        return StringHelpers.concat(sb2, " >");
    }
}
