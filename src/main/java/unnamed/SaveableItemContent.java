/*
 * Composable content lambda for one target state inside an animated content transition. It
 * registers a disposable effect keyed on the visibility scope and built from visibleStates, the
 * target state and the transition scope. It then records the scope's target size for that state in
 * the shared size map and renders the user content. All of this is skipped when the change flags
 * show nothing changed and the composer allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SaveableItemContent extends TaggedValue implements Function3 {
    public final ContentTransitionScope scope;
    public final Object targetState;
    public final QuadFunction content;
    public final int changed;
    public final EventCollection visibleStates;

    public SaveableItemContent(ContentTransitionScope scope, Object obj, QuadFunction quadFunction, int i, EventCollection eventCollection) {
        super(3);
        this.scope = scope;
        this.targetState = obj;
        this.content = quadFunction;
        this.changed = i;
        this.visibleStates = eventCollection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        VisibilityScope visibilityScope = (VisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        // When the scope bits hold no change info, the composer is asked whether the scope
        // changed: 4 means changed, 2 means unchanged.
        if ((flags & 0xe) == 0) {
            flags |= ((ComposerImpl) composer).changed(visibilityScope) ? 4 : 2;
        }
        ComposerImpl defaultComposer;
        // Skip the content when nothing changed and the composer may skip.
        if (((flags & 0x5b) ^ 0x12) == 0 && (defaultComposer = (ComposerImpl) composer).getSkipping()) {
            defaultComposer.skipToGroupEnd();
        } else {
            Effects.disposableEffect(visibilityScope, new DisposeCallback(this.visibleStates, this.targetState, this.scope, 0), composer);
            this.scope.targetSizeMap.put(this.targetState, visibilityScope.targetSize);
            // The flags passed on combine shifted bits of the captured changed value with this
            // call's scope bits. For example, changed = 0x70000 gives (0x70000 >> 9) & 0x380 =
            // 0x380.
            this.content.invoke(visibilityScope, this.targetState, composer, ((this.changed >> 9) & 0x380) | (flags & 0xe));
        }
        return Unit.INSTANCE;
    }
}
