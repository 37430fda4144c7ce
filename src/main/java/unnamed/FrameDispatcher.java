/*
 * On each Choreographer frame, casts the owner to FrameHost and calls update on its client; the
 * frame time is ignored.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameDispatcher implements Choreographer.FrameCallback {
   public final FrameOwner owner;

   public FrameDispatcher(FrameOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void doFrame(long j) {
      ((FrameClient) ((FrameHost) owner).client).update();
   }
}
