/*
 * Serves item count, content, keys and rendering for a lazy list whose data lives in a Compose
 * State holding a StateResult. Each call reads the current state value. ItemIndex.rangeFor maps a
 * global index to the block containing it plus that block's start, so block lambdas receive a
 * local index. RenderItem is a restartable composable that delegates drawing to StateResult.render
 * with a shared OffsetStates cache.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class LazyItemProvider implements ItemProvider {
    public final State stateHolder;
    public final OffsetStates itemContentCache;

    public final int getItemCount() {
        StateResult state = (StateResult) this.stateHolder.getValue();
        return ((ItemIndex) state.items).size;
    }

    public final Object getItemContent(int index) {
        StateResult state = (StateResult) this.stateHolder.getValue();
        // Example: with a block starting at 5, index 7 calls that block's content with 2.
        ItemRange blockInfo = ((ItemIndex) state.items).rangeFor(index);
        int localIndex = index - blockInfo.start;
        return ((ItemBlock) blockInfo.block).content.invoke(localIndex);
    }

    public final Object getItemKey(int index) {
        ItemRange blockInfo = ((ItemIndex) ((StateResult) this.stateHolder.getValue()).items).rangeFor(index);
        int localIndex = index - blockInfo.start;
        Function1 keys = ((ItemBlock) blockInfo.block).keys;
        // Without a keys lambda, or when it yields null, the key falls back to an IndexKey of the
        // global index.
        Object key = keys != null ? keys.invoke(localIndex) : null;
        if (key == null) {
            key = new IndexKey(index);
        }

        return key;
    }

    public final Map getStateMap() {
        return ((StateResult) this.stateHolder.getValue()).stateMap;
    }

    public final void RenderItem(int index, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1704733014);
        int dirty = changed;


        // When the caller left the slot bits unknown, they are filled from the composer for index
        // (mask 14) and this (mask 112): 4 or 32 when changed, 2 or 16 when not.
        if ((changed & 14) == 0) {
            if (composerImpl.changed(index)) {
                dirty = changed | 4;
            } else {
                dirty = changed | 2;
            }
        }

        if ((changed & 112) == 0) {
            if (composerImpl.changed(this)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }

        // With both slots marked unchanged and the force bit clear, dirty & 91 equals 18, and the
        // body is skipped if the composer allows skipping.
        if (((dirty & 91) != 18) || !composerImpl.getSkipping()) {
            OpaqueKey key = ColorComposerKt.KEY;
            StateResult state = (StateResult) this.stateHolder.getValue();
            // Shifting left by 3 moves index's slot bits into the second-parameter slot (mask
            // 112); e.g. 4 becomes 32.
            state.render(this.itemContentCache, index, composerImpl, dirty << 3 & 112 | 0x200);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a RenderLambda carrying this, index and the original changed flags, so the
            // group can be recomposed on its own.
            scope.updateScope(new RenderLambda(this, index, changed));
        }

    }

    public LazyItemProvider(State stateHolder) {
        super();
        this.stateHolder = stateHolder;
        this.itemContentCache = new OffsetStates();
    }
}
