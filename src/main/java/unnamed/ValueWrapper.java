package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import dev.meldabex.app.data.SettingsUpdateWorker;

public final class ValueWrapper {
   public final ComponentProvider provider;

   public ValueWrapper(ComponentProvider provider) {
      super();
      this.provider = provider;
   }

   /**
    * The worker's assisted factory: context and parameters come from WorkManager, the licence
    * checker from the container.
    */
   public final SettingsUpdateWorker create(Context context, WorkerParameters parameters) {
      return new SettingsUpdateWorker(context, parameters, (LicenseChecker) this.provider.container.licenseChecker.get());
   }
}
