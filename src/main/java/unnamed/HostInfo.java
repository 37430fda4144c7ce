package unnamed;

import java.nio.charset.StandardCharsets;

/** What the app tells adbd in its CNXN: it is a host ("host::", NUL-terminated). */
public final class HostInfo {
    public static final byte[] connectionPayload = "host::\u0000".getBytes(StandardCharsets.UTF_8);

    private HostInfo() {
    }
}
