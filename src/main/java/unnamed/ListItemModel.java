/*
 * Mutable holder of public fields: a BillingResult, title and label strings, an item list, a style
 * list, and enabled and visible flags. It has no logic.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItemModel {
    public BillingResult meta;
    public String title;
    public ArrayList items;
    public List style;
    public boolean enabled;
    public String label;
    public boolean visible;
}
