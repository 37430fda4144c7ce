/*
 * Applies a stream of view events to an EventCollection. Added events are stored whole. Removed
 * events delete by the key they carry. The mode set at construction decides which event kinds are
 * recognised. Mode 1 also handles EventAddedC, DelegatingHolder and EmitValue, while mode 0 and
 * every other mode share the same seven kinds. run is the suspend-style entry point and forwards
 * straight to applyEvent without suspending.
 */
package unnamed;

public final class ListUpdateCollector implements SuspendAction {
    public final int mode;
    public final EventCollection events;

    public ListUpdateCollector(EventCollection events, int mode) {
        this.mode = mode;
        this.events = events;
    }

    @Override
    public final Object run(Object obj, Continuation2 continuation) {
        switch (this.mode) {
            case 0:
                return applyEvent((ViewEvent) obj);
            case 1:
                return applyEvent((ViewEvent) obj);
            default:
                return applyEvent((ViewEvent) obj);
        }
    }

    public final Object applyEvent(ViewEvent event) {
        // An event of no listed kind, including null, fails every instanceof check and leaves the
        // collection unchanged.
        switch (this.mode) {
            case 0:
                // An add passes the whole event object. A removal passes only the key field read
                // from the event.
                if (event instanceof EventAdded) {
                    this.events.add(event);
                } else if (event instanceof EventRemoved) {
                    this.events.remove(((EventRemoved) event).key);
                } else if (event instanceof EventAddedAlt) {
                    this.events.add(event);
                } else if (event instanceof EventRemovedAlt) {
                    this.events.remove(((EventRemovedAlt) event).key);
                } else if (event instanceof EventAddedB) {
                    this.events.add(event);
                } else if (event instanceof EventRemovedB) {
                    this.events.remove(((EventRemovedB) event).key);
                } else if (event instanceof EventRemovedC) {
                    this.events.remove(((EventRemovedC) event).key);
                }
                return Unit.INSTANCE;
            case 1:
                if (event instanceof EventAdded) {
                    this.events.add(event);
                } else if (event instanceof EventRemoved) {
                    this.events.remove(((EventRemoved) event).key);
                } else if (event instanceof EventAddedAlt) {
                    this.events.add(event);
                } else if (event instanceof EventRemovedAlt) {
                    this.events.remove(((EventRemovedAlt) event).key);
                } else if (event instanceof EventAddedB) {
                    this.events.add(event);
                } else if (event instanceof EventRemovedB) {
                    this.events.remove(((EventRemovedB) event).key);
                } else if (event instanceof EventRemovedC) {
                    this.events.remove(((EventRemovedC) event).key);
                } else if (event instanceof EventAddedC) {
                    this.events.add(event);
                } else if (event instanceof DelegatingHolder) {
                    this.events.remove(((DelegatingHolder) event).delegate);
                } else if (event instanceof EmitValue) {
                    this.events.remove(((EmitValue) event).key);
                }
                return Unit.INSTANCE;
            // Any mode other than 0 or 1 behaves exactly like mode 0.
            default:
                if (event instanceof EventAdded) {
                    this.events.add(event);
                } else if (event instanceof EventRemoved) {
                    this.events.remove(((EventRemoved) event).key);
                } else if (event instanceof EventAddedAlt) {
                    this.events.add(event);
                } else if (event instanceof EventRemovedAlt) {
                    this.events.remove(((EventRemovedAlt) event).key);
                } else if (event instanceof EventAddedB) {
                    this.events.add(event);
                } else if (event instanceof EventRemovedB) {
                    this.events.remove(((EventRemovedB) event).key);
                } else if (event instanceof EventRemovedC) {
                    this.events.remove(((EventRemovedC) event).key);
                }
                return Unit.INSTANCE;
        }
    }
}
