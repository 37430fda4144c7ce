package unnamed;

public final class SuccessSentinel extends ColorComposerKt {

    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
