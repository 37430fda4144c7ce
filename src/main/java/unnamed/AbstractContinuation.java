package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public abstract class AbstractContinuation extends ContinuationBase {

   public transient Continuation2 completion;
   public final Continuation context;

   public AbstractContinuation(Continuation2 continuation, Continuation context) {
      super(continuation);
      this.context = context;
   }

   @Override
   public void release() {
      Continuation2 completion = this.completion;
      // Only a completion that is set and is not this continuation is released. Afterwards the
      // field always holds Noop.INSTANCE.
      if (completion != null && completion != this) {
         Continuation context = this.getContext();
         int jobId = Job.ID;
         Job job = (Job) context.get(CredentialKeys.contextKey);
         ((InterceptedContinuation) completion).release();
      }

      this.completion = Noop.INSTANCE;
   }

   public AbstractContinuation(Continuation2 continuation) {
      // The context is inherited from the parent continuation, or null without one.
      this(continuation, continuation != null ? continuation.getContext() : null);
   }

   @Override
   public Continuation getContext() {
      return this.context;
   }
}
