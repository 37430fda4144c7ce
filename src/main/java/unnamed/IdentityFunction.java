/*
 * A shared one-argument function that returns its input unchanged, usable wherever an EventChannel
 * is expected.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements EventChannel {
   public static final IdentityFunction INSTANCE = new IdentityFunction();

   public IdentityFunction() {
      super(1);
   }

   @Override
   public final Object invoke(Object x) {
      return x;
   }
}
