/*
 * Kinds of paging load: a full refresh, or loading before or after.
 */
package unnamed;

public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND
}
