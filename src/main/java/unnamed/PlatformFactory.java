package unnamed;

import io.sentry.protocol.SdkInfo;

/**
 * Picks the random source from the SDK level on every call.
 */
public class PlatformFactory extends PlatformFactoryBase {
    @Override // unnamed.PlatformFactoryBase
    public final RandomSource createSink() {
        // an unknown SDK level counts as 24 or newer
        Integer num = SdkInfo.sdkInt;
        boolean z = num == null || num.intValue() >= 24;
        return z ? new ThreadLocalRandomProvider() : new RandomProvider();
    }
}
