/*
 * Callback pair that receives either a converted response together with its input, or a failure.
 */
package unnamed;

public interface ResultListener {
    void onResult(ConverterInput converterInput, retrofit2.Response converterResult);
    void onError(Throwable th);
}
