/*
 * Passes both constructor arguments to m7I unchanged and overrides r() to return true.
 */
package unnamed;

public final class ReadyViewModel extends m7I {
    public ReadyViewModel(androidx.lifecycle.__ store, kDc config) {
        super(store, config);
    }

    @Override
    public final boolean r() {
        return true;
    }
}
