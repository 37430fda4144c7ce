/*
 * Abstract list node that carries a value and an atomically updated int flag. Subclasses decide
 * when they are available and what execute does, and runTask unlinks the node from its list.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class OneShotTask extends ListNode implements Disposable {
    /**
     * Binds to the field by name at class load; renaming it, or making it non-volatile, makes
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater isTakenUpdater = AtomicIntegerFieldUpdater.newUpdater(OneShotTask.class, "isTaken");
    // Accessed through isTakenUpdater by name.
    private volatile int isTaken;
    public final Object value;

    public abstract boolean isAvailable();

    public abstract void execute();

    public OneShotTask(Object obj) {
        this.value = obj;
        this.isTaken = 0;
    }

    @Override
    public final void runTask() {
        // runTask only unlinks this node; it calls neither execute nor isAvailable.
        remove();
    }
}
