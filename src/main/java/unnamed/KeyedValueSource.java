package unnamed;

public interface KeyedValueSource
{
    /**
     * Key-based lookup that gives either a resolved value or a long.
     */
    ResolvedValue resolveValue(ColorSelection key);

    long resolveLong(ColorSelection key);
}
