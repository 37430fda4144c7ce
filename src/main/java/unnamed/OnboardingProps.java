/*
 * Immutable value holder for onboarding settings: a showLegal flag, three int values and an
 * EventChannel label provider. equals, hashCode and toString are all based on these five values.
 */
package unnamed;

public final class OnboardingProps {
    public final boolean showLegal;
    public final int graph;
    public final int startDest;
    public final int endDest;
    public final EventChannel nextLabelProvider;

    public OnboardingProps(boolean showLegal, int graph, int startDest, int endDest, EventChannel nextLabelProvider) {
        this.showLegal = showLegal;
        this.graph = graph;
        this.startDest = startDest;
        this.endDest = endDest;
        this.nextLabelProvider = nextLabelProvider;
    }

    @Override
    public int hashCode() {
        // The hash starts at 31 or 0 depending on showLegal, folds in each int through
        // HashUtil.hashStep with multiplier 31, then adds the provider's hash. A null
        // nextLabelProvider makes hashCode throw NullPointerException.
        int hash = (showLegal ? 1 : 0) * 31;
        hash = HashUtil.hashStep(graph, hash, 31);
        hash = HashUtil.hashStep(startDest, hash, 31);
        hash = HashUtil.hashStep(endDest, hash, 31);
        return nextLabelProvider.hashCode() + hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnboardingProps)) return false;
        OnboardingProps rhs = (OnboardingProps) other;
        // The flag and ints are compared first; the provider comparison is delegated to
        // CoroutineUtils.areEqual.
        return showLegal == rhs.showLegal && graph == rhs.graph
                && startDest == rhs.startDest && endDest == rhs.endDest
                && CoroutineUtils.areEqual(nextLabelProvider, rhs.nextLabelProvider);
    }

    @Override
    public String toString() {
        // The provider is labelled getNextLabel in the output rather than by its field name.
        return "OnboardingProps(showLegal=" + showLegal + ", graph=" + graph
                + ", startDest=" + startDest + ", endDest=" + endDest
                + ", getNextLabel=" + nextLabelProvider + ")";
    }
}
