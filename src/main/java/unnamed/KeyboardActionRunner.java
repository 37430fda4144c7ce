package unnamed;

/**
 * Runs a text field's keyboard actions (Compose's KeyboardActionRunner); a StateHolder makes one.
 * Nothing reads it yet, so it has no members.
 */
public final class KeyboardActionRunner {
}
