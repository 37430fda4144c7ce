/*
 * Wraps one TransitionData and merges two holders field by field: this holder's fade, size-change
 * and scale win, and the other's are used only where this one's is null. Equality and hash follow
 * the wrapped data.
 */
package unnamed;

public final class ConfigHolder {
   public final TransitionData config;

   public ConfigHolder(TransitionData config) {
      super();
      this.config = config;
   }

   public final ConfigHolder merge(ConfigHolder other) {
      TransitionData current = this.config;
      FadeTransition source = current.fade;
      if (source == null) {
         source = other.config.fade;
      }

      current = this.config;
      ChangeSizeData transform;
      if (current.changeSize != null) {
         transform = current.changeSize;
      } else {
         transform = other.config.changeSize;
      }

      ScaleSpec scale;
      current = this.config;
      if (current.scale != null) {
         scale = current.scale;
      } else {
         scale = other.config.scale;
      }

      // If both holders have null for a field, the merged data keeps null. Neither holder is
      // changed, since a new holder is always returned.
      TransitionData merged = new TransitionData(source, transform, scale);
      return new ConfigHolder(merged);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof ConfigHolder && CoroutineUtils.same(((ConfigHolder) other).config, this.config);
   }

   @Override
   public final int hashCode() {
      return this.config.hashCode();
   }
}
