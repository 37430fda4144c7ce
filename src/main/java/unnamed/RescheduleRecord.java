/*
 * Value object pairing a name with a boxed timestamp, compared on both fields. The no-argument
 * constructor sets a fixed name and timestamp 0.
 */
package unnamed;

public final class RescheduleRecord {
    public Long timestamp;
    public String name;

    public RescheduleRecord() {
        this.name = "reschedule_needed";
        this.timestamp = 0L;
    }

    public RescheduleRecord(
            String name,
            long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof RescheduleRecord)) {
            return false;
        } else {
            RescheduleRecord other = (RescheduleRecord) object;
            // name must be non-null, because both equals and hashCode call methods on it directly.
            if (!this.name.equals(other.name)) {
                return false;
            } else if (this.timestamp != null) {
                return this.timestamp.equals(other.timestamp);
            } else return other.timestamp == null;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        // A null timestamp hashes as 0, the same as a Long of 0, so those two records share a hash
        // code while still being unequal.
        result = 31 * result + (this.timestamp != null ?
                this.timestamp.hashCode() : 0);
        return result;
    }
}
