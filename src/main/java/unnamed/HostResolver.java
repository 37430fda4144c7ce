/*
 * Maps a host name string to a raw List through getProfiles. INSTANCE is one shared DisplayHelper,
 * created when the interface is initialized.
 */
package unnamed;

import java.util.List;

/**
 * Resolves a host name to its addresses (OkHttp's Dns); INSTANCE asks the system resolver
 * (DisplayHelper.getProfiles: InetAddress.getAllByName).
 */
public interface HostResolver {
    HostResolver INSTANCE = new DisplayHelper();

    List getProfiles(String host);
}
