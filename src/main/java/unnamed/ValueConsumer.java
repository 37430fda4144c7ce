package unnamed;

/**
 * Callback that accepts one object and returns nothing.
 */
public interface ValueConsumer {
    void accept(Object obj);
}
