/*
 * Lists six arrangement choices, each bound at construction to one fixed DragHandler strategy
 * constant from Arrangement2.
 */
package unnamed;

public enum Arrangement {
    Center(Arrangement2.startAlignment),
    Start(Arrangement2.horizontalEnd),
    End(Arrangement2.verticalBottom),
    SpaceEvenly(Arrangement2.endAlignment),
    SpaceBetween(Arrangement2.centerAlignment),
    SpaceAround(Arrangement2.topAlignment);

    public final DragHandler strategy;

    Arrangement(DragHandler strategy) {
        this.strategy = strategy;
    }
}
