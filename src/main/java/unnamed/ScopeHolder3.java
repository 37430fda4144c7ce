/*
 * Holds a static Holder2 created from ValueFactory.DEFAULT, and extends a Modifier with a
 * KeyEventHandler built around the given callback, combined using ComposeUtils.defaultSpec.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ScopeHolder3 {

    public static final Holder2 scope;

    static {
        ValueFactory valueFactory = ValueFactory.DEFAULT;
        scope = new Holder2(valueFactory);
    }

    public static final Modifier launchWithScope(Modifier modifier, final EventChannel callback) {
        KeyEventHandler handleKeyEvent = 
            new KeyEventHandler(callback, null);
        return ComposeUtils.combineModifiers(modifier, ComposeUtils.defaultSpec, handleKeyEvent);
    }
}
