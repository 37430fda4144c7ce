/*
 * Static lookup tables that turn Lifecycle.Event and Lifecycle.State ordinals into case numbers
 * for switches, 1 to 7 for events and 1 to 5 for states. The Event table is keyed by ordinal(), so
 * it follows any reordering of Event. Entries left at 0 match no case.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    /**
     * Sized from the runtime enum, so any constant not listed below keeps the value 0.
     */
    public static final int[] $SwitchMap$unnamed$Lifecycle$Event = new int[Lifecycle.Event.values().length];
    public static final int[] $SwitchMap$unnamed$Lifecycle$State;

    static {
        // Each assignment sits in its own try, so an Event constant missing at runtime leaves the
        // other entries filled instead of failing class initialization.
        try {
            $SwitchMap$unnamed$Lifecycle$Event[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Lifecycle$Event[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Lifecycle$Event[Lifecycle.Event.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Lifecycle$Event[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Lifecycle$Event[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Lifecycle$Event[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Lifecycle$Event[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The State table is filled at fixed indexes 2, 3, 4, 0, 1 rather than by constant name.
        // Reordering Lifecycle.State changes which cases these entries select.
        $SwitchMap$unnamed$Lifecycle$State = new int[Lifecycle.State.values().length];
        try {
            $SwitchMap$unnamed$Lifecycle$State[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Lifecycle$State[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Lifecycle$State[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Lifecycle$State[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Lifecycle$State[1] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
