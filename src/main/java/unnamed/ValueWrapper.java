package unnamed;

public final class ValueWrapper {
   public final ComponentProvider provider;

   public ValueWrapper(ComponentProvider provider) {
      super();
      this.provider = provider;
   }
}
