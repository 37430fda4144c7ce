/*
 * Two constants, with Root first. Their ordinals and the order of values() follow this declaration
 * order.
 */
package unnamed;

/**
 * The fallback prompt PrivBackendViewModel shows when the chosen backend's access was refused:
 * root was not granted, or Shizuku refused the permission.
 */
public enum FallbackMode {
    Root,
    Shizuku
}
