/*
 * Gives every subclass instance its own shared flow field, created when the ViewModel is
 * constructed.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class AbstractHolderBase extends ViewModel {
   public final MutableSharedFlow helper = (MutableSharedFlow)CoroutineUtils.createChannel(0, 0, null, 7);
}
