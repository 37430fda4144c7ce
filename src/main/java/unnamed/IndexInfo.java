/*
 * Describes an index by name, uniqueness, columns and per-column sort orders. Names that start
 * with "index_" are treated as interchangeable by equals and hashCode.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class IndexInfo {
    public final String name;
    public final boolean unique;
    public final List<String> columns;
    /**
     * Always one entry per column when built from a null or empty list.
     */
    public final List<String> orders;


    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        // Example: columns [a, b] with orders null give [ASC, ASC]. A columns list of null fails
        // here when orders are absent.
        this.orders = orders == null || orders.size() == 0 ? Collections.nCopies(columns.size(), "ASC") :
                orders;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndexInfo)) return false;

        final IndexInfo that = (IndexInfo) o;

        if (unique != that.unique) return false;
        if (!columns.equals(that.columns)) return false;
        if (!orders.equals(that.orders)) return false;
        // Auto-generated index names ("index_" prefix) are not compared exactly.
        if (name.startsWith("index_")) {
            // Any two "index_" names count as equal when the other fields match.
            return that.name.startsWith("index_");
        }
        return name.equals(that.name);

    }

    @Override
    public int hashCode() {
        int result;
        if (name.startsWith("index_")) {
            // A fixed seed for every "index_" name keeps the hash consistent with equals.
            result = -1184239155;
        } else {
            result = name.hashCode();
        }
        result = 31 * result + (unique ? 1 : 0);
        result = 31 * result + columns.hashCode();
        result = 31 * result + orders.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Index{"
                + "name='" + name + '\''
                + ", unique=" + unique
                + ", columns=" + columns
                + ", orders=" + orders
                + '}';
    }
}
