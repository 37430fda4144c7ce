package unnamed;

/**
 * Mutable holder for a nullable {@link Float} value.
 */
public final class FloatBox {
    /**
     * Starts as null until assigned. Nothing here guards concurrent writes.
     */
    public Float value;
}
