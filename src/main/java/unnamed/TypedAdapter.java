/*
 * Passes its registry and base interface straight to Executor2 and adds no behaviour.
 */
package unnamed;

public final class TypedAdapter extends Executor2 {
    public TypedAdapter(TypeRegistry registry, Class baseInterface) {
        super(registry, baseInterface);
    }
}
