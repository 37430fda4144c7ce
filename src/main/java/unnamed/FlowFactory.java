/*
 * A factory that turns any EmptyHolder into a new StateUpdater over the same area source and
 * scope, tagged by $id. invoke casts its argument and delegates to create. Ids 0 to 3 pass through
 * as the tag, and every other id yields tag 4. For example, id 7 builds StateUpdater(areaSource,
 * scope, 4).
 */
package unnamed;

public final class FlowFactory extends TaggedValue implements EventChannel {
    public final FlowScope $scope;
    public final AreaSource areaSource$inlined;
    public final int $id;

    @Override
    public final Object invoke(Object p1) {
        switch ($id) {
            case 0:
                return create((EmptyHolder) p1);
            case 1:
                return create((EmptyHolder) p1);
            case 2:
                return create((EmptyHolder) p1);
            case 3:
                return create((EmptyHolder) p1);
            default:
                return create((EmptyHolder) p1);
        }
    }

    /**
     * The holder is a trigger only; its contents are never read, and each call returns a new
     * updater.
     */
    public final UpdateTask create(EmptyHolder it) {
        switch ($id) {
            case 0:
                return new StateUpdater(areaSource$inlined, $scope, 0);
            case 1:
                return new StateUpdater(areaSource$inlined, $scope, 1);
            case 2:
                return new StateUpdater(areaSource$inlined, $scope, 2);
            case 3:
                return new StateUpdater(areaSource$inlined, $scope, 3);
            default:
                return new StateUpdater(areaSource$inlined, $scope, 4);
        }
    }

    public FlowFactory(AreaSource areaSource$inlined, FlowScope scope, int $id) {
        super(1);
        this.$id = $id;
        this.areaSource$inlined = areaSource$inlined;
        this.$scope = scope;
    }
}
