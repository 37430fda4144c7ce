/*
 * Zero-argument function that passes its stored boolean to the target channel when invoked and
 * returns Unit, so a toggle can be built now and fired later.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredToggle extends TaggedValue implements Function0 {
  public final boolean enabled;
  public final EventChannel target;

  @Override
  public final Object invoke() {
    this.target.invoke(this.enabled);
    return Unit.INSTANCE;
  }

  public DeferredToggle(EventChannel target, boolean enabled) {
    super(0);
    this.target = target;
    this.enabled = enabled;
  }
}
