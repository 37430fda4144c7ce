package unnamed;

public final class OptionalValue {
   /**
    * Shared instance that marks absence, with hasValue false and a null value.
    */
   public static final OptionalValue EMPTY = new OptionalValue(false, null);
   public final boolean hasValue;
   public final Scope2 value;

   public OptionalValue(boolean hasValue, Scope2 value) {
      this.hasValue = hasValue;
      this.value = value;
   }
}
