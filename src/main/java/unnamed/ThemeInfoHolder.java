/*
 * Keeps a provider of the device's theming support, so whoever reads deviceInfo builds the value
 * through get() when it is needed rather than when this holder is made.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Holds the device's theming support (DynThemeSupport) behind its provider, so it is only built
 * when first read (ThemeTask kind 19 reads it).
 */
public final class ThemeInfoHolder {
    public final Provider deviceInfo;

    public ThemeInfoHolder(Provider deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
