/*
 * Mutable holder of the list's current snapshot. It starts at ValueProvider.EMPTY, so a reader
 * before the first replacement gets EMPTY, not null.
 */
package unnamed;

/**
 * The presenter side of a paged list (Paging's PagingDataPresenter): the snapshot now shown. A
 * new snapshot replaces it once the list is presentable (MultiCaseAction, kind 5). The rest of
 * the presenter (MutationProcessor, FlowBinder) belongs to the Paging copy left out of this build.
 */
public final class ProviderNode {
    public ValueProvider provider = ValueProvider.EMPTY;
}
