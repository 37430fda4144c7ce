/*
 * Mutable holder pairing a fixed int with a NavigationOptions and a Bundle, both null until
 * assigned.
 */
package unnamed;

import android.os.Bundle;

public final class StateHolder3 {
    public final int transport;
    public NavigationOptions wire;
    public Bundle zipEntry;

    public StateHolder3(int value) {
        this.transport = value;
        this.wire = null;
        this.zipEntry = null;
    }
}
