/*
 * Robolectric test that starts the app with TestApp, polls WorkManager for the unique recheck
 * work, and checks that after its first run the work is waiting again while the checker's flag
 * stays false.
 */
package dev.meldabex.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.Futures;

import dev.meldabex.dyntheme.TestApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import unnamed.LicenseChecker;

/**
 * The periodic licence recheck: the start (TestApp, as ApplicationBase) enqueues SettingsUpdateWorker, and
 * WorkManager builds it through the app's worker factory and runs it. Its check stops at the hidden public key
 * (README), so the run fails, the work waits for its next period and the licence stays refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LicenseRecheckJobTest {

    @Test
    public void startEnqueuesTheRecheckAndWorkManagerRunsItThroughTheAppsFactory() throws Exception {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        // Read from the graph that the test app built at start.
        LicenseChecker checker = (LicenseChecker) app.graph.licenseChecker.get();

        // Due at once when enqueued; once run, not before its next period (a worker that could not be built fails it).
        WorkInfo recheck = TestApp.await(() -> {
            // getUnchecked blocks until WorkManager answers and rethrows any failure as an
            // unchecked exception.
            List<WorkInfo> infos = Futures.getUnchecked(
                    WorkManager.getInstance(app).getWorkInfosForUniqueWork(LicenseChecker.WORK_NAME));
            // Example: while the first run executes, the state is RUNNING, so null is returned and
            // the wait goes on; before that run, the due time is not yet in the future.
            return infos.size() == 1 && infos.get(0).getState() != WorkInfo.State.RUNNING
                    && infos.get(0).getNextScheduleTimeMillis() > System.currentTimeMillis() ? infos.get(0) : null;
        });
        // ENQUEUED rather than FAILED: after a failed run, periodic work goes back to waiting for
        // its next period.
        assertEquals(WorkInfo.State.ENQUEUED, recheck.getState());
        // False means the licence is still refused.
        assertFalse(checker.flag.getValue());
    }
}
