/*
 * Wraps Kronos' clock implementation behind the KronosClock interface and forwards every call to
 * one KronosClockImpl built in the constructor from the given sync service and fallback clock.
 */
package unnamed;

import com.lyft.kronos.Clock;
import com.lyft.kronos.KronosClock;
import com.lyft.kronos.KronosTime;
import com.lyft.kronos.internal.KronosClockImpl;
import com.lyft.kronos.internal.ntp.SntpService;

/**
 * The app's trusted clock: Kronos' KronosClock (NTP-synchronised time, falling back to the local
 * clock until a sync succeeded), built over the sync service and the local clock.
 */
public final class TimeSource implements KronosClock {
    public final KronosClock delegate;

    public TimeSource(SntpService syncService, Clock fallbackClock) {
        this.delegate = new KronosClockImpl(syncService, fallbackClock);
    }

    @Override
    public final long getCurrentTimeMs() {
        // Per KronosClock, gives the synchronised time when one is known and otherwise the
        // fallback clock's time, so it always returns a value.
        return this.delegate.getCurrentTimeMs();
    }

    @Override
    public final Long getCurrentNtpTimeMs() {
        // Unlike getCurrentTimeMs, this is null until a sync has succeeded.
        return this.delegate.getCurrentNtpTimeMs();
    }

    @Override
    public final KronosTime getCurrentTime() {
        return this.delegate.getCurrentTime();
    }

    @Override
    public final long getElapsedTimeMs() {
        return this.delegate.getElapsedTimeMs();
    }

    @Override
    public final boolean sync() {
        // Blocks the calling thread for the network request, so it belongs off the main thread;
        // syncInBackground starts the same work without blocking.
        return this.delegate.sync();
    }

    @Override
    public final void syncInBackground() {
        this.delegate.syncInBackground();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }
}
