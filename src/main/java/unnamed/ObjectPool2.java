/*
 * Reuses holders of an index and two points through one shared pool. recycle clears all three
 * fields before release, so a reused instance starts from zeroed fields.
 */
package unnamed;

public final class ObjectPool2 {
    public static ObjectPool pool = new ObjectPool(20, 1);

    public int index;
    public PointData first, second;

    public static ObjectPool2 obtain() {
        final ObjectPool2 pooled = (ObjectPool2) pool.acquire();
        return (pooled != null) ? pooled : new ObjectPool2();
    }

    public static void recycle(final ObjectPool2 instance) {
        instance.index = 0;
        instance.first = null;
        instance.second = null;
        pool.release(instance);
    }
}
