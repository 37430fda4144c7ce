/*
 * Closes the ClosableResource it is given, rethrows any IOException unchecked and returns null;
 * any other argument type fails the cast.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class CloseAction implements UnaryFunction {
    public static final CloseAction INSTANCE = new CloseAction();

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        try {
            ((ClosableResource) obj).close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return null;
    }
}
