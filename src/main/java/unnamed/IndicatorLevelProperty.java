/*
 * Exposes a drawable's indicator fraction as a level scaled by 10000, so a fraction of 0.25 reads
 * as 2500 and setting 5000 stores 0.5.
 */
package unnamed;

public final class IndicatorLevelProperty extends KeysetManager {
  @Override
  public final float getValue(Object object) {
    return ((ProgressDrawable) object).indicatorFraction * 10000.0F;
  }

  @Override
  public final void setValue(Object object, float value) {
    ((ProgressDrawable) object).setIndicatorFraction(value / 10000.0F);
  }

  public IndicatorLevelProperty() {
    super("indicatorLevel");
  }
}
