package unnamed;


/**
 * Marker interface combining SourceBase and FunctionReference.
 */
public interface CombinedSource extends SourceBase, FunctionReference {
    // No additional methods
}
