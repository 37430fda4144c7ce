/*
 * Factory that reports ContentHolder as both its value class and its raw class, and wraps each
 * MultiTypeHolder in a TaggedWrapper with tag 28.
 */
package unnamed;

import java.util.logging.Logger;

public final class ProviderFactory3 implements ProviderFactoryBase {
    static {
        Logger.getLogger(ProviderFactory3.class.getName());
    }

    @Override
    public final Class<ContentHolder> getValueClass() {
        return ContentHolder.class;
    }

    @Override
    public final Object create(MultiTypeHolder multiTypeHolder) {
        return new TaggedWrapper(multiTypeHolder, 28);
    }

    @Override
    public final Class<?> getRawClass() {
        return ContentHolder.class;
    }
}
