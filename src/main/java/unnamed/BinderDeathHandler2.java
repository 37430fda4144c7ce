/*
 * Handles binder-death notices for three kinds of owner, chosen by the kind field. Kind 0 clears a
 * client's cached binder, kind 1 waits and then re-enables an overlay service, and any other value
 * clears a holder's privileged service. Each branch acts only if the dead object is still the one
 * its owner holds, so a late notice for a replaced binder does nothing.
 */
package unnamed;

import android.os.IBinder;

import java.util.concurrent.locks.ReentrantLock;

public final class BinderDeathHandler2 implements IBinder.DeathRecipient {
   /**
    * Picks the owner type cast in binderDied; a kind that doesn't match the owner's class fails
    * with ClassCastException.
    */
   public final int kind;
   public final Object owner;
   public final Object binder;

   public BinderDeathHandler2(Object owner, Object binder, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.binder = binder;
   }

   @Override
   public final void binderDied() {
      try {
         switch(this.kind) {
            case 0: {
               BinderClient client = (BinderClient)this.owner;
               IBinder deadBinder = (IBinder)this.binder;
               ReentrantLock lock = client.lock;
               // Holding the client's lock makes the compare-and-clear atomic against other code
               // using the same lock.
               lock.lock();
               try {
                  if(CoroutineUtils.areEqual(client.binder, deadBinder)) {
                     client.binder = null;
                  }
               } finally {
                  lock.unlock();
               }
               return;
            }
            case 1: {
               PrivilegedOverlayService client = (PrivilegedOverlayService)this.owner;
               IBinder deadBinder = (IBinder)this.binder;
               if(CoroutineUtils.areEqual(client.deathBinder, deadBinder)) {
                  // Wait 30 seconds, then reconnect
                  Thread.sleep(30000L);
                  client.enableAll();
               }
               return;
            }
            default: {
               ServiceHolder holder = (ServiceHolder)this.owner;
               Theme service = (Theme)this.binder;
               ReentrantLock lock = holder.getActiveLock();
               lock.lock();
               try {
                  if(CoroutineUtils.areEqual(holder.getPrivilegedService(), service)) {
                     holder.setPrivilegedService(null);
                  }
               } finally {
                  lock.unlock();
               }
               return;
            }
         }
      } catch(Throwable thrown) {
         // Checked exceptions, such as InterruptedException from the sleep, propagate unwrapped
         // through a method that can't declare them.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
