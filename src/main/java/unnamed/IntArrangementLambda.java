/*
 * Five-argument function with two shared instances that place children along one axis and return
 * Unit. invoke unboxes total size, child sizes, layout direction, density and the output positions
 * array. placeChildren fills positions through Arrangement2.vertical for mode 0 and through
 * Arrangement2.horizontal for every other mode; only the horizontal path receives the direction.
 */
package unnamed;


public final class IntArrangementLambda extends TaggedValue implements FiveArgFunction {
    public final int mode;
    public static final IntArrangementLambda vertical = new IntArrangementLambda(0);
    public static final IntArrangementLambda horizontal = new IntArrangementLambda(1);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.mode) {
            case 0:
                placeChildren(((Number) obj).intValue(), (int[]) obj2, (DirectionValue) obj3, (ScreenDensity) obj4, (int[]) obj5);
                return Unit.INSTANCE;
            default:
                placeChildren(((Number) obj).intValue(), (int[]) obj2, (DirectionValue) obj3, (ScreenDensity) obj4, (int[]) obj5);
                return Unit.INSTANCE;
        }
    }

    public final void placeChildren(int totalSize, int[] sizes, DirectionValue direction, ScreenDensity density, int[] positions) {
        switch (this.mode) {
            case 0:
                Arrangement2 arrangement = Arrangement2.INSTANCE;
                // The direction argument is ignored on this path, and positions is written in
                // place rather than returned.
                Arrangement2.vertical.arrangeVertically(density, totalSize, sizes, positions);
                break;
            default:
                Arrangement2 arrangement2 = Arrangement2.INSTANCE;
                // Horizontal placement depends on the layout direction
                Arrangement2.horizontal.arrangeHorizontally(density, totalSize, sizes, direction, positions);
                break;
        }
    }

    public IntArrangementLambda(int i) {
        // 5 matches the five arguments that invoke takes.
        super(5);
        this.mode = i;
    }
}
