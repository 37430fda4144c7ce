/*
 * Declares the four callbacks a nested-scroll parent answers, each returning what it consumed. The
 * fling ones are suspending: in Java they take a Continuation and return either the result or the
 * coroutine suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A nested-scroll parent connection: it may consume part of a scroll or fling before the child
 * (pre) and what the child left (post). Offsets and velocities travel as packed longs.
 */
public interface ScrollConnection {
    long onPreScroll(long available, int source);

    long onPostScroll(long consumed, long available, int source);

    Object onPreFling(long available, Continuation continuation);

    Object onPostFling(long consumed, long available, Continuation continuation);
}
