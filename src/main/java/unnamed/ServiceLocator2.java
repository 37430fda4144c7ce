/*
 * Static forwards to Context for a resource color, a system service's name and a system service
 * instance by class.
 */
package unnamed;

import android.content.Context;

public abstract class ServiceLocator2 {
   public static int colorOf(Context context, int colorRes) {
      return context.getColor(colorRes);
   }

	public static String serviceNameOf(Context context, Class<?> serviceClass) {
      return context.getSystemServiceName(serviceClass);
   }

	public static <T> T systemService(Context context, Class<T> serviceClass) {
      return context.getSystemService(serviceClass);
   }
}
