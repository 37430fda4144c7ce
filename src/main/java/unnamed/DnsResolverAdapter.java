package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * The main client's Dns: every host name is looked up through the secure (DNS over HTTPS)
 * resolver it wraps.
 */
public final class DnsResolverAdapter implements Dns {
    public final Dns resolver;

    public DnsResolverAdapter(Dns resolver) {
        this.resolver = resolver;
    }

    @Override
    public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return this.resolver.lookup(hostname);
    }
}
