/*
 * Has no fields and no behaviour, so any two instances are interchangeable; only passing one to
 * the pager matters.
 */
package unnamed;

/**
 * Paging configuration (androidx.paging's PagingConfig) for the pager of TaggedWrapper kind 15.
 * androidx.paging is not served and the tree's paging is list-backed: whole lists are loaded, so
 * the configuration carries no page sizes.
 */
public final class RequestParams {
    public RequestParams() {
    }
}
