/*
 * Immutable list contract in which each update, including filtering, inserting, replacing and
 * removing, returns a PersistentList, and build yields a TypedList.
 */
package unnamed;

import java.util.Collection;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableCollection;

public interface PersistentList extends ImmutableCollection, Collection, Tag {
   PersistentList filtered(EventChannel predicate);

   PersistentList insertAt(int index, Object element);

   PersistentList set(int index, Object element);

   PersistentList without(Object element);

   PersistentList withAll(Collection elements);

	PersistentList removeAt(int index);

	TypedList build();
}
