/*
 * Keeps only the kind passed at construction, so instances with the same kind hold identical data.
 */
package unnamed;

/**
 * Companion of a class (merged; kind selects the owner: 0 ValueProvider, 11 HsvColor). None of
 * them has members here.
 */
public final class ProviderAlgorithmFactory {
    public final int kind;

    public ProviderAlgorithmFactory(Object unused, int kind) {
        this.kind = kind;
    }
}
