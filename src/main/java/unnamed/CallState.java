/*
 * Holds a continuation and two parallel arrays of the same size, values and nodes, with a mutable
 * index.
 */
package unnamed;

import androidx.compose.ui.input.pointer.Node;
import kotlin.coroutines.Continuation;

public final class CallState {

   public int index;
   public final Continuation owner;
   public final Object[] values;
   public final Node[] nodes;

   public CallState(Continuation continuation, int size) {
      this.owner = continuation;
      this.values = new Object[size];
      this.nodes = new Node[size];
   }
}
