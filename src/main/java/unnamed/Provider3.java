package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Supplies a value on demand. Applications, activities, fragments and services hand out their
 * component through it, so Hilt's lookups (EntryPoints.get) reach get() as generatedComponent().
 */
public interface Provider3 extends GeneratedComponentManager<Object> {
    Object get();

    @Override
    default Object generatedComponent() {
        return get();
    }
}
