/*
 * Runnable with three shared instances whose kind selects the action. Kind 0 touches
 * InitHolder.marker, kind 1 calls LifecycleDispatcher.resume, and any other kind calls
 * LifecycleDispatcher.pause.
 */
package unnamed;


public final class DispatchRunnable implements Runnable {

    public static final DispatchRunnable IDLE = new DispatchRunnable(0);
    public static final DispatchRunnable RESUME = new DispatchRunnable(1);
    public static final DispatchRunnable PAUSE = new DispatchRunnable(2);

    public final int kind;

    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {

        switch (kind) {
            case 0:
                // reading the field forces the holder class to initialize
                int ignored = InitHolder.marker;
                return;
            case 1:
                LifecycleDispatcher.resume();
                return;
            // Any kind other than 0 or 1, not only 2, lands here and pauses.
            default:
                LifecycleDispatcher.pause();
        }
    }
}
