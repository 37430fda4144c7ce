package unnamed;

public abstract class FlowExtensions {

    public static final InputEvent emptyContext = new InputEvent(EmptyItems.INSTANCE, null);

    /**
     * Builds a composed modifier keyed on target, with no inspector information.
     */
    public static final ComposeStateB withContext(ComposeStateB context, Object target, TwoArgFunction callback) {
        InspectorInfo inspectorInfo = InspectorDefaults.NO_INFO;
        return ModifierComposer.composed(context, InspectorDefaults.NO_INFO, new SingleKeyBlock(target, callback));
    }

    /**
     * Same as withContext but keyed on both target and arg.
     */
    public static final ComposeStateB withContextAndArg(ComposeStateB context, Object target, Object arg, TwoArgFunction callback) {
        InspectorInfo inspectorInfo = InspectorDefaults.NO_INFO;
        return ModifierComposer.composed(context, InspectorDefaults.NO_INFO, new KeyedBlock(target, arg, callback, 3));
    }

}
