/*
 * Binds to a privileged companion service when resolve is called, and unbinds in onExport. onEdit,
 * onDelete and onUpdate do nothing. resolve first asks the checker whether the privileged app is
 * installed. If it is not, resolve logs a message and returns Unit without binding.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SystemServiceProvider implements ProfileActions {
    public final Context context;
    public final ServiceConnection connection;
    public final DynThemeSupport systemServiceChecker;

    public SystemServiceProvider(Context context, ServiceConnection connection, DynThemeSupport systemServiceChecker) {
      super();
      this.context = context;
      this.connection = connection;
      this.systemServiceChecker = systemServiceChecker;
   }

    @Override
    public final void onEdit() {
   }

    @Override
    public final Object resolve(Continuation continuation) {
      if (!this.systemServiceChecker.isPrivilegedAppInstalled()) {
         DbUtil.log("PS/SysProvider", 5, "System service not found or not system app", null);
         return Unit.INSTANCE;
      } else {
         // An explicit intent: the action together with setPackage limits resolution to that one
         // package.
         Intent intent = new Intent("dev.meldabex.dyntheme.PRIVILEGED_SYSTEM_SERVICE");
         intent.setPackage("dev.meldabex.dyntheme.privileged.sys");
         // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not already
         // running.
         this.context.bindService(intent, this.connection, 1);
         return Unit.INSTANCE;
      }
   }

    @Override
    public final void onDelete() {
   }

    @Override
    public final void onExport() {
      // unbindService throws IllegalArgumentException when the connection is not bound, for
      // example when resolve never bound because the app was missing. That exception is swallowed
      // here.
      try {
         this.context.unbindService(this.connection);
      } catch (IllegalArgumentException e) {
      }

   }

    @Override
    public final void onUpdate() {
   }

    @Override
    public final String toString() {
      int hashCode = this.hashCode();
      int value = kotlin.text.CharsKt.checkRadix(16);
      // The result is "System@" followed by the hex identity hash. For example, hash 255 gives
      // "System@ff".
      return StringBuilders.concat("System@", Integer.toHexString(hashCode));
   }
}
