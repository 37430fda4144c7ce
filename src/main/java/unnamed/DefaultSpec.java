/*
 * Singleton KeyedSpec whose key is the string StringDecoder produces at class load.
 */
package unnamed;

public final class DefaultSpec extends KeyedSpec {
    public static final DefaultSpec INSTANCE = new DefaultSpec();

    public DefaultSpec() {
        super(StringDecoder.decode(-16667502337201L));
    }
}
