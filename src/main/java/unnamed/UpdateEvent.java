package unnamed;

/**
 * An update an ItemUpdateListener handles and a SwitchingFlowCollector tags with its index.
 */
public interface UpdateEvent {
}
