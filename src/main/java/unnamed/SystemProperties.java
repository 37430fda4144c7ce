/*
 * Resolves a named setting from three sources in turn and returns the first non-null: a privileged
 * PrivilegedLookup of kind 2, the calling thread's override map, then a privileged lookup of kind
 * 3. getBooleanProperty turns the result into true only for the word true in any letter case.
 */
package unnamed;

import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

public abstract class SystemProperties {
    public static final ThreadLocal overrides = new ThreadLocal();

    public static String getProperty(String string) {
        String string2 = (String)AccessController.doPrivileged(new PrivilegedLookup(string, 2));
        if (string2 != null) {
            return string2;
        }
        Map map = (Map)overrides.get();
        if (map != null && (string2 = (String)map.get(string)) != null) {
            return string2;
        }
        return (String)AccessController.doPrivileged(new PrivilegedLookup(string, 3));
    }

    public static boolean getBooleanProperty(String string) {
        try {
            string = SystemProperties.getProperty(string);
            // Matches exactly four characters, so TRUE and tRuE pass, while null, a padded " true"
            // or "1" give false.
            if (string != null && string.length() == 4 && (string.charAt(0) == 't' || string.charAt(0) == 'T') && (string.charAt(1) == 'r' || string.charAt(1) == 'R') && (string.charAt(2) == 'u' || string.charAt(2) == 'U') && (string.charAt(3) == 'e' || string.charAt(3) == 'E')) {
                return true;
            }
        }
        catch (AccessControlException accessControlException) {
            return false;
        }
        return false;
    }
}
