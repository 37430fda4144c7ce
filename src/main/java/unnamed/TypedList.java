package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Marker type joining List with MappedMarker.
 */
public interface TypedList extends List, Collection, MappedMarker {
}
