/*
 * Routes the four h6A callbacks to one k7w built for the view. D and t take offsets: when the G
 * check passes they zero the shared consumed buffer, pass the x and y parts through jxz.z and
 * build the result from that buffer, otherwise they return k_K.j. k and p negate both velocity
 * parts before the call, keep the velocity if it returns true and otherwise substitute n9s.j, then
 * call releaseOverscroll.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class NestedScrollEdgeEffect implements h6A {
   public final k7w edgeEffect;
   /**
    * Two-slot buffer shared by D and t; each zeroes it before use so values from an earlier call
    * never leak into the result.
    */
   public final int[] consumed;

   public NestedScrollEdgeEffect(View view) {
      k7w effect = new k7w(view);
      effect.X(true);
      this.edgeEffect = effect;
      this.consumed = new int[2];

      WeakHashMap viewCompatCache = nXC.C;
      mfe.H(view, true);
   }

   public final void releaseOverscroll() {
      // Checks indices 0 and 1 separately; v runs only for those where s returns true.
      if (this.edgeEffect.s(0)) this.edgeEffect.v(0);
      if (this.edgeEffect.s(1)) this.edgeEffect.v(1);
   }

   @Override
   public final long D(long offset, int source) {
      k7w edge = this.edgeEffect;

      if (edge.G(jxz.I(offset), jxz.m(source))) {
         Wk.vz(this.consumed, 0);
         edge.e(
                 jxz.z(k_K.D(offset)),
                 jxz.z(k_K.r(offset)),
                 this.consumed,
                 null,
                 jxz.m(source)
         );
         return jxz.n(this.consumed, offset);
      } else {
         bQK offsetCompanion = k_K.C;
         return k_K.j;
      }
   }

   @Override
   public final Object k(long available, long velocity, nSI continuation) {
      boolean released = this.edgeEffect.C(
              n9s.j(velocity) * -1.0F,
              n9s.e(velocity) * -1.0F,
              true
      );

      if (!released) {
         bJ velocityCompanion = n9s.C;
         velocity = n9s.j;
      }

      // Runs whether or not the velocity was kept.
      releaseOverscroll();
      return new n9s(velocity);
   }

   @Override
   public final Object p(long velocity, nSI continuation) {
      boolean absorbed = this.edgeEffect.j(
              n9s.j(velocity) * -1.0F,
              n9s.e(velocity) * -1.0F
      );

      if (!absorbed) {
         bJ velocityCompanion = n9s.C;
         velocity = n9s.j;
      }

      releaseOverscroll();
      return new n9s(velocity);
   }

   @Override
   public final long t(long available, long consumed, int source) {
      if (this.edgeEffect.G(jxz.I(consumed), jxz.m(source))) {
         Wk.vz(this.consumed, 0);
         this.edgeEffect.D(
                 jxz.z(k_K.D(available)),
                 jxz.z(k_K.r(available)),
                 jxz.z(k_K.D(consumed)),
                 jxz.z(k_K.r(consumed)),
                 jxz.m(source),
                 this.consumed
         );
         return jxz.n(this.consumed, consumed);
      } else {
         bQK offsetCompanion = k_K.C;
         return k_K.j;
      }
   }
}
