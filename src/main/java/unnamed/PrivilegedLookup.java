/*
 * Performs one named lookup as a PrivilegedAction and returns the result as a plain Object, which
 * callers cast according to the kind they passed.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.security.Security;

public final class PrivilegedLookup implements PrivilegedAction {

    public final int kind;

    public final String name;

    // kinds 0 and 1 load a class, 2 reads a security property, anything else a system property
    @Override
    public final Object run() {
        int kind = this.kind;
        Class loaded = null;
        switch (kind) {
            case 0:
                // Any Exception from loading, such as a missing class, is swallowed and null
                // returned; Errors such as LinkageError still propagate.
                try {
                    loaded = Class.forName(this.name);
                } catch (Exception e) {}
                return loaded;
            case 1:
                try {
                    loaded = Class.forName(this.name);
                } catch (Exception e) {}
                return loaded;
            case 2:
                return Security.getProperty(this.name);
            default:
                return System.getProperty(this.name);
        }
    }

    /**
     * Arguments come name first, kind second, the reverse of the field order.
     */
    public PrivilegedLookup(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }
}
