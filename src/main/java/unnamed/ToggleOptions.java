/*
 * Immutable set of six window options with value equality over all six fields; the constructor
 * fills most of them from a bit mask.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class ToggleOptions {

    public final boolean enabled;
    public final boolean exclusive;
    public final boolean persistent;
    public final SecureFlagPolicy mode;
    public final boolean visible;
    public final boolean locked;

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof ToggleOptions)) {
            return false;
        } else {
            ToggleOptions options = (ToggleOptions) other;
            if (this.enabled != options.enabled) {
                return false;
            } else if (this.exclusive != options.exclusive) {
                return false;
            } else if (this.persistent != options.persistent) {
                return false;
            } else if (this.mode != options.mode) {
                return false;
            } else if (this.visible != options.visible) {
                return false;
            } else {
                return this.locked == options.locked;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses only fields that equals also compares, so equal options always hash alike.
        int result = Boolean.hashCode(this.exclusive);
        result = result * 31 + Boolean.hashCode(this.enabled);
        result = result * 31 + Boolean.hashCode(this.exclusive);
        result = result * 31 + Boolean.hashCode(this.persistent);
        result = result * 31 + (this.mode == null ? 0 : this.mode.hashCode());
        result = result * 31 + Boolean.hashCode(this.visible);
        result = result * 31 + Boolean.hashCode(this.locked);
        result = result * 31 + Boolean.hashCode(false);
        return result;
    }

    // Bits in mask choose default values for the properties.
    public ToggleOptions(boolean enabled, boolean visible, int mask) {
        // Bit 8 sets mode to Inherit, otherwise null; bit 1 forces enabled false; bits 2, 4 and 32
        // set exclusive, persistent and locked; bit 16 forces visible true. Example: mask 9 with
        // enabled true gives enabled false and mode Inherit, exclusive, persistent and locked
        // false, and visible as passed.
        SecureFlagPolicy modeValue = (mask & 8) != 0 ? SecureFlagPolicy.Inherit : null;
        boolean enabledValue = (mask & 1) != 0 ? false : enabled;
        boolean exclusiveValue = (mask & 2) != 0;
        boolean persistentValue = (mask & 4) != 0;
        boolean visibleValue = (mask & 16) != 0 ? true : visible;
        boolean lockedValue = (mask & 32) != 0;

        this.enabled = enabledValue;
        this.exclusive = exclusiveValue;
        this.persistent = persistentValue;
        this.mode = modeValue;
        this.visible = visibleValue;
        this.locked = lockedValue;
    }
}
