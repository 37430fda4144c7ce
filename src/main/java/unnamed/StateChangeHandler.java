/*
 * Responds to state events whose active flag differs from the holder's visible flag. It stores the
 * new flag. When an InputService exists, it also starts an input session through InputDelegate on
 * activation or ends it on deactivation, and on activation it launches a TimelinePointCoroutine
 * for the current layout. On deactivation it always clears the selection on the controller.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.text.input.TextFieldValue;

public final class StateChangeHandler extends TaggedValue implements EventChannel {
    public final InputService flowSource;
    public final StateHolder stateHolder;
    public final TextFieldValue request;
    public final ImeOptions config;
    public final TextFieldController resultSink;
    public final CoroutineScope scope;
    public final RequestHandle dataSource;
    public final ValueMapping collector;

    @Override
    public final Object invoke(Object event) {
        StateEvent visible = (StateEvent) event;
        boolean wasVisible = this.stateHolder.isVisible();
        // The event must be an ActiveState; any other StateEvent fails this cast.
        ActiveState active = (ActiveState) visible;
        // Events that repeat the current visibility are ignored, so sessions start or end only on
        // a change.
        if (wasVisible != active.isActive()) {
            this.stateHolder.visibleState.setValue(active.isActive());
            InputService service = this.flowSource;
            if (service != null) {
                StateHolder holder = this.stateHolder;
                // Visibility is read after setValue, so here it matches active.isActive().
                if (holder.isVisible()) {
                    holder.inputSession = InputDelegate.Companion.startSession(service, this.request, holder.listeners, this.config, holder.onChange, holder.onUpdate);
                } else {
                    holder.endInputSession();
                }
                if (active.isActive()) {
                    TextLayoutHolder layout = this.stateHolder.getContent();
                    if (layout != null) {
                        // The coroutine starts in the given scope only when a layout exists; with
                        // no layout nothing is launched.
                        Closeables.launch(this.scope, null, 0, new TimelinePointCoroutine(this.dataSource, this.request, this.stateHolder, layout, this.collector, null), 3);
                    }
                }
            }
            // This runs even without an InputService, so deactivation clears the selection in
            // every case.
            if (!active.isActive()) {
                this.resultSink.updateSelection(null);
            }
        }
        return Unit.INSTANCE;
    }

    public StateChangeHandler(StateHolder holder, InputService service, TextFieldValue request, ImeOptions options, TextFieldController sink, CoroutineScope scope, RequestHandle handle, ValueMapping mapping) {
        super(1);
        this.stateHolder = holder;
        this.flowSource = service;
        this.request = request;
        this.config = options;
        this.resultSink = sink;
        this.scope = scope;
        this.dataSource = handle;
        this.collector = mapping;
    }
}
