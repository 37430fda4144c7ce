package unnamed;

public abstract class ScopeHolder3 {

    public static final Holder2 scope;

    static {
        ValueFactory valueFactory = ValueFactory.DEFAULT;
        scope = new Holder2(valueFactory);
    }

    public static final ComposeStateB launchWithScope(ComposeStateB modifier, final EventChannel callback) {
        KeyEventHandler handleKeyEvent = 
            new KeyEventHandler(callback, null);
        return ComposeUtils.combineModifiers(modifier, ComposeUtils.defaultSpec, handleKeyEvent);
    }
}
