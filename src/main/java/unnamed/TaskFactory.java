/*
 * Provider that builds one of two objects from its fields, depending on type. Type 0 assembles a
 * TaskRunner; any other type assembles a StoreComponent. Each dependency is either resolved
 * through get() or wrapped with LazyWrapper at the time get() is called, and every call constructs
 * a new object. A second constructor stores a context, thread pools, a store and a database in the
 * same fields and fixes the type to 2.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

// The type selects which object get() assembles from the shared fields
public final class TaskFactory implements ValueProvider2 {
   /**
    * 0 selects TaskRunner; every other value selects StoreComponent.
    */
   public final int type;
   public Object dependency;
   public Object context;
   public Object executor;
   public Object store;
   public Object clock;
   public Object scheduler;
   public Object tracker;
   /**
    * Resolved immediately in the TaskRunner branch and wrapped lazily in the StoreComponent
    * branch.
    */
   public ValueProvider2 provider;
   public Object config;

   public TaskFactory(ValueProvider2 context, ValueProvider2 provider, ValueProvider2 store, ValueProvider2 executor, ValueProvider2 clock, ValueProvider2 scheduler, ValueProvider2 tracker, ValueProvider2 config, ValueProvider2 dependency, int type) {
      this.type = type;
      this.context = context;
      this.provider = provider;
      this.store = store;
      this.executor = executor;
      this.clock = clock;
      this.scheduler = scheduler;
      this.tracker = tracker;
      this.config = config;
      this.dependency = dependency;
   }

   public TaskFactory(Context context, ThreadPools threadPools, MultiTypeHolder holder, WorkStore workStore, WorkDatabase database, String name) {
      this.type = 2;
      this.dependency = new MultiTypeHolder(13);
      // Keeps the application context, so the instance holds no shorter-lived context.
      this.context = context.getApplicationContext();
      this.executor = holder;
      this.store = workStore;
      this.clock = threadPools;
      this.scheduler = database;
      this.tracker = name;
   }

   @Override
   public final Object get() {
      switch(this.type) {
         case 0:
            // Executor, tracker and config are passed wrapped by LazyWrapper instead of being
            // resolved here; every other field is resolved on this call.
            return new TaskRunner(((AppContextProvider)(ValueProvider2)this.context).getContext(), (ServiceProvider)this.provider.get(), (StoreComponent)((ValueProvider2)this.store).get(), LazyWrapper.wrap((ValueProvider2)this.executor), (ClockSource)((ValueProvider2)this.clock).get(), (TaskScheduler)((ValueProvider2)this.scheduler).get(), LazyWrapper.wrap((ValueProvider2)this.tracker), LazyWrapper.wrap((ValueProvider2)this.config), (DependencyHolder)((ValueProvider2)this.dependency).get());
         default:
            // Fields don't match their names in this branch: context supplies the service
            // provider, store supplies the config, and so on in field order.
            return new StoreComponent((ServiceProvider)((ValueProvider2)this.context).get(), LazyWrapper.wrap(this.provider), (StoreConfig)((ValueProvider2)this.store).get(), (StoreCache)((ValueProvider2)this.executor).get(), (StoreIndex)((ValueProvider2)this.clock).get(), (StoreWriter)((ValueProvider2)this.scheduler).get(), (StoreReader)((ValueProvider2)this.tracker).get(), (StoreMonitor)((ValueProvider2)this.config).get(), (StoreLogger)((ValueProvider2)this.dependency).get());
      }
   }
}
