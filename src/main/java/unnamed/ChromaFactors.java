/*
 * Three sets of chroma factors; ChromaSettingsUpdater gives each its own summary.
 */
package unnamed;

/**
 * Order sets ordinal(); reordering changes any ordinal-based use.
 */
public enum ChromaFactors {
    CUSTOM,
    PIXEL,
    M3;
}
