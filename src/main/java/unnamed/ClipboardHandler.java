/*
 * A final holder: the controller given at construction cannot be replaced.
 */
package unnamed;

/**
 * The mouse selection observer of a text field (Compose's
 * TextFieldSelectionManager.mouseSelectionObserver), made by its TextFieldController. Nothing
 * calls it yet, so it only holds its controller.
 */
public final class ClipboardHandler {
    public final TextFieldController controller;

    public ClipboardHandler(TextFieldController controller) {
        this.controller = controller;
    }
}
