package unnamed;

public final class NoOpModifier implements SessionFactory {
    public static final NoOpModifier INSTANCE = new NoOpModifier();

    @Override
    public final UiModifier create(Source source, ColorSelection cache) {
        GroupComposer composerImpl = (GroupComposer) cache;
        composerImpl.startGroup(285654452);
        TextFieldValueType textFieldValueType = TextFieldValueType.INSTANCE;
        composerImpl.endGroup(false);
        return textFieldValueType;
    }
}
