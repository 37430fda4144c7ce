/*
 * A shared one-argument callback. It casts its argument to UpdateTarget and returns Unit without
 * doing anything else, so a non-UpdateTarget argument fails the cast.
 */
package unnamed;

public final class NoOpCallback extends TaggedValue implements EventChannel {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object target) {
        UpdateTarget updateTarget = (UpdateTarget) target;
        return Unit.INSTANCE;
    }
}
