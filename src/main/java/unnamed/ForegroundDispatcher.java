/*
 * Keeps the foreground notifications for work that runs in a system foreground service.
 * notifyWithIntent records one entry per work id; the first entry starts foreground, and later
 * ones are posted while foreground is restarted with the OR of all types. onExecuted drops
 * finished work, promotes the most recently added remaining entry and posts removal of the
 * finished one. Constraint tracking state is changed only under lock. dispose detaches the service
 * and unregisters the listener.
 */
package unnamed;

import androidx.work.Logger;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ForegroundDispatcher implements ListObserver, WorkExecutionListener {
    public static final String TAG = Logger.tagWithPrefix("SystemFgDispatcher");
    /**
     * Null until assigned and again after dispose; while it is null, intents are ignored and no
     * notification is posted.
     */
    public ForegroundCallback service;
    public Context context;
    /**
     * Guards workSpecsByKey, trackedWorkSpecs and the constraints tracker; notifications and
     * currentWorkSpecId are used outside it.
     */
    public final Object lock;
    public WorkerParams workManager;
    public final WorkTaskExecutor taskExecutor;
    /**
     * Work id whose notification the service is in foreground with; null or empty means none has
     * started yet.
     */
    public String currentWorkSpecId;
    /**
     * Insertion-ordered map from work id to notification info; onExecuted relies on this order to
     * pick the newest entry.
     */
    public final LinkedHashMap notifications;
    public final HashSet trackedWorkSpecs;
    public final HashMap workSpecsByKey;
    public final ConstraintsTracker constraintsTracker;

    public ForegroundDispatcher(Context context) {
        this.context = context;
        this.lock = new Object();
        // Assigns workManager first, then takes its task executor for the constraints tracker.
        this.taskExecutor = (this.workManager = WorkerParams.getInstance(context)).taskExecutor;
        this.currentWorkSpecId = null;
        this.notifications = new LinkedHashMap<>();
        this.trackedWorkSpecs = new HashSet<>();
        this.workSpecsByKey = new HashMap<>();
        this.constraintsTracker = new ConstraintsTracker(this.context, this.taskExecutor, this);
        // Registers for execution callbacks; dispose removes this registration.
        this.workManager.processor.addExecutionListener(this);
    }

    @Override
    public final void onItemsAdded(List list) {
        if (list.isEmpty()) {
            return;
        }
        Iterator iterator = list.iterator();
        // Each work id reported with unmet constraints gets a stop task on a background thread.
        while (iterator.hasNext()) {
            String workSpecId = (String) iterator.next();
            Logger.get().debug(TAG, String.format("Constraints unmet for WorkSpec %s", workSpecId));
            WorkerParams workerParams = this.workManager;
            workerParams.taskExecutor.executeOnBackgroundThread(new StopWorkTask(workerParams, workSpecId, true));
        }
    }

    public final void notifyWithIntent(Intent intent) {
        int serviceTypes = 0;
        // Missing extras default to id 0 and type 0.
        int notificationId = intent.getIntExtra("KEY_NOTIFICATION_ID", 0);
        int notificationType = intent.getIntExtra("KEY_FOREGROUND_SERVICE_TYPE", 0);
        String workSpecId = intent.getStringExtra("KEY_WORKSPEC_ID");
        Notification notification = (Notification) intent.getParcelableExtra("KEY_NOTIFICATION");
        Logger.get().debug(TAG, String.format("Notifying with (id: %s, workSpecId: %s, notificationType: %s)",
                Integer.valueOf(notificationId), workSpecId, Integer.valueOf(notificationType)));
        // Without a notification or an attached service, nothing is recorded.
        if (notification == null || this.service == null) {
            return;
        }
        ForegroundNotificationInfo foregroundInfo = new ForegroundNotificationInfo(notificationId, notification, notificationType);
        this.notifications.put(workSpecId, foregroundInfo);
        // The first notification becomes current and starts foreground directly on the service.
        if (TextUtils.isEmpty(this.currentWorkSpecId)) {
            this.currentWorkSpecId = workSpecId;
            ((SystemForegroundService) this.service).startForeground(notificationId, notificationType, notification);
            return;
        }
        SystemForegroundService systemForegroundService = (SystemForegroundService) this.service;
        // Later notifications are posted through the service handler as separate notifications.
        systemForegroundService.mHandler.post(new ServiceRunnable(systemForegroundService, notificationId, notification, 6));
        // A non-zero type ORs the types of every entry (types 1 and 8 give 9) and restarts
        // foreground with the current notification so that it covers all of them. This is skipped
        // if the current id has no entry.
        if (notificationType != 0) {
            Iterator iterator = this.notifications.entrySet().iterator();
            while (iterator.hasNext()) {
                serviceTypes |= ((ForegroundNotificationInfo) ((Map.Entry) iterator.next()).getValue()).foregroundServiceType;
            }
            ForegroundNotificationInfo currentInfo = (ForegroundNotificationInfo) this.notifications.get(this.currentWorkSpecId);
            if (currentInfo != null) {
                ForegroundCallback callback = this.service;
                int currentId = currentInfo.notificationId;
                Notification currentNotification = currentInfo.notification;
                ((SystemForegroundService) callback).startForeground(currentId, serviceTypes, currentNotification);
            }
        }
    }

    @Override
    public final void onExecuted(String workSpecId, boolean needsReschedule) {
        synchronized (this.lock) {
            WorkSpecEntry workSpec = (WorkSpecEntry) this.workSpecsByKey.remove(workSpecId);
            // The tracker is replaced only if the finished work was actually tracked.
            if (workSpec != null ? this.trackedWorkSpecs.remove(workSpec) : false) {
                this.constraintsTracker.replace(this.trackedWorkSpecs);
            }
        }
        ForegroundNotificationInfo removedInfo = (ForegroundNotificationInfo) this.notifications.remove(workSpecId);
        // When the finished work was current and others remain, the loop walks to the
        // last-inserted entry and makes it current, restarting foreground with its own id, type
        // and notification.
        if (workSpecId.equals(this.currentWorkSpecId) && this.notifications.size() > 0) {
            Iterator iterator = this.notifications.entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            while (iterator.hasNext()) {
                entry = (Map.Entry) iterator.next();
            }
            this.currentWorkSpecId = (String) entry.getKey();
            if (this.service != null) {
                ForegroundNotificationInfo lastInfo = (ForegroundNotificationInfo) entry.getValue();
                ForegroundCallback callback = this.service;
                int lastId = lastInfo.notificationId;
                int lastType = lastInfo.foregroundServiceType;
                Notification notification = lastInfo.notification;
                ((SystemForegroundService) callback).startForeground(lastId, lastType, notification);
                ForegroundCallback cancelCallback = this.service;
                int cancelId = lastInfo.notificationId;
                SystemForegroundService systemForegroundService = (SystemForegroundService) cancelCallback;
                // Posts the same runnable used below for removals, with the newly promoted entry's
                // id.
                systemForegroundService.mHandler.post(new NotificationRunnable(systemForegroundService, cancelId, 0));
            }
        }
        ForegroundCallback callback = this.service;
        // The finished work's notification is removed only if it had an entry and the service is
        // still attached.
        if (removedInfo != null && callback != null) {
            Logger.get().debug(TAG, String.format("Removing Notification (id: %s, workSpecId: %s ,notificationType: %s)",
                    Integer.valueOf(removedInfo.notificationId), workSpecId, Integer.valueOf(removedInfo.foregroundServiceType)));
            int removedId = removedInfo.notificationId;
            SystemForegroundService systemForegroundService = (SystemForegroundService) callback;
            systemForegroundService.mHandler.post(new NotificationRunnable(systemForegroundService, removedId, 0));
        }
    }

    public final void dispose() {
        // The service is cleared before the tracker reset, so intents arriving during dispose are
        // ignored.
        this.service = null;
        synchronized (this.lock) {
            this.constraintsTracker.reset();
        }
        this.workManager.processor.removeExecutionListener(this);
    }

    @Override
    public final void onItemsRemoved(List list) {
    }
}
