/*
 * Lazily builds and caches one ActivityComponentImpl for the given activity. The first get() call
 * builds it, and later calls return the same object. The component is built from the container and
 * parent that a Hilt entry point supplies through a FragmentComponentManager wrapping the
 * activity. If the activity's Application does not implement Provider3, creation fails with an
 * IllegalStateException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.Objects;
import dagger.hilt.android.components.ActivityComponent;

public final class ActivityComponentManager implements Provider3 {

   public final Activity activity;
   public final Object lock = new Object();
   public final FragmentComponentManager owner;
   /**
    * Volatile so that a component published inside the lock is seen fully built by threads that
    * read it without locking.
    */
   public volatile ActivityComponentImpl component;
   public ActivityComponentManager(Activity activity) {
      this.activity = activity;
      this.owner = new FragmentComponentManager((androidx.activity.ComponentActivity)activity);
   }

   @Override
   public final Object get() {
      // Double-checked locking: the outer check skips the lock once the component exists, and the
      // inner check stops two racing threads from both creating one.
      if (this.component == null) {
         synchronized (this.lock) {
            if (this.component == null) {
               this.component = (ActivityComponentImpl)this.createComponent();
            }
         }
      }
      return this.component;
   }

   public final Object createComponent() {
      if (this.activity.getApplication() instanceof Provider3) {
         ScopeRef entryPoint = dagger.hilt.EntryPoints.get(this.owner, ScopeRef.class);
         DependencyContainer container = entryPoint.container;
         ScopeRef parent = entryPoint.parent;
         Objects.requireNonNull(this.activity);
         return new ActivityComponentImpl(container, parent);
      } else if (Application.class.equals(this.activity.getApplication().getClass())) {
         throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
      } else {
         StringBuilder message = StringBuilders.create("Hilt Activity must be attached to an @AndroidEntryPoint Application. Found: ");
         message.append(this.activity.getApplication().getClass());
         throw new IllegalStateException(message.toString());
      }
   }
}
