/*
 * Coroutine body that sets a size state to a pixel value picked from a configuration by two flags.
 * invoke uses create to build a fresh copy bound to the given continuation, then runs
 * invokeSuspend at once, which finishes without suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredUpdate extends SuspendLambdaBase implements Function2 {
    public final ComposeStateF $config;
    public final UnitConverter $density;
    public final boolean $isCompact;
    public final boolean $isExpanded;
    public final TextDirection $scope;
    public final SizeState $size;

    public DeferredUpdate(UnitConverter density, SizeState size, boolean isCompact, boolean isExpanded, ComposeStateF config, TextDirection scope, Continuation2 continuation) {
        super(2, continuation);
        this.$density = density;
        this.$size = size;
        this.$isCompact = isCompact;
        this.$isExpanded = isExpanded;
        this.$config = config;
        this.$scope = scope;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DeferredUpdate(this.$density, this.$size, this.$isCompact, this.$isExpanded, this.$config, this.$scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeferredUpdate) create((CoroutineScope) obj, Continuation2.of(obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // In compact mode the config's compact collapsed or expanded value is used directly;
        // otherwise ClampUtils derives the value from the config and scope. For example, isCompact
        // true and isExpanded false picks compactCollapsedValue, which spToRoundedPx turns into
        // whole pixels.
        this.$size.value = this.$density.spToRoundedPx(this.$isCompact ? !this.$isExpanded ? this.$config.compactCollapsedValue : this.$config.compactExpandedValue : !this.$isExpanded ? ClampUtils.collapsedValue(this.$config, this.$scope) : ClampUtils.expandedValue(this.$config, this.$scope));
        return Unit.INSTANCE;
    }
}
