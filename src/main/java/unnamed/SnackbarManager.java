package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

/**
 * Process-wide singleton that tracks one snackbar on screen and at most one queued, each as a
 * SnackbarRecord whose holder yields a ValueHolder. State changes run under lock. Timeouts are
 * messages on a main-looper handler, keyed by record so they can be removed. Show and dismiss
 * requests go to SnackbarManagerHost.handler: what 0 shows a value, and what 1 dismisses one with
 * the event in arg1. The flow runs onShown to a scheduled timeout, then handleTimeout to dismiss
 * with event 2, then onDismissed, which promotes the queued record.
 */
public final class SnackbarManager {
    public static SnackbarManager snackbarManager;
    public SnackbarRecord currentSnackbarRecord;
    public SnackbarRecord nextSnackbarRecord;
    public final Handler handler;
    public final Object lock = new Object();

    public SnackbarManager() {
        this.handler = new Handler(Looper.getMainLooper(), new SnackbarTimeoutCallback(this));
    }

    public static SnackbarManager getInstance() {
        if (snackbarManager == null) {
            snackbarManager = new SnackbarManager();
        }
        return snackbarManager;
    }

    public final boolean dismiss(SnackbarRecord snackbarRecord, int i) {
        // If the holder yields null, nothing is sent and false tells the caller no dismissal was
        // requested.
        ValueHolder valueHolder = (ValueHolder) snackbarRecord.holder.get();
        if (valueHolder == null) {
            return false;
        }
        // Drops any pending timeout for this record so it cannot fire again after the dismissal.
        this.handler.removeCallbacksAndMessages(snackbarRecord);
        Handler handler = SnackbarManagerHost.handler;
        // Message what 1 carries the event code in arg1 and the holder's value as obj.
        handler.sendMessage(handler.obtainMessage(1, i, 0, valueHolder.value));
        return true;
    }

    public final boolean isCurrentSnackbarLocked(ValueHolder valueHolder) {
        SnackbarRecord snackbarRecord = this.currentSnackbarRecord;
        if (snackbarRecord != null) {
            Objects.requireNonNull(snackbarRecord);
            // Matches by reference to the holder's value, and a null argument never matches.
            if (valueHolder != null && snackbarRecord.holder.get() == valueHolder) {
                return true;
            }
        }
        return false;
    }

    public final boolean isNextSnackbarLocked(ValueHolder valueHolder) {
        SnackbarRecord snackbarRecord = this.nextSnackbarRecord;
        if (snackbarRecord != null) {
            Objects.requireNonNull(snackbarRecord);
            if (valueHolder != null && snackbarRecord.holder.get() == valueHolder) {
                return true;
            }
        }
        return false;
    }

    public final void scheduleTimeoutLocked(SnackbarRecord snackbarRecord) {
        // Duration rules: -2 never times out, -1 uses 1500 ms, 0 and other non-positive values use
        // 2750 ms, and positive values are used as milliseconds.
        int i = snackbarRecord.duration;
        if (i == -2) {
            return;
        }
        if (i <= 0) {
            i = i == -1 ? 1500 : 2750;
        }
        // Removes earlier timeouts for this record, so at most one stays pending after this call.
        this.handler.removeCallbacksAndMessages(snackbarRecord);
        this.handler.sendMessageDelayed(Message.obtain(this.handler, 0, snackbarRecord), i);
    }

    public final void showNextSnackbarLocked() {
        SnackbarRecord snackbarRecord = this.nextSnackbarRecord;
        if (snackbarRecord != null) {
            // Promotes the queued record; if its holder yields null, current is cleared and
            // nothing is shown.
            this.currentSnackbarRecord = snackbarRecord;
            this.nextSnackbarRecord = null;
            ValueHolder valueHolder = (ValueHolder) snackbarRecord.holder.get();
            if (valueHolder == null) {
                this.currentSnackbarRecord = null;
            } else {
                Handler handler = SnackbarManagerHost.handler;
                // Message what 0 asks the host to show the holder's value.
                handler.sendMessage(handler.obtainMessage(0, valueHolder.value));
            }
        }
    }

    public final void pauseLocked(ValueHolder valueHolder) {
        synchronized (this.lock) {
            if (isCurrentSnackbarLocked(valueHolder)) {
                SnackbarRecord snackbarRecord = this.currentSnackbarRecord;
                // Pausing twice has no extra effect; pausing removes the pending timeout.
                if (!snackbarRecord.paused) {
                    snackbarRecord.paused = true;
                    this.handler.removeCallbacksAndMessages(snackbarRecord);
                }
            }
        }
    }

    public final void resumeLocked(ValueHolder valueHolder) {
        synchronized (this.lock) {
            if (isCurrentSnackbarLocked(valueHolder)) {
                SnackbarRecord snackbarRecord = this.currentSnackbarRecord;
                // Resuming schedules a full new timeout, not the time that was left.
                if (snackbarRecord.paused) {
                    snackbarRecord.paused = false;
                    scheduleTimeoutLocked(snackbarRecord);
                }
            }
        }
    }

    /** A bar's dismissal: the current or queued record of that key is cancelled with the event. */
    public final void dismiss(ValueHolder valueHolder, int event) {
        synchronized (this.lock) {
            // The current record is checked before the queued one, so a key that matches both
            // dismisses only the current one.
            if (isCurrentSnackbarLocked(valueHolder)) {
                dismiss(this.currentSnackbarRecord, event);
            } else if (isNextSnackbarLocked(valueHolder)) {
                dismiss(this.nextSnackbarRecord, event);
            }
        }
    }

    /** The bar is on screen: its timeout starts. */
    public final void onShown(ValueHolder valueHolder) {
        synchronized (this.lock) {
            if (isCurrentSnackbarLocked(valueHolder)) {
                scheduleTimeoutLocked(this.currentSnackbarRecord);
            }
        }
    }

    /** The bar is gone: the queued one, if any, is shown next. */
    public final void onDismissed(ValueHolder valueHolder) {
        synchronized (this.lock) {
            if (isCurrentSnackbarLocked(valueHolder)) {
                this.currentSnackbarRecord = null;
                // The queued record is shown only after the current one is cleared.
                if (this.nextSnackbarRecord != null) {
                    showNextSnackbarLocked();
                }
            }
        }
    }

    /** A timeout message: the record, if still current or queued, is dismissed with event 2. */
    public final void handleTimeout(SnackbarRecord snackbarRecord) {
        synchronized (this.lock) {
            // A timeout for a record that is neither current nor queued is ignored.
            if (this.currentSnackbarRecord == snackbarRecord || this.nextSnackbarRecord == snackbarRecord) {
                dismiss(snackbarRecord, 2);
            }
        }
    }
}
