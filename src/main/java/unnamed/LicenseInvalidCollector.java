/*
 * Coroutine body that, once started with a CoroutineScope, launches collection of the
 * LicenseInvalidViewModel event channel in that scope. Each event is handed to a SuspendDispatch
 * built from the activity with tag 6.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import dev.meldabex.app.ui.drm.LicenseInvalidActivity;
import dev.meldabex.app.ui.drm.LicenseInvalidViewModel;
import kotlin.jvm.functions.Function2;

public final class LicenseInvalidCollector extends SuspendLambdaBase implements Function2 {
    public final LicenseInvalidActivity activity;
    public Object result;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation rather than reusing this one,
        // stores the scope as its result, and runs the body at once.
        LicenseInvalidCollector licenseInvalidCollector = new LicenseInvalidCollector(this.activity, Continuation2.of(obj2));
        licenseInvalidCollector.result = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        licenseInvalidCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before the stored scope is read.
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        // The view model is fetched through viewModel.getValue() only when the body runs, and the
        // collector is launched in the scope stored by invoke or create.
        DbUtil.launchCollector(((LicenseInvalidViewModel) this.activity.viewModel.getValue())._eventChannel, scope, new SuspendDispatch(this.activity, 6));
        return Unit.INSTANCE;
    }

    public LicenseInvalidCollector(LicenseInvalidActivity licenseInvalidActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = licenseInvalidActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        LicenseInvalidCollector licenseInvalidCollector = new LicenseInvalidCollector(this.activity, continuation2);
        // create stores the raw receiver; it is cast to CoroutineScope only when the body runs.
        licenseInvalidCollector.result = obj;
        return licenseInvalidCollector;
    }
}
