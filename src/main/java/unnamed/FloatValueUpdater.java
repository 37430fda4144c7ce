/*
 * Callback that updates a shared colour state, either from a selected colour or from a single
 * float channel, and then forwards the new state to onChange. mode decides how invoke treats its
 * argument.
 */
package unnamed;


public final class FloatValueUpdater extends TaggedValue implements EventChannel {
    public final int mode;
    public final Modifier state;
    public final EventChannel onChange;

    public final void updateFloat(float f) {
        // Mode 1 writes f into the fourth float slot of the copy, with argument 7; every other
        // mode writes it into the first slot, with argument 14.
        switch (this.mode) {
            case 1:
                Modifier modifier = this.state;
                modifier.setValue(ColorChannels.copy((ColorChannels) modifier.getValue(), 0.0f, 0.0f, 0.0f, f, 7));
                // onChange receives the value read back from state, not f itself.
                this.onChange.invoke(this.state.getValue());
                break;
            default:
                Modifier modifier2 = this.state;
                modifier2.setValue(ColorChannels.copy((ColorChannels) modifier2.getValue(), f, 0.0f, 0.0f, 0.0f, 14));
                this.onChange.invoke(this.state.getValue());
                break;
        }
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                SelectedColor selected = (SelectedColor) obj;
                // Mode 0 writes and notifies only when the selection differs, so picking the same
                // colour again does not fire onChange.
                if (!CoroutineUtils.areEqual(this.state.getValue(), selected)) {
                    this.state.setValue(selected);
                    this.onChange.invoke(selected);
                }
                return Unit.INSTANCE;
            case 1:
                // In every mode except 0, obj must be a Number; its float value goes to
                // updateFloat.
                updateFloat(((Number) obj).floatValue());
                return Unit.INSTANCE;
            default:
                updateFloat(((Number) obj).floatValue());
                return Unit.INSTANCE;
        }
    }

    public FloatValueUpdater(Modifier modifier, EventChannel function1, int i) {
        super(1);
        this.mode = i;
        this.state = modifier;
        this.onChange = function1;
    }
}
