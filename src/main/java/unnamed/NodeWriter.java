package unnamed;

import java.io.OutputStream;
import androidx.compose.ui.input.pointer.Node;

/**
 * Writes every node in canonical form.
 */
public class NodeWriter extends ParcelWriter {
    public NodeWriter(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public void visitNode(Node node) {
        // Elements are first turned into nodes, so all three visit methods encode the same
        // canonical representation.
        node.toCanonical().encode(this, true);
    }

    @Override
    public void visitNodes(Node[] nodes) {
        for (Node node : nodes) {
            node.toCanonical().encode(this, true);
        }
    }

    @Override
    public void visitElements(Element[] elements) {
        for (Element element : elements) {
            element.toNode().toCanonical().encode(this, true);
        }
    }

    @Override
    public final NodeWriter self() {
        return this;
    }
}
