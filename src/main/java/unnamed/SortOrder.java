/*
 * Sort choices, each carrying the string used as its API value.
 */
package unnamed;

public enum SortOrder {
    Popular("popular"),
    Votes("votes"),
    DateDesc("date-desc");

    public final String apiValue;

    SortOrder(String apiValue) {
        this.apiValue = apiValue;
    }
}
