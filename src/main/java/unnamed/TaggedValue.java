package unnamed;

import java.io.Serializable;

public abstract class TaggedValue implements IntValued, Serializable {
   public final int value;

   @Override
   public final String toString() {
      return ClassReferences.factory.render(this);
   }

   public TaggedValue(int value) {
      this.value = value;
   }

   @Override
   public final int getValue() {
      return this.value;
   }
}
