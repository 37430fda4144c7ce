package unnamed;

/**
 * Marker type with no members: ViewWrapper implements it to be passed where a ViewSource is
 * expected, and ViewState takes one (and casts it to a View).
 */
public interface ViewSource {
}
