/*
 * Spreads messages read from one HeaderReader into queues keyed first by id and then by command,
 * so several threads can wait on different streams. receive loops under stateLock, taking a queued
 * message if there is one. Otherwise one thread wins readLock, drops stateLock during the read,
 * then wakes every waiter, while the other threads wait on the condition. readNext files each
 * segment under its arg id and command, or removes the id from closedIds on a close command.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class MessageReader implements AutoCloseable {
    public final ReentrantLock readLock = new ReentrantLock();
    public final ReentrantLock stateLock = new ReentrantLock();
    public final Condition available = stateLock.newCondition();
    public final ConcurrentHashMap queues = new ConcurrentHashMap();
    /**
     * Set view of a concurrent map whose add stores TRUE as the value; takeMessage only checks
     * membership.
     */
    public final ConcurrentHashMap.KeySetView closedIds = new ConcurrentHashMap().keySet(Boolean.TRUE);
    public final HeaderReader source;

    public MessageReader(HeaderReader delegate) {
        this.source = delegate;
    }

    public final Object takeMessage(int i, int i2) throws StreamClosedException {
        // The id must already have a queue map; otherwise this throws IllegalStateException
        // instead of waiting.
        ConcurrentHashMap commandQueues = (ConcurrentHashMap) this.queues.get(i);
        if (commandQueues == null) {
            throw new IllegalStateException(StringBuilders.concat("Not listening for localId: ", i));
        }
        Queue queue = (Queue) commandQueues.get(i2);
        Object peek = queue != null ? queue.poll() : null;

        // An empty queue returns null so receive keeps waiting, unless the id is absent from
        // closedIds, which raises StreamClosedException. Because a close command removes the id,
        // waiters on it get that exception once its queued messages are drained.
        if (peek == null && !this.closedIds.contains(i)) {
            throw new StreamClosedException(i);
        }
        return peek;
    }

    public final void readNext() throws EOFException {
        BufferSegment segment = this.source.readHeader();
        int i = segment.arg;
        // 0x45534C43, "CLSE" in little-endian ASCII
        boolean z = segment.command == 1163086915;

        if (z) {
            this.closedIds.remove(i);
        } else {
            ConcurrentHashMap commandQueues = (ConcurrentHashMap) this.queues.get(i);
            // Segments for ids with no queue map are dropped; the queue for a command is created
            // on first use.
            if (commandQueues != null) {
                ((Queue) commandQueues.computeIfAbsent(segment.command, MapperFunction.QUEUE_FACTORY)).add(segment);
            }
        }
    }

    public final Object receive(int i, int i2) {
        try {
            while (true) {
                ReentrantLock lock = this.stateLock;
                lock.lock();
                try {
                    Object takeMessage = takeMessage(i, i2);
                    if (takeMessage != null) {
                        return takeMessage;
                    } else {
                        ReentrantLock lock2 = this.readLock;
                        if (lock2.tryLock()) {
                            try {
                                // stateLock is released during the blocking read so other threads
                                // can still take messages already queued, and it is taken back
                                // before signalAll because signalling needs the condition's lock.
                                this.stateLock.unlock();
                                readNext();
                                this.stateLock.lock();
                                this.available.signalAll();
                            } finally {
                                if (lock2.isHeldByCurrentThread()) {
                                    lock2.unlock();
                                }
                            }
                        } else {
                            this.available.await();
                        }
                    }
                } finally {
                    // If readNext throws, stateLock is no longer held here, so the ownership check
                    // avoids IllegalMonitorStateException.
                    if (lock.isHeldByCurrentThread()) {
                        lock.unlock();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception unwrapped, checked ones included, through the
            // generic cast in rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
