/*
 * Toggles a shared content filter. Activating marks this toggle active, points the source's filter
 * at the parent node and then enables it; deactivating clears both flags.
 */
package unnamed;

import java.util.Objects;

public final class ActiveSyncState extends AbstractToggle {
    @Override
    public final void activate() {
        this.active = true;
        ((ContentFilter) ((ContentSource) this.listener).getContent()).node = this.parent;
        ((ContentSource) this.listener).getContent().active = true;
    }

    public final boolean isActive() {
        // A null filter makes requireNonNull throw before the check, so every link in the chain
        // needs a source with a filter.
        ContentFilter content = ((ContentSource) this.listener).getContent();
        Objects.requireNonNull(content);
        // Otherwise defers to the next entry in the chain
        return (content instanceof ActiveContentFilter) || (this.next != null && ((ActiveSyncState) this.next).isActive());
    }

    @Override
    public final void deactivate() {
        this.active = false;
        ((ContentSource) this.listener).getContent().active = false;
    }

    public ActiveSyncState(RootNode parent, ContentSource content) {
        super(parent, content);
    }
}
