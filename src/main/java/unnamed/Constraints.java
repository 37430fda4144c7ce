/*
 * Value object holding work requirements: a network type, charging, device idle, battery and
 * storage flags, plus content URI triggers with their update and maximum delays. It can be built
 * empty, copied from another instance, or filled from a ConstraintsBuilder, which supplies only
 * the network type and the trigger set. equals and hashCode read the same eight instance fields,
 * so equal instances hash alike.
 */
package unnamed;

import java.util.HashSet;

public final class Constraints {
    /**
     * Shared instance built from a fresh builder, with every boolean requirement false and both
     * trigger delays -1.
     */
    public static final Constraints NONE;
    public long contentTriggerMaxDelayMillis;
    public long contentTriggerUpdateDelayMillis;
    public IdSet contentUriTriggers;
    public NetworkRequirement requiredNetworkType;
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresStorageNotLow;

    static {
        ConstraintsBuilder c = new ConstraintsBuilder();
        NONE = new Constraints(c);
    }

    public Constraints()
    {
        requiredNetworkType=NetworkRequirement.NOT_REQUIRED;
        // Both delays start at -1, the same value the builder constructor uses.
        contentTriggerUpdateDelayMillis=-1L;
        contentTriggerMaxDelayMillis=-1L;
        contentUriTriggers=new IdSet();
    }

    public Constraints(Constraints c)
    {
        requiredNetworkType=NetworkRequirement.NOT_REQUIRED;
        contentTriggerUpdateDelayMillis=c.contentTriggerUpdateDelayMillis;
        contentTriggerMaxDelayMillis=c.contentTriggerMaxDelayMillis;
        this.contentUriTriggers=new IdSet();
        this.requiresCharging=c.requiresCharging;
        this.requiresDeviceIdle=c.requiresDeviceIdle;
        this.requiredNetworkType=c.requiredNetworkType;
        this.requiresBatteryNotLow=c.requiresBatteryNotLow;
        this.requiresStorageNotLow=c.requiresStorageNotLow;
        // The copy ends up sharing the source's trigger set object rather than the fresh IdSet
        // made above, so changes to one instance's set show through the other.
        this.contentUriTriggers=c.contentUriTriggers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison; because the class is final, this matches only other Constraints.
        if (o == null || Constraints.class != o.getClass()) {
            return false;
        }
        Constraints other= (Constraints) o;
        if (this.requiresCharging!=other.requiresCharging)
        {
            return false;
        }
        if (this.requiresDeviceIdle!=other.requiresDeviceIdle)
        {
            return false;
        }
        if (this.requiresBatteryNotLow!=other.requiresBatteryNotLow)
        {
            return false;
        }
        if (this.requiresStorageNotLow!=other.requiresStorageNotLow)
        {
            return false;
        }
        if (this.contentTriggerUpdateDelayMillis!=other.contentTriggerUpdateDelayMillis)
        {
            return false;
        }
        if (this.contentTriggerMaxDelayMillis!=other.contentTriggerMaxDelayMillis)
        {
            return false;
        }
        if (this.requiredNetworkType!=other.requiredNetworkType)
        {
            return false;
        }
        // Triggers are compared last, after all the cheap primitive checks have passed.
        return this.contentUriTriggers.equals(other.contentUriTriggers);
    }

    @Override
    public final int hashCode() {
        int result = (((((((this.requiredNetworkType.hashCode() * 31) + (this.requiresCharging ? 1 : 0)) * 31) + (this.requiresDeviceIdle ? 1 : 0)) * 31) + (this.requiresBatteryNotLow ? 1 : 0)) * 31) + (this.requiresStorageNotLow ? 1 : 0);
        long j = this.contentTriggerUpdateDelayMillis;
        // Each long is folded by XORing its high and low 32 bits; for the default -1 the fold is
        // 0xFFFFFFFF00000000, which casts to int 0.
        int i = (result * 31) + ((int) (j ^ (j >>> 32)));
        long j2 = this.contentTriggerMaxDelayMillis;
        return this.contentUriTriggers.hashCode() + (((i * 31) + ((int) ((j2 >>> 32) ^ j2))) * 31);
    }

    public Constraints(ConstraintsBuilder constraintsBuilder) {
        new HashSet<>();
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiredNetworkType = constraintsBuilder.requiredNetworkType;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        this.contentUriTriggers = constraintsBuilder.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
    }

    /**
     * True only when at least one content URI trigger is present.
     */
    public final boolean hasContentUriTriggers() {
        return this.contentUriTriggers.size() > 0;
    }
}
