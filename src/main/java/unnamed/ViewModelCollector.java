/*
 * Coroutine lambda that builds a value from a MainViewModel's repositories. It resolves a profile
 * mapper from themeRepository, derives a ColorPair from adbRepository and returns the mapper's
 * mapRange result. create and invoke each build a fresh instance bound to the new continuation,
 * and invoke runs it at once.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.main.MainViewModel;
import kotlin.jvm.functions.Function2;

public final class ViewModelCollector extends SuspendLambdaBase implements Function2 {
    public final MainViewModel viewModel;

    public ViewModelCollector(MainViewModel mainViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ViewModelCollector(this.viewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checks the incoming result with throwOnFailure before either repository is touched.
        CoroutineUtils.throwOnFailure(obj);
        ThemeMapper profileFlow = (ThemeMapper) DisplayHelper.resolveProfile(this.viewModel.themeRepository, null, false, 14);
        ColorPair colorPair = WallpaperColorResolver.buildColorPair(this.viewModel.adbRepository);
        return profileFlow.mapRange(colorPair);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation2 continuation2 = Continuation2.of(obj2);
        return new ViewModelCollector(this.viewModel, continuation2).invokeSuspend(Unit.INSTANCE);
    }
}
