/*
 * Marks an asset pack as complete. execute looks up the named pack's PackState through
 * store.runLocked. When the pack exists and its status is not terminal, execute records the given
 * state and sequence in storage, then sets the status to 4.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PackCompletion implements PackTask {
    public final Object packName;
    public Object packStore;
    public int state;
    public long sequence;

    public PackCompletion(PackSource source) {
        this.packName = Objects.requireNonNull(source);
    }

    /**
     * execute reads the store, name, state and sequence that this constructor sets.
     */
    public PackCompletion(AssetPackStore packStore, String packName, int state, long sequence) {
        this.packStore = packStore;
        this.packName = packName;
        this.state = state;
        this.sequence = sequence;
    }

    @Override
    public final Object execute() {
        AssetPackStore store = (AssetPackStore)this.packStore;
        String name = (String)this.packName;
        int packState = this.state;
        long packSequence = this.sequence;
        Objects.requireNonNull(store);

        List names = Arrays.asList(new String[]{name});
        // Executor2 gets a list holding only this name, and the returned map is looked up by that
        // name, so current is either this pack's PackState or null.
        Map states = (Map)store.runLocked(new Executor2(store, names, 25));
        PackState current = (PackState)states.get(name);
        // A missing or terminal pack is only logged, and neither storage nor its status changes.
        if(current == null || CollectionArrays.isTerminal(current.info.status)) {
            AssetPackStore.LOGGER.error(String.format("Could not find pack %s while trying to complete it", name));
            return null;
        }
        // Storage is updated before the status changes, and both only happen on the found,
        // non-terminal path.
        store.storage.update(name, packState, packSequence);
        current.info.status = 4;
        return null;
    }
}
