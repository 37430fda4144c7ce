/*
 * Contract for a cancellable, duplicable job yielding a response to a listener.
 */
package unnamed;

public interface ConverterInput<T> extends Cloneable {

    ConverterInput duplicate();

    boolean isDone();

    void cancel();

    ResponseData getResponse();

    void setListener(ResultListener listener);
}
