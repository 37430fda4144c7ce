/*
 * Builds a modifier chain from a ScrollTarget, a ScrollBehavior and three flags. invoke remembers
 * a holder and a coroutine scope across recompositions, and adds a semantics modifier driven by
 * SelectionLambda. It then works out the effective reversal from the layout direction and chains
 * semantics, an orientation modifier, the holder's own modifier, the modifier from
 * CoroutineHelpers.wrapWithScope, and a Provider.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.gestures.Orientation;

public final class ThemeLayoutContent extends TaggedValue implements Function3 {

    public final ScrollTarget state;
    public final boolean vertical;
    public final boolean reversed;
    public final ScrollBehavior shape;
    public final boolean centered;

    public ThemeLayoutContent(
            boolean vertical,
            boolean reversed,
            ScrollTarget state,
            boolean centered,
            ScrollBehavior shape) {
        super(3);
        this.vertical = vertical;
        this.reversed = reversed;
        this.state = state;
        this.centered = centered;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object source, Object bytecode, Object crc) {
        Modifier modifier = (Modifier) source;
        Composer cs = (Composer) bytecode;
        ((Number) crc).intValue();
        Orientation orientation = Orientation.Vertical;

        ComposerImpl composerImpl = (ComposerImpl) cs;
        // This outer group stays open until just before the return, and the two inner groups
        // around the remembered scope are closed first.
        composerImpl.startReplaceableGroup(1478351300);
        HolderType holder = DbUtil.rememberHolder(cs);
        Modifier.Companion quantile = Modifier.Companion;
        composerImpl.startReplaceableGroup(773894976);
        composerImpl.startReplaceableGroup(-492369756);
        Object composablePrefList = composerImpl.nextSlot();
        // A scope is created only when the slot is empty and is then stored inside a ScopeHolder,
        // so recompositions reuse the same CoroutineScope.
        if (composablePrefList == Composer.Companion.getEmpty()) {
            CoroutineScope scope = CollectionArrays.createScope(cs);
            ScopeHolder preferenceScope = new ScopeHolder(scope);
            composerImpl.updateRememberedValue(preferenceScope);

            composablePrefList = preferenceScope;
        }
        composerImpl.endReplaceableGroup();
        CoroutineScope scope = ((ScopeHolder) composablePrefList).scope;
        composerImpl.endReplaceableGroup();
        Modifier scoped = ColorScheme.semantics(quantile, false, new SelectionLambda(reversed, vertical, centered, state, scope));

        Orientation currentOrientation = vertical ? orientation : Orientation.Horizontal;

        TextDirection layoutDirection = (TextDirection) composerImpl.consume(CompositionLocals.TEXT_DIRECTION);
        // With reversed false, isReversed is true for a vertical or left-to-right horizontal
        // layout and false only for a right-to-left horizontal one. With reversed true, each
        // result is the opposite.
        boolean notReversed = !reversed;
        // In right-to-left layouts a horizontal list flips its direction.
        boolean isReversed = layoutDirection ==
                TextDirection.Rtl && currentOrientation !=
                orientation ? !notReversed : notReversed;

        ScrollTarget theState = state;
        ScrollEffect effect = theState.effect;
        Modifier keySource = CoroutineHelpers.wrapWithScope(
                quantile,
                theState,
                currentOrientation,
                holder,
                centered,
                isReversed,
                shape, effect);
        // Provider receives the raw reversed flag, while wrapWithScope above receives the
        // direction-adjusted isReversed.
        Provider mode = new Provider(
                state,
                reversed,
                vertical,
                holder);

        Modifier zG = scoped.then(currentOrientation == orientation ?
                OrientationModifiers.VERTICAL :
                OrientationModifiers.HORIZONTAL).then(holder.asModifier());
        Modifier bitmapOptions = zG.then(keySource).then(mode);
        composerImpl.endReplaceableGroup();

        return bitmapOptions;
    }
}
