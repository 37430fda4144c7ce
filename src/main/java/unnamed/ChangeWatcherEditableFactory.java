/*
 * Editable factory that returns ChangeWatcherEditable instances built around the platform's
 * DynamicLayout change-watcher class when that class can be loaded by reflection, and the
 * platform's default Editable otherwise.
 */
package unnamed;

import android.text.Editable;

public final class ChangeWatcherEditableFactory extends Editable.Factory {
   public static final Object lock = new Object();
   public static Class changeWatcherClass;
   public static volatile ChangeWatcherEditableFactory instance;

   public ChangeWatcherEditableFactory() {
      try {
         ClassLoader loader = ChangeWatcherEditableFactory.class.getClassLoader();
         // Passing false skips the class's static initializer. The class is kept in a static
         // field, so every construction reloads it and overwrites the earlier value.
         changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, loader);
      } catch (Throwable ignored) {
         // class not available; newEditable falls back to the default factory
      }
   }

   @Override
   public final Editable newEditable(CharSequence source) {
      Class watcherClass = changeWatcherClass;
      if (watcherClass != null) {
         return new ChangeWatcherEditable(watcherClass, source);
      }

      return super.newEditable(source);
   }
}
