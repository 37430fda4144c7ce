/*
 * Holds a single SnackbarManagerHost reference fixed at construction.
 */
package unnamed;

public final class ValueHolder {

    public ValueHolder(SnackbarManagerHost snackbarManager) {
        this.value = snackbarManager;
    }

    public final SnackbarManagerHost value;
}
