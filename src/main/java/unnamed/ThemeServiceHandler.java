/*
 * Turns each settings-change callback into a service refresh and suspends until that refresh
 * finishes. invoke wraps the continuation, and awaitReloadJob runs as a resumable state machine
 * keyed on the frame's label: label 0 launches and joins the job, and label 1 resumes after the
 * join.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Collects the theme service's settings changes: each change launches, in the service's lifecycle
 * scope, a refresh that applies the new settings (and reverts the theme when the service was
 * switched off), and waits for that job. SuspendContinuation10 is the frame of awaitReloadJob.
 */
public final class ThemeServiceHandler implements Function2 {
    public final ThemeServiceBase service;

    public ThemeServiceHandler(ThemeServiceBase service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return awaitReloadJob(value, Continuation2.of(continuation));
    }

    public final Object awaitReloadJob(Object value, Continuation2 completion) {
        SuspendContinuation10 frame;
        // A resumed call arrives with the frame's sign bit set; clearing that bit and reusing the
        // frame continues at the saved label, while any other completion gets a new frame that
        // starts at 0.
        if (completion instanceof SuspendContinuation10 && (((SuspendContinuation10) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation10) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation10(this, completion);
        }
        switch (frame.label) {
            case 0: {
                ThemeServiceBase service = this.service;
                // The service is stored in the frame so that it stays reachable across the
                // suspension.
                frame.flow = service;
                // The refresh is launched as its own job in the service's lifecycle scope rather
                // than run inline, so it is bound to that lifecycle and not to the collector.
                frame.job = RangeMath.launch(ObjectsUtil.lifecycleScope(service), null, 0, (Function2) (scope, continuation) -> service.refreshOverlay(true, true, (kotlin.coroutines.Continuation) continuation), 3);
                // Label 1 is saved before join, so a resume after suspension enters case 1.
                frame.label = 1;
                // If join suspends, the caller gets COROUTINE_SUSPENDED and the frame is resumed
                // later; if the job has already finished, control falls through to return Unit at
                // once.
                if (frame.job.join(frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            }
            case 1:
                // On resume, a failure stored in the frame's result, such as cancellation of the
                // waiting coroutine, is rethrown here.
                kotlin.ResultKt.throwOnFailure(frame.result);
                break;
            default:
                // Any other label means the frame was resumed without having started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
