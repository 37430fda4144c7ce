/*
 * Suspend lambda that saves an Integer level into the owner's preferences under keys[1], unless
 * skipNull is true or the level is null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueUpdateAction extends SuspendLambdaBase implements Function2 {
    public final boolean skipNull;
    public final PortManager owner;
    public Object value;

    public ValueUpdateAction(boolean skipNull, PortManager owner, Continuation2 completion) {
        super(2, completion);
        this.skipNull = skipNull;
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        ValueUpdateAction action = new ValueUpdateAction(this.skipNull, this.owner, completion);
        action.value = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Integer level = (Integer) p1;
        Continuation2 completion = Continuation2.of(p2);
        ValueUpdateAction result = (ValueUpdateAction) (this.create(level, completion));
        Unit unit = Unit.INSTANCE;
        // The body runs at once on the copy, with Unit as the resume value, and invoke returns
        // Unit whatever invokeSuspend gives.
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineUtils.throwOnFailure(obj);
        Integer level = (Integer) this.value;
        // A write happens only when skipNull is false and a level is present. For example, level 3
        // writes 3, while a null level writes nothing.
        if (!this.skipNull && level != null) {
            StateTable preferences = this.owner.preferences;
            PrefCodecBase prefCodec = preferences.portCodec;
            FieldKey key = StateTable.keys[1];
            ((PrefCodec) prefCodec).write(preferences, key, level);
        }
        return Unit.INSTANCE;
    }
}
