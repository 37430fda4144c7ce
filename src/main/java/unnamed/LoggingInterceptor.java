/*
 * Wraps a ProfileQuery for name lookups. The delegate is asked first, and if it throws
 * UnknownHostException the name is resolved with InetAddress.getAllByName instead. A
 * NullPointerException from that fallback becomes an UnknownHostException carrying it as the
 * cause. Whatever is thrown leaves unchanged through sneakyThrow, so checked exceptions escape
 * without a throws clause.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class LoggingInterceptor implements ProfileQuery {
    public final ProfileQuery delegate;

    public LoggingInterceptor(ProfileQuery query) {
        this.delegate = query;
    }

    @Override
    public final List getProfiles(String s) {
        try {
            List addresses;
            try {
                if (false) {
                    // lets the delegate's undeclared UnknownHostException be caught below
                    throw (UnknownHostException) null;
                }
                addresses = this.delegate.getProfiles(s);
            } catch(UnknownHostException e) {
                try {
                    // An UnknownHostException from this fallback is not caught here and goes to
                    // the outer handler.
                    addresses = ArrayOps.objectArrayToList(InetAddress.getAllByName(s));
                }
                catch(NullPointerException npe) {
                    UnknownHostException failure = new UnknownHostException(StringBuilders.concat("Broken system behaviour for dns lookup of ", s));
                    failure.initCause(npe);
                    throw failure;
                }
            }
            return addresses;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
