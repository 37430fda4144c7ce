package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public abstract class AbstractContinuation extends ContinuationBase {

   public transient Continuation2 completion;
   public final CoroutineContext context;

   public AbstractContinuation(Continuation2 continuation, CoroutineContext context) {
      super(continuation);
      this.context = context;
   }

   @Override
   public void release() {
      Continuation2 completion = this.completion;
      // Only a completion that is set and is not this continuation is released. Afterwards the
      // field holds this frame.
      if (completion != null && completion != this) {
         CoroutineContext context = this.getContext();
         ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(ContinuationInterceptor.Key);
         interceptor.releaseInterceptedContinuation(completion instanceof Continuation2.Wrapper ? ((Continuation2.Wrapper) completion).delegate : completion);
      }

      this.completion = this;
   }

   // The intercepted form of this frame is made once and kept in completion until release.
   @Override
   public Continuation2 intercepted() {
      Continuation2 intercepted = this.completion;
      if (intercepted == null) {
         intercepted = super.intercepted();
         this.completion = intercepted;
      }
      return intercepted;
   }

   public AbstractContinuation(Continuation2 continuation) {
      // The context is inherited from the parent continuation, or null without one.
      this(continuation, continuation != null ? continuation.getContext() : null);
   }

   @Override
   public CoroutineContext getContext() {
      return this.context;
   }
}
