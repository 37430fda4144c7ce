/*
 * Declares close with a cause, isClosed, and two value hand-offs: tryOffer and continuation-taking
 * send.
 */
package unnamed;

public interface ErrorHandler {

    public boolean close(Throwable th);

    public boolean isClosed();

    public Object tryOffer(Object obj);

    public Object send(Object obj, Continuation2 continuation);
}
