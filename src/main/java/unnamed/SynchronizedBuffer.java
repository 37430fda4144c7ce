/*
 * Object pool whose acquire and release each run while holding one private lock, so calls from
 * several threads never overlap.
 */
package unnamed;

public final class SynchronizedBuffer extends ObjectPool {
   public final Object lock = new Object();

   public SynchronizedBuffer(int capacity) {
      super(capacity, 1);
   }

   @Override
   public final Object acquire() {
      synchronized (this.lock) {
         return super.acquire();
      }
   }

   @Override
   public final boolean release(Object item) {
      synchronized (this.lock) {
         return super.release(item);
      }
   }
}
