/*
 * Holds three Compose mutable states: primary and secondary both start from the constructor
 * argument, while enabled starts false and is changed through setEnabled.
 */
package unnamed;

public final class ThemeStateHolder2 {
    public final MutableStateHolder primary;
    public final MutableStateHolder secondary;
    public final MutableStateHolder enabled;

    public ThemeStateHolder2(Object obj) {
        this.primary = (MutableStateHolder) ComposableFunctions.mutableStateOf(obj);
        this.secondary = (MutableStateHolder) ComposableFunctions.mutableStateOf(obj);
        this.enabled = (MutableStateHolder) ComposableFunctions.mutableStateOf(Boolean.FALSE);
    }

    public final void setEnabled(boolean z) {
        this.enabled.setValue(z);
    }
}
