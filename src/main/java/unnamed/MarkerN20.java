package unnamed;

/**
 * A list with null placeholders around its loaded items (paging's NullPaddedList), as the paged
 * snapshot (ValueProvider) is.
 */
public interface MarkerN20 {
}
