package unnamed;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

/**
 * Menu item click listener that calls a public method, found by name on the receiver's class, that
 * takes a single MenuItem.
 */
public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public static final Class[] menuItemParamTypes = {MenuItem.class};
    public Object receiver;
    public Method handler;

    /**
     * The method is resolved once here; if no public method with that name and a MenuItem
     * parameter exists, an InflateException carrying the cause is thrown.
     */
    public MenuItemClickHandler(Object obj, String str) {
        this.receiver = obj;
        Class<?> cls = obj.getClass();
        try {
            this.handler = cls.getMethod(str, menuItemParamTypes);
        } catch (Exception e) {
            InflateException inflateException = new InflateException("Couldn't resolve menu item onClick handler " + str + " in class " + cls.getName());
            inflateException.initCause(e);
            throw inflateException;
        }
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            // A boolean-returning handler decides the click result; for any other return type the
            // click counts as handled and true is returned.
            if (this.handler.getReturnType() == Boolean.TYPE) {
                return ((Boolean) this.handler.invoke(this.receiver, menuItem)).booleanValue();
            }
            this.handler.invoke(this.receiver, menuItem);
            return true;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
