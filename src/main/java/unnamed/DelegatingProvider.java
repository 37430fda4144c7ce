/*
 * Builds a new service on every get call from a value drawn from another provider. Kind 0 wraps
 * the value in PrimaryService and any other kind in SecondaryService, each after a cast to
 * ServiceDependency.
 */
package unnamed;

public final class DelegatingProvider implements InstanceProvider {
    public final int kind;
    public final InstanceProvider provider;

    public DelegatingProvider(InstanceProvider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object value;
        switch (kind) {
            case 0:
                value = provider.get();
                return new PrimaryService((ServiceDependency) value);
            default:
                value = provider.get();
                return new SecondaryService((ServiceDependency) value);
        }
    }
}
