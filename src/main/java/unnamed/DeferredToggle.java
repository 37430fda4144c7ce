package unnamed;

public final class DeferredToggle extends TaggedValue implements ComposeStateA {
  public final boolean enabled;
  public final EventChannel target;

  @Override
  public final Object run() {
    // Applies the flag captured at construction; the toggle is deferred until run is called.
    this.target.apply(this.enabled);
    return Unit.INSTANCE;
  }

  public DeferredToggle(EventChannel target, boolean enabled) {
    super(0);
    this.target = target;
    this.enabled = enabled;
  }
}
