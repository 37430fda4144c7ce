/*
 * Abstract base for encoders that turn an input object into a Compose State through encode, which
 * subclasses implement; encodeAsync pairs this encoder with an input in an EncoderBinding.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.LazyValueHolder;

public abstract class AbstractEncoder {
  public final LazyValueHolder pipeline;

  public AbstractEncoder(Function0 parent) {
    this.pipeline = new LazyValueHolder(parent);
  }

  public abstract State encode(Object obj, Composer colorSelection);

  public final EncoderBinding encodeAsync(Object input) {
    // Bindings made here always get true as their third argument.
    return new EncoderBinding(this, input, true);
  }
}
