/*
 * Read-only view of a span layout: its span count, span size and items.
 */
package unnamed;

import java.util.List;

public interface SpanLayoutInfo {
    int getSpanCount();

    int getSpanSize();

    List getSpanItems();
}
