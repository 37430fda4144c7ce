/*
 * Records two start stamps when the class is initialized: a Date from RangeMath.currentDate() and
 * the SystemClock uptime in milliseconds.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Date;

public abstract class AppStartup {
    public static final Date appStartDate = RangeMath.currentDate();
    public static final long startUptimeMillis = SystemClock.uptimeMillis();
}
