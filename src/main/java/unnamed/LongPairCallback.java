package unnamed;

/**
 * Callback that receives each update as two long values.
 */
public interface LongPairCallback {
    void onUpdate(long first, long second);
}
