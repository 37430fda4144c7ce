package unnamed;

/**
 * The pending remote-mediator requests of a paged list (paging's AccessorState), kept by the
 * holder of type 11 beside its lock; nothing reads them yet.
 */
public final class EventQueue {
}
