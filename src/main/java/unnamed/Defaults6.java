/*
 * Holds one shared Saver constant, built once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;

public abstract class Defaults6 {

  public static final Saver DEFAULT_SPEC = new Saver(null, 27);
}
