/*
 * Unchecked Android runtime exception that carries only a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class ThemeRuntimeException extends AndroidRuntimeException {
    public ThemeRuntimeException(String str) {
        super(str);
    }
}
