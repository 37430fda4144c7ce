/*
 * Two shared constants compared by identity; ReadyState is a separate type, not a third constant.
 */
package unnamed;

/**
 * State of "create profile from wallpaper" in ProfilesViewModel.pendingState: nothing asked for
 * (IDLE), asked and waiting for the profile (PENDING); a created profile is a ReadyState.
 */
public enum PendingCreationState implements Marker8 {
    IDLE,
    PENDING
}
