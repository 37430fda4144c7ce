/*
 * Shared two-argument function that stores a list on a DiffResultDelta, marks the last list as
 * changed, notifies listeners, and returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class SetListLambda extends TaggedValue implements Function2 {
   public static final SetListLambda INSTANCE = new SetListLambda();

   @Override
   public final Object invoke(Object holder, Object list) {
      DiffResultDelta delta = (DiffResultDelta) holder;
      delta.list = (List) list;
      delta.lastListChanged = true;
      delta.notifyChanged();
      return Unit.INSTANCE;
   }

   public SetListLambda() {
      super(2);
   }
}
