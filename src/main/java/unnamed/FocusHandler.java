/*
 * A plain holder: the constructor stores the controller and the kind, and the class has no methods
 * of its own.
 */
package unnamed;

/**
 * The touch drag observer of a text field's selection (Compose's
 * TextFieldSelectionManager.touchSelectionObserver), made by its TextFieldController; kind 1 is
 * the only one made. Nothing calls it yet, so it only holds its controller.
 */
public final class FocusHandler {
    public final TextFieldController controller;
    public final int kind;

    public FocusHandler(TextFieldController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
