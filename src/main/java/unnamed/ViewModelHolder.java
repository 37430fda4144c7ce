/*
 * A single mutable slot: the state field can be replaced with a new list source at any time.
 */
package unnamed;

/**
 * A view model's holder whose state is the list it shows now (MultiCaseAction, kinds above 8).
 */
public final class ViewModelHolder {
    public ListDataSource state;

    public ViewModelHolder(ListDataSource state) {
        this.state = state;
    }
}
