/*
 * Collects what a list screen builds before its adapter exists. dataSource stays null until it is
 * assigned. factory returns a new ViewHolderFactory on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What a list screen sets up for its RecyclerView before the adapter is made: the data source,
 * and the item types in viewTypes (a MultiTypeHolder of type 16: layout by view type in primary,
 * ItemDefinition by view type in secondary, view type by item class name in tertiary). factory
 * makes the adapter.
 */
public final class ListSetup {
    public ListDataSource dataSource;
    public final MultiTypeHolder viewTypes = new MultiTypeHolder(16);
    public final Function0 factory = () -> new ViewHolderFactory();
}
