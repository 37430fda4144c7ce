/*
 * A key-event node in a chain of handlers. dispatchKeyEvent tries its own preHandler first and
 * passes the event up to parentHandler only if the preHandler does not consume it. handleKeyEvent
 * works the other way: the parent first, then this postHandler. dispatch re-reads the parent and
 * focused node from a LocalReader and moves this handler's listener entry from the old node to the
 * new one. The handler provides itself under ScopeHolder3.scope, the same key it reads for its
 * parent, so nested handlers link into a chain.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler implements EventListener, ValueProvider, Listener {
    public KeyEventHandler parentHandler;
    public final EventChannel postHandler;
    public final EventChannel preHandler;
    public ItemWithRoot focusedNode;
    public Entry owner;

    public KeyEventHandler(EventChannel preHandler, EventChannel postHandler) {
        this.preHandler = preHandler;
        this.postHandler = postHandler;
    }

    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        EventChannel eventChannel = this.preHandler;
        Boolean bool = eventChannel != null ? (Boolean) eventChannel.send(new KeyEventWrapper(keyEvent)) : null;
        // Only an exact TRUE counts as consumed. Null or FALSE falls through to the parent, and
        // the top of the chain returns false.
        return CoroutineUtils.equal(bool, Boolean.TRUE) ? bool.booleanValue() : this.parentHandler != null ? this.parentHandler.dispatchKeyEvent(keyEvent) : false;
    }

    @Override
    public final void onAttached(AttachTarget attachTarget) {
        this.owner = ((AttachTargetImpl) attachTarget).entry;
    }

    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        Boolean bool = this.parentHandler != null ? this.parentHandler.handleKeyEvent(keyEvent) : null;
        // The postHandler's result is cast and unboxed, so a null reply would throw
        // NullPointerException here.
        return CoroutineUtils.equal(bool, Boolean.TRUE) ? bool.booleanValue() : this.postHandler != null ? ((Boolean) this.postHandler.send(new KeyEventWrapper(keyEvent))).booleanValue() : false;
    }

    @Override
    public final void dispatch(LocalReader localReader) {
        NodeArray nodeArray;
        ItemWithRoot itemWithRoot = this.focusedNode;
        // The handler is removed from the previous node before the new node is read, so it is
        // never listed on two nodes.
        if (itemWithRoot != null && (nodeArray = itemWithRoot.listeners) != null) {
            nodeArray.remove(this);
        }
        this.focusedNode = (ItemWithRoot) localReader.read(TextDefaults.defaultParagraphStyle);
        ItemWithRoot itemWithRoot2 = this.focusedNode;
        NodeArray nodeArray2 = itemWithRoot2 != null ? itemWithRoot2.listeners : null;
        if (nodeArray2 != null) {
            nodeArray2.append(this);
        }
        // The parent is read from the same key that key() reports, so a child reading it sees the
        // nearest enclosing handler.
        this.parentHandler = (KeyEventHandler) localReader.read(ScopeHolder3.scope);
    }

    @Override
    public final Holder2 key() {
        return ScopeHolder3.scope;
    }

    @Override
    public final Object getValue() {
        return this;
    }
}
