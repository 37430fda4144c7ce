/*
 * Supplies a source's level as a Float. Type 0 calls level(); any other type reads levelState and
 * truncates its Number to an int before widening it, so a state of 7.9 yields 7.0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LevelSupplier extends TaggedValue implements Function0 {
  public final int type;
  public final LevelSource source;

  public final Float computeValue() {
    switch (type) {
      case 0:
        return (float) this.source.level();

      default:
        return (float) ((Number) this.source.levelState.getValue()).intValue();
    }
  }

  @Override
  public final Object invoke() {
    switch (type) {
      case 0:
        return computeValue();

      default:
        return computeValue();
    }
  }

  public LevelSupplier(LevelSource source, int type) {
    super(0);
    this.type = type;
    this.source = source;
  }
}
