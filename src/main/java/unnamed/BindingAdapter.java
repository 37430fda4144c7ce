/*
 * Groups the three parts a list needs so they travel as one value. The constructor takes a typed
 * ListDataSource.
 */
package unnamed;

/**
 * A list's handle: its adapter, its data source (viewModel) and its item definitions (a
 * MultiTypeHolder of type 16, see ListSetup).
 */
public final class BindingAdapter {
    public final ViewHolderFactory adapter;
    public final Object viewModel;
    public final MultiTypeHolder definitions;

    public BindingAdapter(ViewHolderFactory adapter, ListDataSource dataSource, MultiTypeHolder definitions) {
        this.adapter = adapter;
        // Kept as Object; the ListDataSource type is only known at construction.
        this.viewModel = dataSource;
        this.definitions = definitions;
    }
}
