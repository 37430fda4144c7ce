/*
 * Holder that returns a fixed object. Only sourceMetadata is passed to the base, and the boolean
 * argument is not kept.
 */
package unnamed;

public final class ValueWrapper2 extends BaseValueHolder {

   public final Object value;

   public ValueWrapper2(Object value, int sourceMetadata, boolean flag) {
      super(sourceMetadata);
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
