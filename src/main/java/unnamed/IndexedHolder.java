/*
 * A non-final class that stores one Compose State; readers get the current value through
 * indexState.getValue().
 */
package unnamed;

import androidx.compose.runtime.State;

/** A Holder13 with an index state (an Integer), read by ActionRunner kind 27. */
public class IndexedHolder implements Holder13 {
   public final State indexState;

   public IndexedHolder(State indexState) {
      this.indexState = indexState;
   }
}
