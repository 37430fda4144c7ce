/*
 * Holds the state of a Compose text field. Observable flags and values each live in a
 * MutableStateHolder created by ComposableFunctions.createState, while the input session, layout
 * coordinates and callbacks sit in plain fields. The getters read and cast the state values, and
 * endInputSession closes any open input session using the shared EditProcessor and the onChange
 * handler.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.foundation.text.TextFieldDelegate;
import kotlinx.coroutines.CoroutineScope;

public final class StateHolder {
    public StyledText config;
    public RecomposeScope event;
    public SoftwareKeyboardController sink;
    public boolean isDirty;
    public Host host;
    public final CoroutineScope scope;
    public final EditProcessor listeners;
    public final MutableStateHolder loading;
    public final MutableStateHolder content;
    public final MutableStateHolder mode;
    public final MutableStateHolder pending;
    public final MutableStateHolder routedState;
    public final MutableStateHolder visibleState;
    public boolean firstLayout;
    /** The decoration box's coordinates (Compose's TextFieldState.layoutCoordinates), null until placed. */
    public androidx.compose.ui.layout.LayoutCoordinates decorationPosition;
    public final PurchaseHolder relinker;
    public TextInputSession inputSession;
    public EventChannel onEnd;
    public final FlowStepHandler onChange;
    public final FlowStepHandler onUpdate;
    public final Paint selectionPaint;

    public StateHolder(Host host, CoroutineScope scope) {
        this.host = host;
        this.scope = scope;
        this.listeners = new EditProcessor();
        // Initial values: loading, pending, routedState and visibleState are false, content is
        // null and mode is HandleMode.None. Reads of the Boolean states unbox the value, which
        // stays non-null as long as only Booleans are stored.
        this.loading = (MutableStateHolder) ComposableFunctions.createState(Boolean.FALSE);
        this.content = (MutableStateHolder) ComposableFunctions.createState(null);
        this.mode = (MutableStateHolder) ComposableFunctions.createState(HandleMode.None);
        this.pending = (MutableStateHolder) ComposableFunctions.createState(Boolean.FALSE);
        this.routedState = (MutableStateHolder) ComposableFunctions.createState(Boolean.FALSE);
        this.visibleState = (MutableStateHolder) ComposableFunctions.createState(Boolean.FALSE);
        this.firstLayout = true;
        this.relinker = new PurchaseHolder();
        // A no-op default, so onEnd can be invoked before anyone assigns it.
        this.onEnd = value -> kotlin.Unit.INSTANCE;
        // Both handlers hold a reference to this holder.
        this.onChange = new FlowStepHandler(this, 5);
        this.onUpdate = new FlowStepHandler(this, 4);
        this.selectionPaint = AndroidPaint_androidKt.Paint();
    }

    public final HandleMode getMode() {
        return (HandleMode) this.mode.getValue();
    }

    public final void setMode(HandleMode mode) {
        this.mode.setValue(mode);
    }

    /** Whether the cursor handle is shown (visibleState). */
    public final boolean isVisible() {
        return (Boolean) this.visibleState.getValue();
    }

    /** Ends the input session, if any (Compose's endInputSession: TextFieldDelegate.onBlur). */
    public final void endInputSession() {
        // The field is cleared even when no session was open, so a repeated call does nothing.
        if (this.inputSession != null) {
            TextFieldDelegate.Companion.onBlur$foundation_release(this.inputSession, this.listeners, this.onChange);
        }
        this.inputSession = null;
    }

    public final boolean isLoading() {
        return (Boolean) this.loading.getValue();
    }

    /**
     * Returns null until a TextLayoutHolder is stored in content.
     */
    public final TextLayoutHolder getContent() {
        return (TextLayoutHolder) this.content.getValue();
    }
}
