/*
 * Each call to provide builds a new object and pulls its four dependencies fresh from the
 * providers, in order from first to fourth. The casts must match what each provider returns, or a
 * ClassCastException is thrown.
 */
package unnamed;

import android.content.Context;

// Builds one of two objects, selected by variant, from four providers.
public final class FactoryProvider implements RegistryModule {
    public final int variant;
    public final RegistryModule first;
    public final RegistryModule second;
    public final RegistryModule third;
    public final RegistryModule fourth;

    @Override
    public final Object provide() {
        switch (variant) {
            case 0:
                {
                    // In variant 0, first is read through ContextProvider.getContext rather than
                    // provide(), so it must be a ContextProvider.
                    Context context = ((ContextProvider) first).getContext();
                    Object o = second.provide();
                    Object o1 = third.provide();
                    Object o2 = fourth.provide();
                    return new ThemeApplier(context, (PreferenceStore) o, (ThemeEngine) o1, (WallpaperSource) o2);
                }
            // Any variant other than 0 gives a ProfileApplier, not just 1.
            default:
                {
                    Object o = first.provide();
                    Object o1 = second.provide();
                    Object o2 = third.provide();
                    TaskScheduler scheduler = (TaskScheduler) fourth.provide();
                    return new ProfileApplier((ProfileStore) o, (PreferenceStore) o1, (ColorExtractor) o2, scheduler);
                }
        }
    }

    /**
     * variant is the last constructor argument, after the four providers.
     */
    public FactoryProvider(RegistryModule first, RegistryModule second, RegistryModule third, RegistryModule fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
