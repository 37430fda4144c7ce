/*
 * Turns a connector callback into a bind state and a status notification; kind picks the state,
 * and every kind asks for a notification afterwards.
 */
package unnamed;

import kotlin.Unit;

/**
 * The ADB connector's handlers, given by ProviderManager.bindProvider: kind 0 (pairing) when the
 * device is no longer paired, kind 1 (ADB) when connecting failed, kind 2 (daemon). Each records the
 * state of the binding and shows its notification (ProviderManager.postStatusNotification: state 0
 * "could not apply colours" with a retry action, state 1 "pair again"; other states show none).
 */
public final class ManagerAction implements PrivilegeModeSource {
    public final ProviderManager manager;
    public final int kind;

    public ManagerAction(ProviderManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sets state 1, kind 1 sets state 0, any other kind state 2; setting it first lets
        // the notification reflect the new state.
        switch (kind) {
            case 0:
                manager.setBindState(1);
                break;
            case 1:
                manager.setBindState(0);
                break;
            default:
                manager.setBindState(2);
                break;
        }
        ProviderManager.postStatusNotification(manager);
        return Unit.INSTANCE;
    }
}
