/*
 * Checks one kind of WorkManager constraint per instance, chosen by an int code: 0 charging, 1
 * battery not low, 2 connected network, 3 unmetered network, 4 storage not low. The constructor
 * hands the base class the matching tracker from the shared registry, isConstrained says whether a
 * work spec asks for that constraint, and matchesValue turns the tracker's current value into a
 * result that is true when the tracked condition is absent.
 */
package unnamed;

import android.content.Context;
import androidx.work.NetworkType;

public final class ConstraintController extends BaseConstraintController {
    public final int controllerType;

    /**
     * Codes 2 and 3 share the network tracker; code 0 or any value outside 1 to 4 gets the
     * charging tracker.
     */
    public ConstraintController(Context context, MultiTypeHolder trackers, int type) {
        super(type == 1
                ? (BatteryStateTracker) TrackerRegistry.obtain(context, trackers).secondary
                : type == 2 || type == 3
                ? (NetworkTracker) TrackerRegistry.obtain(context, trackers).tertiary
                : type == 4
                ? (StorageStateTracker) TrackerRegistry.obtain(context, trackers).quaternary
                : (ChargingStateTracker) TrackerRegistry.obtain(context, trackers).primary);
        controllerType = type;
    }

    @Override
    public final boolean isConstrained(WorkSpecRecord workSpec) {
        // Code 4 and any unlisted code fall to the storage check; code 3 accepts both unmetered
        // network types.
        switch (controllerType) {
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
            case 3:
                NetworkType networkType = workSpec.constraints.requiredNetworkType;
                return networkType == NetworkType.UNMETERED || networkType == NetworkType.TEMPORARILY_UNMETERED;
            default:
                return workSpec.constraints.requiresStorageNotLow;
            case 0:
                return workSpec.constraints.requiresCharging;
        }
    }

    /**
     * Both branches invert the value; a null value throws on unboxing.
     */
    public final boolean negate(Boolean value) {
        switch (controllerType) {
            case 1:
                return !value;
            default:
                return !value;
        }
    }

    /**
     * Code 2 counts as unmet when the network is down or not validated, other codes when it is
     * down or metered; e.g. connected and metered gives true.
     */
    public final boolean matchesNetworkCapabilities(NetworkState capabilities) {
        switch (controllerType) {
            case 2:
                return !capabilities.connected || !capabilities.validated;
            default:
                return !capabilities.connected || capabilities.metered;
        }
    }

    /**
     * Casts value to the tracker's type, NetworkState for codes 2 and 3 and Boolean otherwise, so
     * a mismatched value throws ClassCastException.
     */
    @Override
    public final boolean matchesValue(Object value) {
        switch (controllerType) {
            case 2:
                return matchesNetworkCapabilities((NetworkState) value);
            case 1:
                return negate((Boolean) value);
            case 3:
                return matchesNetworkCapabilities((NetworkState) value);
            case 4:
                return negate((Boolean) value);
            case 0:
            default:
                return negate((Boolean) value);
        }
    }
}
