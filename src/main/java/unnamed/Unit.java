package unnamed;

public final class Unit {
    /**
     * The value of type {@code Unit}.
     */
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
