/*
 * Looks up hidden Android framework members by reflection once, when the class is initialized, and
 * publishes the results as static fields. Both performStopActivity overloads are resolved against
 * ActivityThread and made accessible. A field is null when its lookup fails, so callers must check
 * it before invoking.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ActivityThreadReflection {
	public static final Method performStopActivityBasic;
	public static final Method performStopActivityFull;
	public static final Class activityThreadClass;
	
	static {
		new Handler(Looper.getMainLooper());
		Class clazz = null;
		try {
			// If ActivityThread cannot be loaded, activityThreadClass stays null and both method
			// lookups below are skipped.
			clazz = Class.forName("android.app.ActivityThread");
		} catch (Throwable t) {
			// Ignore
		}
		activityThreadClass = clazz;
		
		try {
			Field mainThreadField = Activity.class.getDeclaredField("mMainThread");
			mainThreadField.setAccessible(true);
		} catch (Throwable t) {}
		
		try {
			Field tokenField = Activity.class.getDeclaredField("mToken");
			tokenField.setAccessible(true);
		} catch (Throwable t) {}
		
		Method performStopActivityFullMethod = null;
		try {
			if (activityThreadClass != null) {
				// Each lookup catches Throwable, so a platform that lacks one overload leaves only
				// that field null; both, one or neither may be present.
				Method performStopActivityMethod = activityThreadClass.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class, String.class);
				performStopActivityMethod.setAccessible(true);
				performStopActivityFullMethod = performStopActivityMethod;
			}
		} catch (Throwable t) {
			// Ignore
		}
		performStopActivityFull = performStopActivityFullMethod;
		
		Method performStopActivityBasicMethod = null;
		try {
			if (activityThreadClass != null) {
				Method performStopActivityMethod = activityThreadClass.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class);
				performStopActivityMethod.setAccessible(true);
				performStopActivityBasicMethod = performStopActivityMethod;
			}
		} catch (Throwable t) {
			// Ignore
		}
		performStopActivityBasic = performStopActivityBasicMethod;
	}

}
