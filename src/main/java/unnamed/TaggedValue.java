package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.FunctionBase;

/**
 * Base of the compiled lambdas (kotlin.jvm.internal.Lambda): value is the lambda's arity.
 */
public abstract class TaggedValue implements FunctionBase, Serializable {
   public final int value;

   @Override
   public final String toString() {
      return ClassReferences.factory.render(this);
   }

   public TaggedValue(int value) {
      this.value = value;
   }

   @Override
   public final int getArity() {
      return this.value;
   }
}
