package unnamed;

public final class CloseAction implements UnaryFunction {
    public static final CloseAction INSTANCE = new CloseAction();

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        ((ClosableResource) obj).close();
        return null;
    }
}
