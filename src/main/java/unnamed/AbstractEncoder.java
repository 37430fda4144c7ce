package unnamed;

public abstract class AbstractEncoder {
  public final LazyValueHolder pipeline;

  public AbstractEncoder(ComposeStateA parent) {
    // The pipeline wraps the parent state and is created once per encoder.
    this.pipeline = new LazyValueHolder(parent);
  }

  public abstract AnimatedState2 encode(Object obj, ColorSelection colorSelection);

  public final EncoderBinding encodeAsync(Object input) {
    // The true flag marks the binding as asynchronous.
    return new EncoderBinding(this, input, true);
  }
}
