/*
 * Value object pairing posixTimeMs with a nullable timeSinceLastNtpSyncMs; equality, hashing and
 * the text form are all built from both fields.
 */
package unnamed;

public final class KronosTime {
    public final long posixTimeMs;
    public final Long timeSinceLastNtpSyncMs;

    public KronosTime(long j, Long l) {
        this.posixTimeMs = j;
        this.timeSinceLastNtpSyncMs = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KronosTime)) {
            return false;
        }
        KronosTime kronosTime = (KronosTime) obj;
        return this.posixTimeMs == kronosTime.posixTimeMs && CoroutineUtils.objectsEqual(this.timeSinceLastNtpSyncMs, kronosTime.timeSinceLastNtpSyncMs);
    }

    @Override
    public final int hashCode() {
        long j = this.posixTimeMs;
        // Folds the long into an int by XOR of its two halves and multiplies by 31, then adds the
        // Long's hash, or 0 when it is null; posixTimeMs = 1 with null gives 31.
        int i = ((int) (j ^ (j >>> 32))) * 31;
        Long l = this.timeSinceLastNtpSyncMs;
        return i + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "KronosTime(posixTimeMs=" + this.posixTimeMs + ", timeSinceLastNtpSyncMs=" + this.timeSinceLastNtpSyncMs + ')';
    }
}
