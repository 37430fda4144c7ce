/*
 * Records two things Compose hands to a modifier: the BringIntoViewParent, read from its modifier
 * local whenever modifier locals update, and the LayoutCoordinates from each placement. Subclasses
 * read parent and target later, and both are null until their first callback.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewKt;
import androidx.compose.foundation.relocation.BringIntoViewParent;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnPlacedModifier;
import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalReadScope;

import kotlinx.coroutines.CoroutineScope;

/**
 * A bring-into-view child modifier (Compose's BringIntoViewChildModifier): it learns the nearest
 * bring-into-view parent above it (foundation's ModifierLocalBringIntoViewParent: a scrollable or a
 * responder) and where it was placed (target); requests for it run in scope.
 */
public abstract class ScopedBase implements ModifierLocalConsumer, OnPlacedModifier {
    public final CoroutineScope scope;
    public BringIntoViewParent parent;
    public LayoutCoordinates target;

    public ScopedBase(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void onModifierLocalsUpdated(ModifierLocalReadScope scope) {
        // Read again on every update, so a changed parent replaces the old value.
        this.parent = (BringIntoViewParent) scope.getCurrent(BringIntoViewKt.getModifierLocalBringIntoViewParent());
    }

    @Override
    public void onPlaced(LayoutCoordinates coordinates) {
        // Overwritten on each placement, so target always holds the latest coordinates.
        this.target = coordinates;
    }
}
