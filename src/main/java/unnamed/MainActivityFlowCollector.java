/*
 * Coroutine body that, when started in a CoroutineScope, launches the flow collectors that keep a
 * MainActivity in step with its view models. invoke builds a fresh instance bound to the scope and
 * runs invokeSuspend once. That body only launches collectors in the scope and then returns Unit,
 * so it never suspends itself. The constructor's view-model holder, navigator and settings store
 * are passed only to the BottomNavInstaller.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import dev.meldabex.dyntheme.ui.main.MainActivity;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;

public final class MainActivityFlowCollector extends SuspendLambdaBase implements Function2 {
    public Object scope;
    public final MainActivity activity;
    public final ChangeFlag viewModelHolder;
    public final ThemeOptions navigator;
    public final Holder3 settingsStore;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation2 continuation = Continuation2.of(obj2);
        // A fresh instance carries the scope, so repeated invocations share no state. The result
        // of invokeSuspend is ignored and Unit is returned.
        MainActivityFlowCollector mainActivityFlowCollector = new MainActivityFlowCollector(activity, viewModelHolder, navigator, settingsStore, continuation);
        mainActivityFlowCollector.scope = scope;
        Unit unit = Unit.INSTANCE;
        mainActivityFlowCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // The second argument to MainActivityCallback tells the collectors apart, numbered 0 to 6
        // here, one per flow.
        DbUtil.launchCollect(activity.getMainViewModel().themeChanges, scope, new MainActivityCallback(activity, 0));
        DbUtil.launchCollect(activity.getMainViewModel().accentChanges, scope, new MainActivityCallback(activity, 1));
        DbUtil.launchCollect(MainActivity.sharedViewModel(activity).trigger, scope, new MainActivityCallback(activity, 2));
        DbUtil.launchCollect(MainActivity.sharedViewModel(activity).initialized, scope, new MainActivityCallback(activity, 3));
        DbUtil.launchCollect(MainActivity.sharedViewModel(activity).darkSlot, scope, new MainActivityCallback(activity, 4));
        StateFlowHolder2 sharedLock = MainActivity.sharedViewModel(activity).lock;
        StateFlowHolder2 mainLock = activity.getMainViewModel().lock;
        // ParallelFlowCollector pairs the shared and main lock flows with an AndNotContinuation
        // combiner, and the paired value goes to callback 5.
        AndNotContinuation andNotContinuation = new AndNotContinuation(null);
        DbUtil.launchCollect(new ParallelFlowCollector(sharedLock, mainLock, andNotContinuation), scope, new MainActivityCallback(activity, 5));
        // The onboarding previewTheme flow is collected with launchCollectLatest, unlike the other
        // flows here.
        DbUtil.launchCollectLatest(((OnboardingSharedViewModel) activity.onboardingViewModelLazy.getValue()).previewTheme, scope, new MainActivityCallback(activity, 6));
        DbUtil.launchCollect(MainActivity.sharedViewModel(activity).previewTheme, scope, new BottomNavInstaller(viewModelHolder, navigator, activity, settingsStore));
        MainActivity mainActivity = activity;
        // The onboarding preview theme skips its first value and passes through two MappedFlow
        // stages. It is then merged with the insets helper flow and combined with uiEvents, and
        // the result is collected by a FrameMetricsMonitor.
        DbUtil.launchCollect(CoroutineUtils.combine(CoroutineUtils.merge(new FlowSource[] {new MappedFlow(new MappedFlow(CoroutineUtils.drop(((OnboardingSharedViewModel) mainActivity.onboardingViewModelLazy.getValue()).previewTheme, 1), mainActivity, 5), scope, 6), mainActivity.getMainViewModel().insetsHelper}), activity.getMainViewModel().uiEvents), scope, new FrameMetricsMonitor(activity));
        return Unit.INSTANCE;
    }

    public MainActivityFlowCollector(MainActivity activity, ChangeFlag viewModelHolder, ThemeOptions navigator, Holder3 settingsStore, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.viewModelHolder = viewModelHolder;
        this.navigator = navigator;
        this.settingsStore = settingsStore;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        MainActivityFlowCollector mainActivityFlowCollector = new MainActivityFlowCollector(activity, viewModelHolder, navigator, settingsStore, continuation);
        mainActivityFlowCollector.scope = obj;
        return mainActivityFlowCollector;
    }
}
