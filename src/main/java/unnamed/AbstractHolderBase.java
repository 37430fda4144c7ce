package unnamed;

/**
 * Every holder creates its own EventBus when it is constructed.
 */
public abstract class AbstractHolderBase extends HolderBase {
   public final EventBus helper = (EventBus)CoroutineUtils.create(0, 0, null, 7);
}
