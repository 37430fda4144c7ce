package unnamed;

public final class SavedStateHolderFactory extends TaggedValue implements ComposeStateA {
    public static final SavedStateHolderFactory instance = new SavedStateHolderFactory();

    public SavedStateHolderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SavedStateHolder();
    }
}
