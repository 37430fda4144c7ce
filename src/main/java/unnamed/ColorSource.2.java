package unnamed;

/**
 * Order sets ordinal(); reordering changes any ordinal-based use.
 */
public enum ColorSource {
    CUSTOM,
    PIXEL,
    M3;
}
