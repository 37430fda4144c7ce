/*
 * Adapts an ActionTarget to the Runner interface: each run() call forwards to the target's
 * perform().
 */
package unnamed;

public final class Delegate implements Runner {
    public final ActionTarget delegate;

    public Delegate(ActionTarget target) {
        this.delegate = target;
    }

    @Override
    public final void run() {
        this.delegate.perform();
    }
}
