/*
 * Classifies observer classes by how their lifecycle callbacks are dispatched. getObserverKind
 * returns 2 when adapters exist for the class and 1 otherwise, and caches the answer per class in
 * sCallbackCache. Adapters come from a generated adapter class next to the observer, or are merged
 * from the observer's superclass and interfaces. Their constructor lists go into classToAdapters,
 * where createGeneratedAdapter can later instantiate one. Both maps are static and shared by every
 * call, including the recursive calls made for supertypes.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.GenericLifecycleObserver;

public abstract class ClassesInfoCache {

   public static HashMap sCallbackCache;
   public static HashMap classToAdapters;

   static {
      sCallbackCache = new HashMap();
      classToAdapters = new HashMap();
   }

   /**
    * Invokes the adapter constructor with the observer as its only argument. Each reflective
    * failure is wrapped in a RuntimeException, so callers deal with one unchecked type.
    */
   public static GeneratedAdapter createGeneratedAdapter(Constructor constructor, Object object) {
      try {
         return (GeneratedAdapter) constructor.newInstance(object);
      } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
      } catch (InstantiationException e) {
         throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Kind 1 is cached as well as kind 2, so each class is classified at most once. Recursive calls
    * for supertypes also fill the cache for those supertypes.
    */
   public static int getObserverKind(Class klass) {
      Integer cached = (Integer) sCallbackCache.get(klass);
      if (cached != null) {
         return cached;
      }
      String canonicalName = klass.getCanonicalName();
      int kind = 1;
      // Classes with no canonical name, such as anonymous or local classes, skip every lookup and
      // get kind 1.
      if (canonicalName != null) {
         List adapters = null;
         AccessibleObject constructor;
         try {
            Package pkg = klass.getPackage();
            String fullName = klass.getCanonicalName();
            String packageName;
            if (pkg != null) {
               packageName = pkg.getName();
            } else {
               packageName = "";
            }
            // The adapter name is the package-relative name with dots turned into underscores. For
            // example, a.b.Outer.Inner gives Outer_Inner_LifecycleAdapter, which is loaded as
            // a.b.Outer_Inner_LifecycleAdapter. In the default package the name is used as is.
            String adapterClassName = adapterName(!packageName.isEmpty() ? fullName.substring(packageName.length() + 1) : fullName);
            constructor = Class.forName(!packageName.isEmpty() ? packageName + "." + adapterClassName : adapterClassName)
                  .getDeclaredConstructor(klass);
            // Made accessible so a non-public adapter constructor can still be invoked later.
            if (!constructor.isAccessible()) {
               constructor.setAccessible(true);
            }
         } catch (ClassNotFoundException e) {
            // A missing adapter class is an expected case and falls through to the annotation scan
            // below.
            constructor = null;
         } catch (NoSuchMethodException e) {
            // An adapter class that exists but has no constructor taking this class is treated as
            // an error, not a fallback.
            throw new RuntimeException(e);
         }
         if (constructor != null) {
            // Stored as a one-element list so subclasses can copy and extend it when they merge
            // supertype adapters.
            classToAdapters.put(klass, Collections.singletonList(constructor));
            kind = 2;
         } else {
            CallbackInfo callbackInfo = CallbackInfo.INSTANCE;
            // CallbackInfo keeps a per-class Boolean, so a class's declared methods are scanned
            // only once.
            Boolean cachedHasMethods = (Boolean) callbackInfo.hasLifecycleMethodsByClass.get(klass);
            boolean hasLifecycleMethods;
            if (cachedHasMethods == null) {
               Method[] declaredMethods;
               try {
                  declaredMethods = klass.getDeclaredMethods();
               } catch (NoClassDefFoundError e) {
                  // Thrown when reflecting the methods needs a class that is missing at runtime.
                  throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                        e);
               }
               int length = declaredMethods.length;
               int index = 0;
               // Stops at the first method with a LifecycleMethod annotation. CallbackInfo then
               // builds info from all the methods, and the class keeps kind 1.
               while (true) {
                  if (index >= length) {
                     callbackInfo.hasLifecycleMethodsByClass.put(klass, Boolean.FALSE);
                     hasLifecycleMethods = false;
                     break;
                  }
                  if ((LifecycleMethod) declaredMethods[index].getAnnotation(LifecycleMethod.class) != null) {
                     callbackInfo.createInfo(klass, declaredMethods);
                     hasLifecycleMethods = true;
                     break;
                  }
                  index++;
               }
            } else {
               hasLifecycleMethods = cachedHasMethods;
            }
            // Only classes with no annotated methods can inherit adapters from their supertypes.
            if (!hasLifecycleMethods) {
               Class superclass = klass.getSuperclass();
               if (superclass != null && GenericLifecycleObserver.class.isAssignableFrom(superclass)) {
                  // One kind-1 observer supertype makes this class kind 1 too, and any adapters
                  // gathered so far are dropped.
                  if (getObserverKind(superclass) == 1) {
                     sCallbackCache.put(klass, kind);
                     return kind;
                  }
                  // Copied into a new list so that adding interface adapters leaves the
                  // superclass's cached list unchanged.
                  adapters = new ArrayList<>((Collection) classToAdapters.get(superclass));
               }
               // Interface adapters are appended after the superclass's, in declaration order.
               for (Class iface : klass.getInterfaces()) {
                  if (iface != null && GenericLifecycleObserver.class.isAssignableFrom(iface)) {
                     if (getObserverKind(iface) == 1) {
                        sCallbackCache.put(klass, kind);
                        return kind;
                     }
                     if (adapters == null) {
                        adapters = new ArrayList<>();
                     }
                     adapters.addAll((Collection) classToAdapters.get(iface));
                  }
               }
               // adapters stays null unless at least one observer supertype was found, so a class
               // with none keeps kind 1.
               if (adapters != null) {
                  classToAdapters.put(klass, adapters);
                  kind = 2;
               }
            }
         }
      }
      sCallbackCache.put(klass, kind);
      return kind;
   }

   /**
    * Example: Outer.Inner becomes Outer_Inner_LifecycleAdapter.
    */
   public static String adapterName(String className) {
      return className.replace(".", "_") + "_LifecycleAdapter";
   }
}
