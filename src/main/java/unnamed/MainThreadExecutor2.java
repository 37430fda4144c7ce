/*
 * Runs each command by posting it to an Android Handler. The int constructor makes one on the main
 * looper; the holder constructor sets mode 2 and uses the Handler in the holder's secondary field.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
   public final int mode;
   // a Handler in modes 0 and 1, a MultiTypeHolder (its Handler in secondary) otherwise
   public final Object target;

   public MainThreadExecutor2(int mode) {
      super();
      this.mode = mode;
      // Both branches store the same kind of main-looper Handler.
      if (mode != 1) {
         this.target = new Handler(Looper.getMainLooper());
         return;
      }
      this.target = new Handler(Looper.getMainLooper());
   }

   public MainThreadExecutor2(MultiTypeHolder item) {
      super();
      this.mode = 2;
      this.target = item;
   }

   @Override
   public void execute(Runnable command) {
      switch(this.mode) {
      case 0:
         ((Handler)this.target).post(command);
         break;
      case 1:
         ((Handler)this.target).post(command);
         break;
      // The holder's secondary field is read on every call, not at construction.
      default:
         ((Handler)((MultiTypeHolder)this.target).secondary).post(command);
      }

   }
}
