/*
 * Serves a theme service over Binder by turning each incoming transaction into a call on the host
 * service. onTransact checks the interface token, reads any arguments, calls the matching method
 * and writes the reply. Five of the methods run a coroutine with runBlocking on the context of the
 * host's lifecycle scope, so the calling thread waits for it to finish. They turn any failure into
 * a logged IllegalStateException. Registering a callback only stores it in the host.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.CancellationException;

public final class ThemeServiceStub extends Binder implements IThemeService {
   /**
    * Supplies the lifecycle, the coroutine scope and the callback field that every method here
    * uses.
    */
   public final ThemeServiceBase host;
   public static final int TRANSACTION_BASE = 0;

   public ThemeServiceStub(ThemeServiceBase host) {
      super();
      this.host = host;
      // Registering this object under the descriptor lets queryLocalInterface in the same process
      // hand back this object itself instead of a proxy.
      this.attachInterface((IInterface)this, "dev.meldabex.dyntheme.service.IThemeService");
   }

   @Override
   public int getStatus() {
      ThemeServiceBase host = this.host;
      Object result;
      try {
         // runBlocking holds the current thread, which for a remote call is a Binder pool thread,
         // until the coroutine finishes or fails.
         result = CoroutineHelpers.runBlocking(ObjectsUtil.lifecycleScope(host).getCoroutineContext(), new ThemeServiceStub$getStatus$1(null, host));
      } catch (CancellationException e) {
         String message = "getStatus failed. Lifecycle=" + host.getLifecycle().getCurrentState();
         DbUtil.log(DbUtil.tagFor(host), 6, message, e);
         androidx.lifecycle.Lifecycle.State state = host.getLifecycle().getCurrentState();
         String details = String.valueOf(e);
         String failure = "getStatus failed - lifecycle=" + state + ": " + details;
         throw new IllegalStateException(failure, e);
      } catch (Throwable e) {
         // ThreadDeath and OutOfMemoryError are rethrown as they are, without logging or wrapping;
         // every other failure is logged and wrapped.
         if (!(e instanceof ThreadDeath) && !(e instanceof OutOfMemoryError)) {
            DbUtil.log(DbUtil.tagFor(host), 6, "getStatus failed", e);
            String failure = String.join("", "getStatus", " failed: ", String.valueOf(e));
            // IllegalStateException is among the exception types a Parcel can write back, so the
            // remote caller of a two-way transaction receives it.
            throw new IllegalStateException(failure, e);
         }
         throw e;
      }
      // Unboxing happens outside the try, so a null or non-Number result fails with an unwrapped,
      // unlogged exception.
      return ((Number)result).intValue();
   }

   @Override
   public boolean reboot() {
      ThemeServiceBase host = this.host;
      Object result;
      try {
         result = CoroutineHelpers.runBlocking(ObjectsUtil.lifecycleScope(host).getCoroutineContext(), new ThemeServiceStub$reboot$1(null, this, host));
      } catch (CancellationException e) {
         String message = "reboot failed. Lifecycle=" + host.getLifecycle().getCurrentState();
         DbUtil.log(DbUtil.tagFor(host), 6, message, e);
         androidx.lifecycle.Lifecycle.State state = host.getLifecycle().getCurrentState();
         String details = String.valueOf(e);
         String failure = "reboot failed - lifecycle=" + state + ": " + details;
         throw new IllegalStateException(failure, e);
      } catch (Throwable e) {
         if (!(e instanceof ThreadDeath) && !(e instanceof OutOfMemoryError)) {
            DbUtil.log(DbUtil.tagFor(host), 6, "reboot failed", e);
            String failure = String.join("", "reboot", " failed: ", String.valueOf(e));
            throw new IllegalStateException(failure, e);
         }
         throw e;
      }
      return (Boolean)result;
   }

   @Override
   public int reload(boolean userTriggered) {
      ThemeServiceBase host = this.host;
      Object result;
      try {
         result = CoroutineHelpers.runBlocking(ObjectsUtil.lifecycleScope(host).getCoroutineContext(), new ThemeServiceStub$reload$1(null, this, host, userTriggered));
      } catch (CancellationException e) {
         String message = "reload failed. Lifecycle=" + host.getLifecycle().getCurrentState();
         DbUtil.log(DbUtil.tagFor(host), 6, message, e);
         androidx.lifecycle.Lifecycle.State state = host.getLifecycle().getCurrentState();
         String details = String.valueOf(e);
         String failure = "reload failed - lifecycle=" + state + ": " + details;
         throw new IllegalStateException(failure, e);
      } catch (Throwable e) {
         if (!(e instanceof ThreadDeath) && !(e instanceof OutOfMemoryError)) {
            DbUtil.log(DbUtil.tagFor(host), 6, "reload failed", e);
            String failure = String.join("", "reload", " failed: ", String.valueOf(e));
            throw new IllegalStateException(failure, e);
         }
         throw e;
      }
      return ((Number)result).intValue();
   }

   @Override
   public void writeDebugReport() {
      ThemeServiceBase host = this.host;
      try {
         CoroutineHelpers.runBlocking(ObjectsUtil.lifecycleScope(host).getCoroutineContext(), new ThemeServiceStub$writeDebugReport$1(null, this, host));
         return;
      } catch (CancellationException e) {
         String message = "writeDebugReport failed. Lifecycle=" + host.getLifecycle().getCurrentState();
         DbUtil.log(DbUtil.tagFor(host), 6, message, e);
         androidx.lifecycle.Lifecycle.State state = host.getLifecycle().getCurrentState();
         String details = String.valueOf(e);
         String failure = "writeDebugReport failed - lifecycle=" + state + ": " + details;
         throw new IllegalStateException(failure, e);
      } catch (Throwable e) {
         if (!(e instanceof ThreadDeath) && !(e instanceof OutOfMemoryError)) {
            DbUtil.log(DbUtil.tagFor(host), 6, "writeDebugReport failed", e);
            String failure = String.join("", "writeDebugReport", " failed: ", String.valueOf(e));
            throw new IllegalStateException(failure, e);
         }
         throw e;
      }
   }

   @Override
   public boolean verifySamsungState() {
      ThemeServiceBase host = this.host;
      Object result;
      try {
         result = CoroutineHelpers.runBlocking(ObjectsUtil.lifecycleScope(host).getCoroutineContext(), new ThemeServiceStub$verifySamsungState$1(null, this, host));
      } catch (CancellationException e) {
         String message = "verifySamsungState failed. Lifecycle=" + host.getLifecycle().getCurrentState();
         DbUtil.log(DbUtil.tagFor(host), 6, message, e);
         androidx.lifecycle.Lifecycle.State state = host.getLifecycle().getCurrentState();
         String details = String.valueOf(e);
         String failure = "verifySamsungState failed - lifecycle=" + state + ": " + details;
         throw new IllegalStateException(failure, e);
      } catch (Throwable e) {
         if (!(e instanceof ThreadDeath) && !(e instanceof OutOfMemoryError)) {
            DbUtil.log(DbUtil.tagFor(host), 6, "verifySamsungState failed", e);
            String failure = String.join("", "verifySamsungState", " failed: ", String.valueOf(e));
            throw new IllegalStateException(failure, e);
         }
         throw e;
      }
      return (Boolean)result;
   }

   @Override
   public void setCallback(ThemeClientCallback callback) {
      // Stored as is, with no check; transaction 6 with a null binder stores null.
      this.host.callback = callback;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled;
      // Codes 1 to 6 map, in order, to getStatus, reload, reboot, writeDebugReport, the
      // state-verifying method and setCallback. reload is 2 and reboot is 3, unlike their order in
      // the class, and the caller must use the same numbers.
      switch(code) {
      case 1:
         // enforceInterface throws SecurityException when the caller wrote a different interface
         // token, so nothing further is read.
         data.enforceInterface("dev.meldabex.dyntheme.service.IThemeService");
         int status = this.getStatus();
         // The no-exception header goes before the result because the caller reads that header
         // first.
         reply.writeNoException();
         reply.writeInt(status);
         handled = true;
         break;
      case 2:
         data.enforceInterface("dev.meldabex.dyntheme.service.IThemeService");
         // The boolean arrives as an int, and any nonzero value counts as true.
         boolean userTriggered = data.readInt() != 0;
         int reloadResult = this.reload(userTriggered);
         reply.writeNoException();
         reply.writeInt(reloadResult);
         handled = true;
         break;
      case 3:
         data.enforceInterface("dev.meldabex.dyntheme.service.IThemeService");
         boolean rebooted = this.reboot();
         reply.writeNoException();
         reply.writeInt((rebooted ? 1 : 0));
         handled = true;
         break;
      case 4:
         data.enforceInterface("dev.meldabex.dyntheme.service.IThemeService");
         this.writeDebugReport();
         reply.writeNoException();
         handled = true;
         break;
      case 5:
         data.enforceInterface("dev.meldabex.dyntheme.service.IThemeService");
         boolean verified = this.verifySamsungState();
         reply.writeNoException();
         reply.writeInt((verified ? 1 : 0));
         handled = true;
         break;
      case 6:
         // one-way call: no reply is written
         data.enforceInterface("dev.meldabex.dyntheme.service.IThemeService");
         IBinder binder = data.readStrongBinder();
         ThemeClientCallback received;
         if (binder == null) {
            received = null;
         } else {
            // A callback object from the same process comes back as itself; a binder from another
            // process is wrapped in a ThemeClientProxy around that binder.
            IInterface local = binder.queryLocalInterface("dev.meldabex.dyntheme.service.IThemeClientCallback");
            ThemeClientCallback resolved;
            if (local != null && local instanceof ThemeClientCallback) {
               resolved = (ThemeClientCallback)local;
            } else {
               resolved = new ThemeClientProxy(binder);
            }

            received = resolved;
         }

         ThemeClientCallback callback = received;
         this.setCallback(callback);
         handled = true;
         break;
      case 1598968902:
         // interface descriptor query
         reply.writeString("dev.meldabex.dyntheme.service.IThemeService");
         handled = true;
         break;
      default:
         // Any other code goes to Binder's default handling, which returns false for codes it does
         // not recognise.
         handled = super.onTransact(code, data, reply, flags);
      }

      return handled;
   }

   @Override
   public IBinder asBinder() {
      // Being a Binder itself, the stub is its own IBinder.
      return (IBinder)this;
   }
}
