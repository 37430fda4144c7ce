package unnamed;

/**
 * Whether a device family supports dynamic colour below Android 13 (copy of Material Components'
 * DynamicColors.DeviceSupportCondition, not in the served material 1.4.0).
 */
public interface DeviceQuirk {
    boolean supportsDynamicColor();
}
