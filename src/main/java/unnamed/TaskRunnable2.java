package unnamed;

import java.util.ArrayList;

/**
 * Runnable that runs one of two actions on target, chosen by kind: kind 0 passes the target list
 * and 4 to ViewUtils.setVisibilityAll, and any other kind calls perform on a DeferredTask. owner
 * is stored but not read here.
 */
public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public TaskRunnable2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewUtils.setVisibilityAll((ArrayList) this.target, 4);
                return;
            default:
                ((DeferredTask) this.target).perform();
                return;
        }
    }
}
