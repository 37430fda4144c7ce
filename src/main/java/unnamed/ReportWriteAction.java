/*
 * A tagged callback whose kind picks the action it takes. Kinds 0, 1 and 2 write this text into
 * the PropertyReceiver passed in and return Unit. Any other kind returns the text joined with the
 * argument, which is treated as a String.
 */
package unnamed;

public final class ReportWriteAction extends TaggedValue implements EventChannel {
    public final String text;
    public final int kind;

    public ReportWriteAction(String text, int kind) {
        super(1);

        this.kind = kind;
        this.text = text;
    }

    /**
     * Kinds 0 and 1 set the text and then the int 5; every other kind, including 2, sets only the
     * text.
     */
    public final void write(PropertyReceiver writer) {
        switch (this.kind) {
            case 0: {
                PropertySetters.setText(writer, this.text);
                PropertySetters.setInt(writer, 5);
                return;
            }
            case 1: {
                PropertySetters.setText(writer, this.text);
                PropertySetters.setInt(writer, 5);
                return;
            }
            default:
                PropertySetters.setText(writer, this.text);
        }
    }

    @Override
    public final Object invoke(Object writer) {
        switch (this.kind) {
            case 0: {
                write((PropertyReceiver) writer);
                return Unit.INSTANCE;
            }
            case 1: {
                write((PropertyReceiver) writer);
                return Unit.INSTANCE;
            }
            case 2: {
                write((PropertyReceiver) writer);
                return Unit.INSTANCE;
            }
            default:
                // Here the argument must be a String, or the cast throws ClassCastException.
                return StringBuilders.concat(new StringBuilder(), this.text, (String) writer);
        }
    }
}
