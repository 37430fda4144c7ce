package unnamed;

public abstract class SharedBus {
    public static final SharedBusValue DEFAULT_INSTANCE = (SharedBusValue) ComposableFunctions.create(ValueFactory.DEFAULT);
}
