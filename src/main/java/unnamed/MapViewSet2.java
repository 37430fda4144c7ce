/*
 * A set view over a sorted map whose behaviour is chosen by kind. Kind 0 is an entry view and kind
 * 1 a key view over a SortedTreeMap; any other kind is an entry view over an ArraySortedMap.
 * Reads, removals and clear go straight to the backing map, so changes show in both directions.
 * Only the ArraySortedMap kind supports add.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapViewSet2 extends AbstractSet {
  public final int kind;
  public final AbstractMap map;

  public MapViewSet2(AbstractMap map, int kind) {
    super();
    this.kind = kind;
    this.map = map;
  }

  @Override
  public final boolean add(Object object) {
    switch(this.kind) {
      case 2:
        Map.Entry entry = (Map.Entry)object;
        boolean added;
        // An entry whose key already maps to an equal value is not added again. A present key with
        // a different value is overwritten through putEntry and reported as added.
        if (!this.contains(entry)) {
          ((ArraySortedMap)this.map).putEntry((Comparable)entry.getKey(), entry.getValue());
          added = true;
        } else {
          added = false;
        }

        return added;

      default:
        // Kinds 0 and 1 fall through to AbstractSet.add, which throws
        // UnsupportedOperationException.
        return super.add(object);
    }
  }

  @Override
  public final void clear() {
    switch(this.kind) {
      case 0:
        ((SortedTreeMap)this.map).clear();
        return;

      case 1:
        ((SortedTreeMap)this.map).clear();
        return;

      default:
        ((ArraySortedMap)this.map).clear();
    }
  }

  @Override
  public final boolean contains(Object object) {
    boolean result = true;
    switch(this.kind) {
      case 0:
        // A non-entry object is never contained; otherwise findByEntry matches the whole entry,
        // not only its key.
        if (object instanceof Map.Entry && ((SortedTreeMap)this.map).findByEntry((Map.Entry)object) != null) {
          return result;
        }

        return false;

      case 1:
        return ((SortedTreeMap)this.map).containsKey(object);

      default:
        // Non-entry input throws ClassCastException here, whereas kind 0 returns false for it.
        Map.Entry entry = (Map.Entry)object;
        Object stored = ((ArraySortedMap)this.map).get(entry.getKey());
        Object value = entry.getValue();
        // If get returns null for a missing key, an entry with a null value counts as present even
        // when its key is absent.
        if (stored != value && (stored == null || !stored.equals(value))) {
          result = false;
        }

        return result;
    }
  }

  @Override
  public Iterator iterator() {
    switch(this.kind) {
      case 0:
        return new ChildIterator(this);

      case 1:
        return new ChildIterator(this, null);

      default:
        return new SortedEntryIterator((ArraySortedMap)this.map);
    }
  }

  @Override
  public final boolean remove(Object object) {
    int kind = this.kind;
    boolean removed = true;
    switch(kind) {
      case 0:
        if (object instanceof Map.Entry) {
          TreeNode node = ((SortedTreeMap)this.map).findByEntry((Map.Entry)object);
          if (node != null) {
            ((SortedTreeMap)this.map).removeInternal(node, true);
            return removed;
          }
        }

        return false;

      case 1:
        SortedTreeMap treeMap = (SortedTreeMap)this.map;
        TreeNode node = treeMap.findByObject(object);
        if (node != null) {
          treeMap.removeInternal(node, true);
        }

        if (node == null) {
          removed = false;
        }

        return removed;

      default:
        Map.Entry entry = (Map.Entry)object;
        // The key is removed only when it maps to an equal value, so an entry with a stale value
        // leaves the map unchanged and returns false.
        if (this.contains(entry)) {
          ((ArraySortedMap)this.map).remove(entry.getKey());
        } else {
          removed = false;
        }

        return removed;
    }
  }

  @Override
  public final int size() {
    int size;
    switch(this.kind) {
      case 0:
        size = ((SortedTreeMap)this.map).count;
        break;

      case 1:
        size = ((SortedTreeMap)this.map).count;
        break;

      default:
        size = ((ArraySortedMap)this.map).size();
    }

    return size;
  }
}
