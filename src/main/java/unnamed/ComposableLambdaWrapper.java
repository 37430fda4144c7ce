/*
 * Holds the arguments of a composable call so the Compose runtime can run it again as a
 * two-argument function of a composer and an int. invoke unboxes those two arguments and hands
 * them to invokeKind. invokeKind uses $kind to choose one of four ComposableFunctions entry points
 * and passes the stored arguments back in the same order. The kind fixed at construction therefore
 * decides which function every invocation reaches.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaWrapper extends Lambda implements Function2 {
    /**
     * Change bitmasks forwarded on each call; only this one is altered, by OR-ing in 1.
     */
    public final int $$changed;
    public final int $$changed1;
    public final Function0 $arg1;
    public final Modifier $arg2;
    public final boolean $arg3;
    public final ComposeStateH $arg4;
    public final SizeTransitionSpec $arg5;
    public final ComposeInput $arg6;
    public final ComposeStateD $arg7;
    public final Resolver2 $arg8;
    public final ComposeStateF $arg9;
    public final Function3 $arg10;
    /**
     * Values other than 0, 1 or 2 all reach the fallback variant.
     */
    public final int $kind;

    /**
     * The last int becomes $kind and the two before it become the change masks; the other
     * arguments are stored unchanged.
     */
    public ComposableLambdaWrapper(Function0 composeStateA, Modifier composeStateB, boolean z, ComposeStateH composeStateH, SizeTransitionSpec sizeTransitionSpec, ComposeInput composeInput, ComposeStateD composeStateD, Resolver2 resolver2, ComposeStateF composeStateF, Function3 composeContent2, int i, int i2, int i3) {
        // Arity 2 matches the Function2 interface.
        super(2);
        this.$kind = i3;
        this.$arg1 = composeStateA;
        this.$arg2 = composeStateB;
        this.$arg3 = z;
        this.$arg4 = composeStateH;
        this.$arg5 = sizeTransitionSpec;
        this.$arg6 = composeInput;
        this.$arg7 = composeStateD;
        this.$arg8 = resolver2;
        this.$arg9 = composeStateF;
        this.$arg10 = composeContent2;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes the same way and returns Unit, so $kind only matters inside
        // invokeKind.
        switch (this.$kind) {
            case 0:
                invokeKind((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invokeKind((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                invokeKind((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invokeKind((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invokeKind(Composer composer, int i) {
        switch (this.$kind) {
            case 0:
                // OR-ing 1 sets the lowest bit on each call, so a captured mask of 6 is passed as
                // 7; $$changed1 passes through as captured.
                ComposableFunctions.composeFirstVariant(this.$arg1, this.$arg2, this.$arg3, this.$arg4, this.$arg5, this.$arg6, this.$arg7, this.$arg8, this.$arg9, this.$arg10, composer, this.$$changed | 1, this.$$changed1);
                return;
            case 1:
                ComposableFunctions.composeSecondVariant(this.$arg1, this.$arg2, this.$arg3, this.$arg4, this.$arg5, this.$arg6, this.$arg7, this.$arg8, this.$arg9, this.$arg10, composer, this.$$changed | 1, this.$$changed1);
                return;
            case 2:
                ComposableFunctions.composeThirdVariant(this.$arg1, this.$arg2, this.$arg3, this.$arg4, this.$arg5, this.$arg6, this.$arg7, this.$arg8, this.$arg9, this.$arg10, composer, this.$$changed | 1, this.$$changed1);
                return;
            default:
                ComposableFunctions.composeFallbackVariant(this.$arg1, this.$arg2, this.$arg3, this.$arg4, this.$arg5, this.$arg6, this.$arg7, this.$arg8, this.$arg9, this.$arg10, composer, this.$$changed | 1, this.$$changed1);
                return;
        }
    }
}
