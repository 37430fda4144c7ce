package unnamed;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The view model component: Hilt's factory looks its view model providers up through it.
 */
public interface ComponentMarker extends ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
