/*
 * Declares one conversion from a long value to a Placeable.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public interface LongToOrdMapper extends Indexer {
    Placeable toOrd(long value);
}
