/*
 * Runs a coroutine as a job. It attaches to the parent job taken from the given context and
 * becomes the context element of its own context. resumeWith passes every result through
 * makeCompleting before notifying subclasses. Subclasses react through onCompleted, onCancelled
 * and onResumed, and startCoroutine chooses how the block begins.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class CoroutineBase extends JobBase implements Continuation, CoroutineScope {
   public final CoroutineContext context;

   public CoroutineBase(CoroutineContext parentContext, boolean active) {
      super(active);
      // The parent is read from the incoming context before plus(this) puts this coroutine into
      // the stored context.
      this.initParentJob((DataKey) parentContext.get(DisplayHelper.KEY));
      this.context = parentContext.plus(this);
   }

   @Override
   public final void resumeWithResult(Object result) {
      if (result instanceof OtherCompletedExceptionally) {
         OtherCompletedExceptionally exceptionally = (OtherCompletedExceptionally) result;
         this.onCancelled(exceptionally.cause, exceptionally.handled());
      } else {
         this.onCompleted(result);
      }
   }

   @Override
   public final void resumeWith(Object result) {
      // The raw result is wrapped, then completion is attempted; COMPLETING_WAITING means
      // completion is deferred, so onResumed is not called yet.
      Object state = this.makeCompleting(ObjectsUtil.wrapResult(result, null));
      if (state == CornerSizes2.COMPLETING_WAITING) {
         return;
      }

      this.onResumed(state);
   }

   /** {@code start} is one-based; zero is not a valid start mode. */
   public final void startCoroutine(int start, Object receiver, Function2 block) {
      if (start == 0) {
         throw null;
      }
      // Start 1..4 becomes mode 0..3. Mode 0 hands off to CollectionArrays.startCoroutine, mode 1
      // does nothing here, mode 2 creates, intercepts and resumes a new continuation, and mode 3
      // runs the block on this thread. Any other value throws.
      int mode = start - 1;
      if (mode != 0) {
         if (mode != 1) {
            if (mode != 2) {
               if (mode != 3) {
                  throw new IllegalSchemeException((StringBuilders) null);
               }
               Object result;
               try {
                  CoroutineContext context = this.context;
                  // The block runs with this coroutine's thread context installed, and the finally
                  // block restores the previous context even when the block throws.
                  Object oldState = ThreadContextKt.updateThreadContext(context, null);
                  try {
                     CollectionArrays.beforeCheckcastToFunctionOfArity(block, 2);
                     result = block.invoke(receiver, this);
                  } finally {
                     ThreadContextKt.restoreThreadContext(context, oldState);
                  }
               } catch (Throwable e) {
                  ResultBoxCompanion companion = ResultBox.Companion;
                  this.resumeWith(new FailureBox(e));
                  return;
               }
               // A suspended block resumes this coroutine later by itself; any other return value
               // completes the coroutine now.
               if (result != SuspendState.COROUTINE_SUSPENDED) {
                  ResultBoxCompanion companion = ResultBox.Companion;
                  this.resumeWith(result);
               }
            } else {
               Continuation continuation = ObjectsUtil.intercepted(ObjectsUtil.createCoroutine(block, receiver, this));
               ResultBoxCompanion companion = ResultBox.Companion;
               continuation.resumeWith(Unit.INSTANCE);
            }
         }
      } else {
         CollectionArrays.startCoroutine(block, receiver, this, null);
      }
   }

   @Override
   public final String cancellationMessage() {
      return this.getClass().getSimpleName() + " was cancelled";
   }

   @Override
   public final void handleException(Throwable exception) {
      CornerTreatment.handleCoroutineException(this.context, exception);
   }

   @Override
   public boolean isActive() {
      return super.isActive();
   }

   public void onCancelled(Throwable cause, boolean handled) {
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }

   @Override
   public String toStringInternal() {
      return super.toStringInternal();
   }

   public void onCompleted(Object value) {
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.context;
   }

   /**
    * Receives the state returned by makeCompleting whenever completion is not deferred.
    */
   public void onResumed(Object value) {
      this.afterResume(value);
   }
}
