package unnamed;

import java.util.ArrayList;

/**
 * Mutable list item fields, all unset by default.
 */
public final class ListItemModel {
    public ItemCategory meta;
    public String title;
    public ArrayList items;
    public ItemStyle style;
    public boolean enabled;
    public String label;
    public boolean visible;
}
