/*
 * Handles an event in one of two ways, chosen by kind. Kind 0 treats the target fragment as a
 * SettingsHost, refreshes it, and copies its settings' enabled flag onto its toggle. Any other
 * kind treats the target as a group of observers and forwards the event to each one in iteration
 * order.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Iterator;

public final class DispatchingObserver extends Observer {

    public final int kind;
    public final Fragment target;

    @Override
    public final void dispatch(Object event) {
        int id;
        switch (this.kind) {
            case 0:
                SettingsHost host = (SettingsHost) this.target;
                id = SettingsHost.ID;
                // The refresh runs first, so the enabled flag read below comes from the refreshed
                // settings.
                host.refreshState();
                host = (SettingsHost) this.target;
                OverlayToggle toggle = host.toggle;
                OverlayConfig settings = host.getSettings();
                boolean enabled = settings.isEnabled();
                toggle.setEnabled(enabled);
                break;
            default:
                Iterator iterator = ((ObserverList) ((Group) this.target)).observers.iterator();

                while (iterator.hasNext()) {
                    Observer observer = (Observer) iterator.next();
                    observer.dispatch(event);
                }
        }
    }

    public DispatchingObserver(Fragment target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

}
