/*
 * List contract marked with Kotlin's KMappedMarker, declaring no members of its own.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface TypedList extends List, Collection, KMappedMarker {
}
