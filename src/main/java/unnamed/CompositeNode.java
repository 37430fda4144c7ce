/*
 * Layout node that owns a list of child nodes and passes dispatch and reset on to them.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.node.LayoutNode;

public abstract class CompositeNode extends LayoutNode {
  public ArrayList children = new ArrayList();

  public abstract void initialize();

  @Override
  public void reset() {
    // Children are dropped before the base reset runs.
    this.children.clear();
    super.reset();
  }

  @Override
  public final void dispatch(ThemeHolder rs) {
    super.dispatch(rs);

    int i = 0;
    // The size is read once, so children added during dispatch are skipped on this pass.
    for (int z = this.children.size(); i < z; i++) {
      ((LayoutNode) this.children.get(i)).dispatch(rs);
    }
  }
}
