/*
 * Holds one state flow that starts true. Collectors get the latest value at once, and assigning a
 * value equal to the current one emits nothing.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The main screen's navigation settings (MainActivity.navigationSettings): navigationEnabled,
 * whether the bottom navigation's items navigate; on unless turned off.
 */
class ExtraViewModel : ViewModel() {
    val navigationEnabled = MutableStateFlow(true)
}
