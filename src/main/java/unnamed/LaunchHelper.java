package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Grab-bag of library helpers under the names the callers use: the view model's coroutine scope
 * (androidx.lifecycle's viewModelScope).
 */
public final class LaunchHelper {
    private LaunchHelper() {
    }

    /** {@code viewModel.viewModelScope}. */
    public static final CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
