/*
 * A completion handler whose behaviour depends on the constructor used. State 0 resumes a
 * Continuation3 with the processed cause. State 1 closes a Channel2 with the cancellation
 * exception. invoke forwards to resume and returns Unit.
 */
package unnamed;

public final class Resumer extends ContinuationBase {
   public final int state;
   public final Object delegate;

   @Override
   public final void resume(Throwable error) {
      Throwable cause;
      switch (state) {
         case 0:
            Continuation3 continuation = (Continuation3)delegate;
            cause = continuation.processResult(getResult());
            // The continuation is resumed with an exception and dispatched when it is inactive or
            // when its handler predicate rejects the cause.
            if (!continuation.isActive() ? true : !((ExceptionPredicate)continuation.handler).test(cause)) {
               continuation.resumeWithException(cause);
               continuation.dispatch();
            }
            break;
         default:
            // Only a channel still open for sending is closed with the cancellation exception.
            if (!((Channel2)delegate).isClosedForSend()) {
               ((Channel2)delegate).close(getResult().getCancellationException());
            }
      }
   }

   @Override
   public final Object invoke(Object error) {
      resume((Throwable)error);
      return Unit.INSTANCE;
   }

   public Resumer(Continuation3 continuation) {
      super();
      state = 0;
      delegate = continuation;
   }

   public Resumer(Channel2 channel) {
      super();
      state = 1;
      delegate = channel;
   }
}
