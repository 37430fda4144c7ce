/*
 * Immutable value pairing a notification id, a notification and a foreground service type, with
 * equality, hash and text form taken over all three.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mForegroundServiceType;
    public final Notification mNotification;
    public final int mNotificationId;

    public ForegroundInfo(int i, Notification notification, int i2) {
        this.mNotificationId = i;
        this.mNotification = notification;
        this.mForegroundServiceType = i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This is an exact class match, so an instance of a subclass never equals a
        // ForegroundInfo.
        if (other == null || ForegroundInfo.class != other.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) other;
        // The ints are compared first, and the notification is dereferenced only when both match;
        // it must be non-null.
        if (this.mNotificationId == foregroundInfo.mNotificationId && this.mForegroundServiceType == foregroundInfo.mForegroundServiceType) {
            return this.mNotification.equals(foregroundInfo.mNotification);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: id 1 and type 2 give ((31 + 2) × 31) = 1023, to which the notification's hash
        // is added.
        int i = ((this.mNotificationId * 31) + this.mForegroundServiceType) * 31;
        return this.mNotification.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + '}';
    }
}
