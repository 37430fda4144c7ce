package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Every holder creates its own EventBus when it is constructed.
 */
public abstract class AbstractHolderBase extends ViewModel {
   public final EventBus helper = (EventBus)CoroutineUtils.create(0, 0, null, 7);
}
