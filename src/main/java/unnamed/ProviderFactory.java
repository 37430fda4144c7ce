/*
 * A factory tied to ProviderType: both type queries return ProviderType.class, and each
 * createInstance call wraps the given factory data in a new ProviderInstance.
 */
package unnamed;

import java.util.logging.Logger;

public final class ProviderFactory implements ProviderFactoryBase  {
    public static final Logger LOGGER = Logger.getLogger(ProviderFactory.class.getName());

    @Override
    public final Class getSupportedType() {
        return ProviderType.class;
    }

    @Override
    public final Class getType() {
        return ProviderType.class;
    }

    @Override
    public final Object createInstance(MultiTypeHolder factoryData) {
        return new ProviderInstance(factoryData);
    }
}
