/*
 * Searches the fields of Unsafe by reflection for one that holds an Unsafe instance, as a
 * privileged action. It returns the first match, or null if no field holds one.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction<Unsafe> {
    @Override
    public final Unsafe run() throws IllegalAccessException {
        Field[] fields = Unsafe.class.getDeclaredFields();

        for (Field field : fields) {
            // setAccessible runs on each field before it is read, since the fields need not be
            // public.
            field.setAccessible(true);
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }

        return null;
    }
}
