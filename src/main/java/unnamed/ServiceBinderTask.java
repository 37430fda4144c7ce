/*
 * Runnable that makes one of two calls on a ServiceHost, chosen by the kind each constructor sets.
 * Kind 0 notifies a component and, optionally, an extra string. Kind 1 queries a binder for a user
 * and an intent. argument and extra hold different types for each kind, and run casts them back.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import java.util.Objects;

public final class ServiceBinderTask implements Runnable {
   public final int kind;
   public final ServiceHost service;
   public final Object argument;
   public final Object extra;
   public final int userId;

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ServiceHost host = this.service;
         ComponentName component = (ComponentName)this.argument;
         String extraValue = (String)this.extra;
         int user = this.userId;
         Objects.requireNonNull(host);
         component.getClassName();
         // The component is reported with user -1; the extra is reported with userId, and only
         // when it is non-null.
         host.notifyComponent(-1, component);
         if(extraValue != null) {
            host.notifyExtra(user, extraValue);
         }
         break;
      default:
         ServiceHost binderHost = this.service;
         IBinder[] binders = (IBinder[])this.argument;
         int binderUser = this.userId;
         Intent intent = (Intent)this.extra;
         Objects.requireNonNull(binderHost);

         try {
            // binders is a one-element out array for the caller. If the query throws, the error is
            // logged under "IPC" and binders[0] keeps its previous value.
            binders[0] = binderHost.queryBinder(binderUser, intent);
         } catch (Exception e) {
            Logger.error("IPC", e);
         }
      }

   }

   public ServiceBinderTask(ServiceHost service, ComponentName component, String extra, int userId) {
      this.kind = 0;
      this.service = service;
      this.argument = component;
      this.extra = extra;
      this.userId = userId;
   }

   public ServiceBinderTask(ServiceHost service, IBinder[] binders, int userId, Intent intent) {
      this.kind = 1;
      this.service = service;
      this.argument = binders;
      this.userId = userId;
      this.extra = intent;
   }
}
