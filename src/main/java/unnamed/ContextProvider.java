package unnamed;

import android.content.Context;

public final class ContextProvider extends TaggedValue implements ValueSupplier {
    public final int kind;
    public final Listener2 source;

    public ContextProvider(Listener2 listener2, int kind) {
        super(0);
        this.kind = kind;
        this.source = listener2;
    }

    @Override
    public final Object provide() {
        // Kinds 0 and 1 read from the host; any other kind resolves a checker through the
        // application entry point.
        LicenseChecker legacy;
        switch (this.kind) {
            case 0:
                return this.source.getHost().getStore();

            case 1:
                return this.source.getHost().getFactory();

            default:
                Context androidContext = ((HostFragment) this.source).getContext();
                Context applicationContext = null;

                if (androidContext != null) {
                    applicationContext = androidContext.getApplicationContext();
                }

                // Without a context or an application context there is no entry point, so the call
                // fails with an exception.
                if (applicationContext != null) {
                    legacy = (LicenseChecker) ((DependencyContainer) (ConfigMarker) RangeMath.entryPoint(applicationContext, ConfigMarker.class))
                            .checkerProvider.get();
                } else {
                    throw new IllegalStateException();
                }

                return legacy;
        }
    }
}
