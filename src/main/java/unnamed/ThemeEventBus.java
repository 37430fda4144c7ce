package unnamed;

public final class ThemeEventBus {
    /**
     * Loading flag, starting as false.
     */
    public final StateFlowHolder2 _loading = CornerSizes2.createStateHolder(false);
}
