/*
 * A shared function object that casts its argument to a direction, ignores it, and returns a new
 * EmptyState on each call.
 */
package unnamed;

public final class EmptyStateFactory extends TaggedValue implements EventChannel {
  public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

  @Override
  public final Object invoke(Object input) {
    TransitionDirection direction = (TransitionDirection) input;
    return new EmptyState();
  }

  public EmptyStateFactory() {
    super(1);
  }
}
