package unnamed;

import kotlinx.coroutines.CoroutineScope;

import dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the root settings' diagnostic report (menu action): the view model's lazy
 * ContextHolder, which holds what the report is made from, makes it.
 */
public final class RootSettingsLoader extends SuspendLambdaBase implements Function2 {
    public final RootSettingsViewModel this$0;

    public RootSettingsLoader(RootSettingsViewModel rootSettingsViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = rootSettingsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new RootSettingsLoader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance, so no state carries over between calls.
        return ((RootSettingsLoader) create((CoroutineScope) obj, Continuation2.of(obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure before doing any work.
        CoroutineUtils.throwOnFailure(obj);
        // Passes false to resolve and returns its result as the coroutine value.
        return ((ContextHolder) this.this$0.backendRepo.get()).resolve(false);
    }
}
