/*
 * Wraps one MutableState holding a boolean that ActionRunner kind 4 flips.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** A boolean state that ActionRunner kind 4 flips. */
public final class MutableFlag {
   public final MutableState state;

   public MutableFlag(MutableState state) {
      this.state = state;
   }
}
