/*
 * The fixed set of system flavours the detector can report, from Unknown to CustomPriv, each
 * mapped to its own theme backend.
 */
package unnamed;

/**
 * The vendor flavour of the system, as DynThemeSupport detects it (VendorDetector, kind 5) and
 * the diagnostic report records it; each has its own theme backend.
 */
public enum OsType {
    Unknown,
    Google,
    Samsung,
    ColorOS,
    Asus,
    Sony,
    Xiaomi,
    Posp,
    CustomPriv;
}
