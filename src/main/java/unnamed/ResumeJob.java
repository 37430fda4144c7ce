/*
 * Keeps only the argument: neither the completion given at construction nor the scope given to
 * invoke is used. The continuation passed to invoke goes to resume, and resume's result, possibly
 * the suspension marker, is returned as it stands.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body DispatchingTask kind 18 launches: resumes the argument's work.
 */
public final class ResumeJob implements Function2 {
    public final JobArgument argument;

    public ResumeJob(JobArgument argument, Continuation completion) {
        this.argument = argument;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.argument.resume((Continuation) continuation);
    }
}
