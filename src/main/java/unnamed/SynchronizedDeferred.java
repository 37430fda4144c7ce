/*
 * Single-slot conflated channel buffer guarded by a ReentrantLock, where value holds the latest
 * element or the EMPTY_VALUE marker. A send first offers the element to a waiting receiver. If
 * none accepts it, the send overwrites the slot and passes any displaced element to the
 * undelivered-element handler. Receives take the slot and reset it to empty. The isFull,
 * isClosedForSend and isClosedForReceive overrides always return false.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlinx.coroutines.selects.SelectInstance;

public final class SynchronizedDeferred extends InputChannel {
   public final ReentrantLock lock = new ReentrantLock();
   /**
    * Either the buffered element or EMPTY_VALUE. After construction it is read and written only
    * while holding lock.
    */
   public Object value;

   /**
    * Discards the buffered element under the lock and reports it to the handler. super.cancel runs
    * after unlocking, and only then is any handler exception rethrown, so cancellation completes
    * even when the handler fails.
    */
   @Override
   public final void cancel(boolean wasClosed) {
      Lock lock = this.lock;
      lock.lock();

      UndeliveredElementException exception;
      try {
         Symbol empty = CollectionArrays.EMPTY_VALUE;
         Object current = this.value;
         exception = null;
         if(current != empty) {
            EventChannel onUndelivered = this.channel;
            if(onUndelivered != null) {
               exception = CoroutineUtils.callUndeliveredElement(onUndelivered, current, null);
            }
         }

         this.value = empty;
      } finally {
         lock.unlock();
      }

      super.cancel(wasClosed);
      if(exception != null) {
         throw exception;
      }
   }

   @Override
   public final boolean removeNode(Subscriber subscriber) {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         return super.removeNode(subscriber);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final boolean isEmpty() {
      Lock lock = this.lock;
      lock.lock();

      try {
         return this.value == CollectionArrays.EMPTY_VALUE;
      } finally {
         lock.unlock();
      }
   }

   /**
    * Takes the element and empties the slot. On an empty slot it leaves the slot alone and returns
    * pollFirst's result, or NULL_VALUE when that result is null.
    */
   @Override
   public final Object awaitValue() {
      Lock lock = this.lock;
      lock.lock();

      Object current;
      try {
         current = this.value;
         Symbol empty = CollectionArrays.EMPTY_VALUE;
         if(current == empty) {
            Object closed = this.pollFirst();
            return closed == null ? CollectionArrays.NULL_VALUE : closed;
         }

         this.value = empty;
      } finally {
         lock.unlock();
      }

      return current;
   }

   @Override
   public final String bufferDescription() {
      Lock lock = this.lock;
      lock.lock();

      try {
         return "(value=" + this.value + ")";
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final Object selectAwait(Marker5 select) {
      ReentrantLock lock = this.lock;
      lock.lock();

      Object current;
      try {
         Object stored = this.value;
         Symbol empty = CollectionArrays.EMPTY_VALUE;
         if(stored == empty) {
            Object closed = this.pollFirst();
            return closed == null ? CollectionArrays.NULL_VALUE : closed;
         }

         // If the select has already chosen another clause, the element stays in the slot and
         // ALREADY_SELECTED is returned.
         if(!((SelectInstance)select).trySelect()) {
            Symbol notSelected = SelectionStates.NOT_SELECTED;
            return SelectionStates.ALREADY_SELECTED;
         }

         current = this.value;
         this.value = empty;
      } finally {
         lock.unlock();
      }

      return current;
   }

   @Override
   public final Object tryComplete(Object element) {
      ReentrantLock lock = this.lock;
      lock.lock();

      LinkedNode receiver;
      found: {
         try {
            // A non-null pollFirst result is returned at once, and the element is not stored.
            ChannelClosers closed = this.pollFirst();
            if(closed != null) {
               return closed;
            }

            Object stored = this.value;
            Symbol empty = CollectionArrays.EMPTY_VALUE;
            UndeliveredElementException exception = null;
            // Hand the element straight to a waiting receiver if one accepts it.
            if(stored == empty) {
               while(true) {
                  receiver = this.peekNode();
                  if(receiver == null) {
                     break;
                  }

                  if(receiver instanceof ChannelClosers) {
                     return receiver;
                  }

                  // A receiver whose tryResume returns non-null leaves the block. A ChannelClosers
                  // node instead ends the send, and that node is returned.
                  if(receiver.tryResume(element) != null) {
                     break found;
                  }
               }
            }

            // Reached when the slot was occupied or no receiver took the element. The new element
            // replaces the old one; for example, sending B while A is buffered reports A to the
            // handler and leaves B in the slot.
            Object previous = this.value;
            if(previous != CollectionArrays.EMPTY_VALUE) {
               EventChannel onUndelivered = this.channel;
               if(onUndelivered != null) {
                  exception = CoroutineUtils.callUndeliveredElement(onUndelivered, previous, null);
               }
            }

            this.value = element;
            if(exception != null) {
               throw exception;
            }

            return CollectionArrays.OK;
         } finally {
            lock.unlock();
         }
      }

      // Completes the receiver after the lock is released, then returns its result.
      receiver.resume(element);
      return receiver.result();
   }

   @Override
   public final boolean isClosedForReceive() {
      return false;
   }

   @Override
   public final boolean isClosedForSend() {
      return false;
   }

   @Override
   public final boolean isFull() {
      return false;
   }

   public SynchronizedDeferred(EventChannel onUndelivered) {
      super(onUndelivered);
      this.value = CollectionArrays.EMPTY_VALUE;
   }
}
