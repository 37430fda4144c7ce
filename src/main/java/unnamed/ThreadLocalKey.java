/*
 * Keys a coroutine context element by the ThreadLocal it wraps. equals compares the two thread
 * locals with CoroutineUtils.areEqual, and hashCode uses the thread local's own hash.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalKey implements CoroutineContext.Key {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final String toString() {
        return StringBuilders.create("ThreadLocalKey(threadLocal=").append(this.threadLocal).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // A null threadLocal makes this throw NullPointerException.
        return this.threadLocal.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThreadLocalKey)) {
            return false;
        }
        final ThreadLocalKey other = (ThreadLocalKey) o;

        if (!CoroutineUtils.areEqual(this.threadLocal, other.threadLocal)) {
            return false;
        }
        return true;
    }
}
