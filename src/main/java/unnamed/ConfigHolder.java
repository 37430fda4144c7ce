package unnamed;

public final class ConfigHolder {
   public final ConfigData config;

   public ConfigHolder(ConfigData config) {
      super();
      this.config = config;
   }

   /**
    * Each field keeps this config's value when it is non-null and otherwise takes the other
    * config's value.
    */
   public final ConfigHolder merge(ConfigHolder other) {
      ConfigData current = this.config;
      SourceSpec source = current.source;
      if (source == null) {
         source = other.config.source;
      }

      current = this.config;
      TransformSpec transform;
      if (current.transform != null) {
         transform = current.transform;
      } else {
         transform = other.config.transform;
      }

      ScaleSpec scale;
      current = this.config;
      if (current.scale != null) {
         scale = current.scale;
      } else {
         scale = other.config.scale;
      }

      ConfigData merged = new ConfigData(source, transform, scale);
      return new ConfigHolder(merged);
   }

   @Override
   public final boolean equals(Object other) {
      // Equality and hash both depend only on the wrapped config.
      return other instanceof ConfigHolder && CoroutineUtils.same(((ConfigHolder) other).config, this.config);
   }

   @Override
   public final int hashCode() {
      return this.config.hashCode();
   }
}
