/*
 * One SuspendAction class serves four collectors of a ScreenStateHolder, chosen by mode. Mode 0
 * reloads on any marker, and mode 1 reloads on a query string. Mode 2 marks the holder dirty and
 * stores a filter built from the query. Any other mode derives two flags from a Boolean and
 * whether any items are loaded. Each branch returns Unit without suspending.
 */
package unnamed;

import java.util.Collection;

public final class ValueCallbackSink implements SuspendAction {
    public final int mode;
    public final ScreenStateHolder owner;

    @Override
    public final Object run(Object value, Continuation2 continuation) {
      switch(this.mode) {
         case 0: {
            Marker marker = (Marker)value;
            ScreenStateHolder.reload(this.owner);
            return Unit.INSTANCE;
         }
         case 1:
            return this.handle((String)value, continuation);
         case 2:
            return this.handle((String)value, continuation);
         default: {
            boolean enabled = (Boolean)value;
            boolean hasItems;
            if (!((Collection)this.owner.loadedItems.getValue()).isEmpty()) {
               hasItems = true;
            } else {
               hasItems = false;
            }

            // For example, enabled with items sets enabledState true and disabledState false.
            // Enabled with no items sets false and true. Disabled sets both to false.
            this.owner.enabledState.setValue(enabled && hasItems);
            this.owner.disabledState.setValue(enabled && !hasItems);
            return Unit.INSTANCE;
         }
      }
   }

    /**
     * With mode 1 the query is ignored. Every other mode takes the default branch, so a direct
     * call in mode 0 or 3 also stores the filter.
     */
    public final Object handle(String query, Continuation2 continuation) {
      switch(this.mode) {
         case 1:
            ScreenStateHolder.reload(this.owner);
            return Unit.INSTANCE;
         default:
            this.owner.dirty = true;
            this.owner.input.setValue(Filters.fromQuery(query));
            return Unit.INSTANCE;
      }
   }

    public ValueCallbackSink(ScreenStateHolder owner, int mode) {
      super();
      this.mode = mode;
      this.owner = owner;
   }
}
