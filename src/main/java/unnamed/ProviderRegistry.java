package unnamed;

/**
 * Holds every provider for this component, each keyed by a fixed id passed to its factory.
 */
public final class ProviderRegistry implements ComponentMarker, ProviderScope {
    /**
     * Unscoped providers make a new value on every get.
     */
    public ProviderFactory providerForId0;
    public ProviderFactory providerForId1;
    public ProviderFactory providerForId2;
    public ProviderFactory providerForId3;
    public ProviderFactory providerForId4;
    /**
     * Scoped providers are wrapped so each yields a single cached value for this registry's
     * lifetime.
     */
    public ValueProvider2 scopedProviderForId6;
    public ValueProvider2 scopedProviderForId8;
    public ValueProvider2 scopedProviderForId9;
    public ValueProvider2 scopedProviderForId7;
    public ValueProvider2 scopedProviderForId12;
    public ValueProvider2 scopedProviderForId11;
    public ValueProvider2 scopedProviderForId13;
    public ValueProvider2 scopedProviderForId14;
    public ValueProvider2 scopedProviderForId10;
    public ProviderFactory providerForId5;
    public ProviderFactory providerForId15;
    public ProviderFactory providerForId16;
    public ProviderFactory providerForId17;
    public ProviderFactory providerForId18;
    public ProviderFactory providerForId19;
    public ProviderFactory providerForId20;
    public ProviderFactory providerForId21;
    public ProviderFactory providerForId22;
    public ProviderFactory providerForId23;
    public ProviderFactory providerForId24;
    public ProviderFactory providerForId25;
    public ProviderFactory providerForId26;
    public ProviderFactory providerForId27;
    public ProviderFactory providerForId28;
    public ProviderFactory providerForId29;
    public ProviderFactory providerForId30;
    public ProviderFactory providerForId31;
    public ProviderFactory providerForId32;
    public ProviderFactory providerForId33;

    public ProviderRegistry(DependencyContainer dependencyContainer, ProviderSpec providerSpec) {
        // Every factory receives this registry, so providers can reach each other through it; the
        // id selects what each one builds.
        this.providerForId0 = new ProviderFactory(dependencyContainer, this, 0, 1);
        this.providerForId1 = new ProviderFactory(dependencyContainer, this, 1, 1);
        this.providerForId2 = new ProviderFactory(dependencyContainer, this, 2, 1);
        this.providerForId3 = new ProviderFactory(dependencyContainer, this, 3, 1);
        this.providerForId4 = new ProviderFactory(dependencyContainer, this, 4, 1);
        // Ids 6 to 14 are the scoped ones; their order here differs from their ids, and a factory
        // that reads one of these fields when built may see a field not yet assigned.
        this.scopedProviderForId6 = LazyProvider.of(new ProviderFactory(dependencyContainer, this, 6, 1));
        this.scopedProviderForId8 = LazyProvider.of(new ProviderFactory(dependencyContainer, this, 8, 1));
        this.scopedProviderForId9 = LazyProvider.of(new ProviderFactory(dependencyContainer, this, 9, 1));
        this.scopedProviderForId7 = LazyProvider.of(new ProviderFactory(dependencyContainer, this, 7, 1));
        this.scopedProviderForId12 = LazyProvider.of(new ProviderFactory(dependencyContainer, this, 12, 1));
        this.scopedProviderForId11 = LazyProvider.of(new ProviderFactory(dependencyContainer, this, 11, 1));
        this.scopedProviderForId13 = LazyProvider.of(new ProviderFactory(dependencyContainer, this, 13, 1));
        this.scopedProviderForId14 = LazyProvider.of(new ProviderFactory(dependencyContainer, this, 14, 1));
        this.scopedProviderForId10 = LazyProvider.of(new ProviderFactory(dependencyContainer, this, 10, 1));
        // Id 5 and ids 15 to 33 are plain factories, assigned after the scoped set.
        this.providerForId5 = new ProviderFactory(dependencyContainer, this, 5, 1);
        this.providerForId15 = new ProviderFactory(dependencyContainer, this, 15, 1);
        this.providerForId16 = new ProviderFactory(dependencyContainer, this, 16, 1);
        this.providerForId17 = new ProviderFactory(dependencyContainer, this, 17, 1);
        this.providerForId18 = new ProviderFactory(dependencyContainer, this, 18, 1);
        this.providerForId19 = new ProviderFactory(dependencyContainer, this, 19, 1);
        this.providerForId20 = new ProviderFactory(dependencyContainer, this, 20, 1);
        this.providerForId21 = new ProviderFactory(dependencyContainer, this, 21, 1);
        this.providerForId22 = new ProviderFactory(dependencyContainer, this, 22, 1);
        this.providerForId23 = new ProviderFactory(dependencyContainer, this, 23, 1);
        this.providerForId24 = new ProviderFactory(dependencyContainer, this, 24, 1);
        this.providerForId25 = new ProviderFactory(dependencyContainer, this, 25, 1);
        this.providerForId26 = new ProviderFactory(dependencyContainer, this, 26, 1);
        this.providerForId27 = new ProviderFactory(dependencyContainer, this, 27, 1);
        this.providerForId28 = new ProviderFactory(dependencyContainer, this, 28, 1);
        this.providerForId29 = new ProviderFactory(dependencyContainer, this, 29, 1);
        this.providerForId30 = new ProviderFactory(dependencyContainer, this, 30, 1);
        this.providerForId31 = new ProviderFactory(dependencyContainer, this, 31, 1);
        this.providerForId32 = new ProviderFactory(dependencyContainer, this, 32, 1);
        this.providerForId33 = new ProviderFactory(dependencyContainer, this, 33, 1);
    }
}
