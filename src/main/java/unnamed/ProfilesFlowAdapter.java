/*
 * Adapts an upstream flow for a profiles view model. On collection, it wraps the collector in a
 * ThemeFlowMapper tagged with mode 0 or 1 and collects the upstream through that mapper.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;

public final class ProfilesFlowAdapter implements SuspendAction2 {

	public final SuspendAction2 upstream;
	public final ProfilesViewModel viewModel;
	public final int mode;

	public ProfilesFlowAdapter(SuspendAction2 flow, ProfilesViewModel executor, int mode) {
		this.mode = mode;
		this.upstream = flow;
		this.viewModel = executor;
	}

	@Override
	public final Object runSuspend(SuspendAction collector, Continuation2 continuation) {
		Object suspendState = SuspendState.COROUTINE_SUSPENDED;
		Object result = null;
		switch (this.mode) {
			case 0 :
				result = this.upstream.runSuspend(new ThemeFlowMapper(collector, this.viewModel, 0), continuation);
				// The suspended marker passes through so the caller can resume later; any other
				// completion becomes Unit.
				if (result != suspendState) {
					result = Unit.INSTANCE;
				}
				break;
			// Any mode other than 0 uses mapper mode 1.
			default :
				result = this.upstream.runSuspend(new ThemeFlowMapper(collector, this.viewModel, 1), continuation);
				if (result != suspendState) {
					result = Unit.INSTANCE;
				}
				break;
		}
		return result;
	}
}
