/*
 * Quick-settings tile that switches the serviceEnable setting on and off. While the tile is
 * visible, onStartListening builds an effect flow from the settings view model and a binding on
 * it, wraps it with the DbUtil dispatcher and the binding's current value, and collects it in the
 * service's coroutine scope, keeping the returned Job in listenJob. onStopListening cancels that
 * Job. onClick writes the negated setting and then launches an update coroutine.
 */
package dev.meldabex.dyntheme.service.qs;

import unnamed.Cancellable;
import unnamed.DbUtil;
import unnamed.TextFieldValueType;
import unnamed.ThemeSettingBinding;
import unnamed.DynamicThemeSettings;
import kotlinx.coroutines.Job;
import unnamed.Closeables;
import unnamed.ThemeServiceConnection;
import unnamed.ProcessEffectTask;
import unnamed.EffectFlow;
import unnamed.CoroutineUtils;
import unnamed.EnableTileUpdateContinuation;
import unnamed.DaggerTileService;
import unnamed.SuspendDispatch;

public final class EnableTileService extends DaggerTileService {
    public DynamicThemeSettings viewModel;
    public ThemeServiceConnection controller;
    public Job listenJob;

    @Override
    public final void onStartListening() {
        // Any earlier collector is cancelled first, so repeated start calls do not leave two
        // collectors running at once.
        final Job listenJob = this.listenJob;
        if (listenJob != null) {
            listenJob.cancel(null);
        }
        final DynamicThemeSettings viewModel = this.getViewModel();
        final ThemeSettingBinding changes = new ThemeSettingBinding(this.getViewModel(), 4);
        final ProcessEffectTask processEffectTask = new ProcessEffectTask(viewModel, changes, null);
        final EffectFlow effectFlow = new EffectFlow(processEffectTask);
        final var dispatcher = DbUtil.getDispatcher();
        final var defaultValue = TextFieldValueType.defaultValue;
        final var wrapFlow = CoroutineUtils.wrapFlow(effectFlow, dispatcher, defaultValue, changes.readValue());
        final var scope = CoroutineUtils.getScope(this);
        // Keep the tile state in sync while the tile is visible
        this.listenJob = (Job) DbUtil.launchCollector(wrapFlow, scope, new SuspendDispatch(this, 10));
    }

    @Override
    public final void onStopListening() {
        final Job listenJob = this.listenJob;
        if (listenJob != null) {
            listenJob.cancel(null);
        }
        // Cleared so that the next onStartListening finds no stale job to cancel.
        this.listenJob = null;
    }

    public final DynamicThemeSettings getViewModel() {
        final DynamicThemeSettings viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        return null;
    }

    @Override
    public final void onClick() {
        final DynamicThemeSettings viewModel = this.getViewModel();
        // The new value is the negation of the current isServiceEnable, so each click toggles it:
        // true becomes false, and false becomes true.
        final boolean b = true ^ this.getViewModel().isServiceEnable();
        final var property = DynamicThemeSettings.properties[25];
        viewModel.serviceEnable.setValue(viewModel, property, b);
        final var scope = CoroutineUtils.getScope(this);
        // The update coroutine is started in the service's scope only after serviceEnable has been
        // written.
        Closeables.launch$default(scope, null, 0, new EnableTileUpdateContinuation(this, null), 3);
    }
}
