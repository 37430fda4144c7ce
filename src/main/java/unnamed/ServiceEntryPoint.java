package unnamed;

import dagger.hilt.android.components.ServiceComponent;

/**
 * Marks the component built for one service.
 */
public interface ServiceEntryPoint extends ServiceComponent {
}
