/*
 * A DeviceQuirk whose check always passes, so any device it is asked about supports dynamic
 * colour.
 */
package unnamed;

/**
 * The default device condition of Material Components' DynamicColors: a listed device family
 * supports dynamic colour.
 */
public final class SupportChecker implements DeviceQuirk {
    @Override
    public boolean supportsDynamicColor() {
        return true;
    }
}
