/*
 * Single shared one-argument callback that casts its argument to Marker14 and returns Unit without
 * acting on it.
 */
package unnamed;

public final class NoOpCallback2 extends TaggedValue implements EventChannel {

    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

    @Override
    public final Object invoke(Object obj) {
        Marker14 event = (Marker14) obj;
        return Unit.INSTANCE;
    }

    public NoOpCallback2() {
        super(1);
    }
}
