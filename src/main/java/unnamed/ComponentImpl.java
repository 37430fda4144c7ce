/*
 * Acts as a fragment component that implements the listed injector and marker interfaces. It
 * answers Hilt's request for a view model factory by asking the activity component. Its provider
 * fields are read from the activity component once, at construction, so they point at the
 * activity's own provider objects and share whatever scoping those carry.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * The component of one fragment. It has no bindings of its own: the fragment-level providers are
 * the activity component's, the singletons the container's.
 */
public final class ComponentImpl implements ProviderScope, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, AboutFragmentInjector, Attachable, MarkerInterfaceFour, OverviewFragmentInjector, ProfilesFragmentInjector, ProfilesIndexFragmentInjector, PrivBackendFragmentInjector, AdbDevOptionsInjector, AdbPairInjector, EmptyMarker2, DynamicColorWarningInjector, WelcomeInjector, Marker21, WallpaperSettingsInjector, PaletteFragmentInjector, QuantizerFragmentInjector, OnboardingBackendFragmentInjector, ProfileDetailsFragmentInjector, ProfilesSearchFragmentInjector, ProfileEditFragmentInjector, LimitedWarningFragmentInjector, ColorsFragmentInjector, LauncherSettingsInjector, AdvancedColorsInjector {
    public final DependencyContainer singletonComponent;
    public final ScopeRef scope;
    public final ActivityComponentImpl activityComponent;
    public final ValueProvider2 clipboardManagerProvider;
    public final ValueProvider2 bindingProvider;
    public final ValueProvider2 profileRepositoryProvider;
    public final ValueProvider2 repositoryProvider;
    public final ValueProvider2 editorProvider;

    public ComponentImpl(DependencyContainer dependencyContainer, ScopeRef scopeRef, ActivityComponentImpl activityComponentImpl) {
        this.singletonComponent = dependencyContainer;
        this.scope = scopeRef;
        this.activityComponent = activityComponentImpl;
        // The activity component's providers must already be set when this constructor runs,
        // because the fields are read once here and never refreshed.
        this.clipboardManagerProvider = activityComponentImpl.clipboardManagerProvider;
        this.bindingProvider = activityComponentImpl.contextBundleProvider;
        this.profileRepositoryProvider = activityComponentImpl.prettyTimeProvider;
        this.repositoryProvider = activityComponentImpl.prettyTimeProvider;
        this.editorProvider = activityComponentImpl.profileManagerProvider;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityComponent.getHiltInternalFactoryFactory();
    }
}
