/*
 * Measures and places the slots of a scaffold layout in one pass. The top bar, snackbar, FAB,
 * bottom bar and main content are each subcomposed from the scope and measured with the same
 * constraints. The tallest or widest item in a slot decides that slot's offsets. The FAB layout is
 * computed before the bottom bar is subcomposed, because the bottom bar lambda receives it, and
 * the main content lambda receives both bar heights. Items are placed in the order main, top bar,
 * snackbar, bottom bar, FAB: the first two at the origin and the rest measured up from
 * layoutHeight.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLayoutMeasure extends TaggedValue implements EventChannel {

    /**
     * The arity of 1 matches invoke, which receives the placement scope. Each argument is stored
     * in the matching field below.
     */
    public ScaffoldLayoutMeasure(ScaffoldScope scaffoldScope, Function2 function2, Function2 function22, Function2 function23, int i, int i2, long j, Function2 function24, int i3, ComposeContent composeContent2, int i4) {
        super(1);
        this.scope = scaffoldScope;
        this.topBarContent = function2;
        this.snackbarContent = function22;
        this.fabContent = function23;
        this.fabPosition = i;
        this.layoutWidth = i2;
        this.constraints = j;
        this.bottomBarContent = function24;
        this.contentPadding = i3;
        this.mainContent = composeContent2;
        this.layoutHeight = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext placementScope = (PlacementContext) obj;
        // The subcompose order matters: the FAB and bar heights found here are passed into the
        // later bottom bar and main content lambdas.
        Iterable topBarMeasurables = this.scope.subcompose(ScaffoldSlot.TopBar, this.topBarContent);
        long j = this.constraints;
        // sizeHint only presizes the list, falling back to 10 when the count is not known.
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeHint(topBarMeasurables, 10));
        for (MeasurableItem measurable : (Iterable<MeasurableItem>) topBarMeasurables) {
            arrayList.add(measurable.measure(j));
        }
        // Keeps the tallest item, or the first one on ties, since only a strictly greater height
        // replaces it. An empty slot gives null and a height of 0. For example, heights 56, 64 and
        // 64 select the second item, with height 64.
        Iterator findMaxHeight = arrayList.iterator();
        Object tallestTopBar;
        if (!findMaxHeight.hasNext()) {
            tallestTopBar = null;
        } else {
            tallestTopBar = findMaxHeight.next();
            if (findMaxHeight.hasNext()) {
                int height = ((MeasuredItem) tallestTopBar).height;
                do {
                    Object next = findMaxHeight.next();
                    int height2 = ((MeasuredItem) next).height;
                    if (height < height2) {
                        tallestTopBar = next;
                        height = height2;
                    }
                } while (findMaxHeight.hasNext());
            }
        }
        MeasuredItem placeable = (MeasuredItem) tallestTopBar;
        int topBarHeight = placeable != null ? placeable.height : 0;

        Iterable snackbarMeasurables = this.scope.subcompose(ScaffoldSlot.Snackbar, this.snackbarContent);
        long j2 = this.constraints;
        ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeHint(snackbarMeasurables, 10));
        for (MeasurableItem measurable : (Iterable<MeasurableItem>) snackbarMeasurables) {
            arrayList2.add(measurable.measure(j2));
        }
        Iterator findMaxHeight2 = arrayList2.iterator();
        Object tallestSnackbar;
        if (!findMaxHeight2.hasNext()) {
            tallestSnackbar = null;
        } else {
            tallestSnackbar = findMaxHeight2.next();
            if (findMaxHeight2.hasNext()) {
                int height3 = ((MeasuredItem) tallestSnackbar).height;
                do {
                    Object next3 = findMaxHeight2.next();
                    int height4 = ((MeasuredItem) next3).height;
                    if (height3 < height4) {
                        tallestSnackbar = next3;
                        height3 = height4;
                    }
                } while (findMaxHeight2.hasNext());
            }
        }
        MeasuredItem placeable2 = (MeasuredItem) tallestSnackbar;
        int snackbarHeight;
        if (placeable2 != null) {
            snackbarHeight = placeable2.height;
        } else {
            snackbarHeight = 0;
        }
        // The widest snackbar sets the width used to centre every snackbar horizontally.
        Iterator findMaxWidth = arrayList2.iterator();
        Object widestSnackbar;
        if (!findMaxWidth.hasNext()) {
            widestSnackbar = null;
        } else {
            widestSnackbar = findMaxWidth.next();
            if (findMaxWidth.hasNext()) {
                int width = ((MeasuredItem) widestSnackbar).width;
                do {
                    Object next5 = findMaxWidth.next();
                    int width2 = ((MeasuredItem) next5).width;
                    if (width < width2) {
                        widestSnackbar = next5;
                        width = width2;
                    }
                } while (findMaxWidth.hasNext());
            }
        }
        MeasuredItem placeable3 = (MeasuredItem) widestSnackbar;
        int snackbarWidth = placeable3 != null ? placeable3.width : 0;

        Iterable fabMeasurables = this.scope.subcompose(ScaffoldSlot.Fab, this.fabContent);
        long j3 = this.constraints;
        ArrayList arrayList3 = new ArrayList<>();
        Iterator iterator3 = fabMeasurables.iterator();
        while (iterator3.hasNext()) {
            MeasuredItem fabItem = ((MeasurableItem) iterator3.next()).measure(j3);
            // FABs measured to an empty size are left out
            if (fabItem.height != 0 && fabItem.width != 0) {
                arrayList3.add(fabItem);
            }
        }
        FabLayoutInfo fabPlacement;
        // When no FAB has a non-empty size, fabPlacement stays null. That removes the FAB from
        // both the offset arithmetic and placement.
        if (!arrayList3.isEmpty()) {
            Iterator findMaxWidth2 = arrayList3.iterator();
            Object widestFab;
            if (!findMaxWidth2.hasNext()) {
                widestFab = null;
            } else {
                widestFab = findMaxWidth2.next();
                if (findMaxWidth2.hasNext()) {
                    int width5 = ((MeasuredItem) widestFab).width;
                    do {
                        Object next7 = findMaxWidth2.next();
                        int width6 = ((MeasuredItem) next7).width;
                        if (width5 < width6) {
                            widestFab = next7;
                            width5 = width6;
                        }
                    } while (findMaxWidth2.hasNext());
                }
            }
            // The list is non-empty here, so widestFab and tallestFab are never null.
            int fabWidth = ((MeasuredItem) widestFab).width;
            Iterator findMaxHeight3 = arrayList3.iterator();
            Object tallestFab;
            if (!findMaxHeight3.hasNext()) {
                tallestFab = null;
            } else {
                tallestFab = findMaxHeight3.next();
                if (findMaxHeight3.hasNext()) {
                    int height7 = ((MeasuredItem) tallestFab).height;
                    do {
                        Object next9 = findMaxHeight3.next();
                        int height8 = ((MeasuredItem) next9).height;
                        if (height7 < height8) {
                            height7 = height8;
                            tallestFab = next9;
                        }
                    } while (findMaxHeight3.hasNext());
                }
            }
            int fabHeight = ((MeasuredItem) tallestFab).height;
            int i6 = this.fabPosition;
            ColorKey colorKey = ColorKeys.INSTANCE;
            ColorKey colorKey2 = ColorKeys.INSTANCE;
            int fabLeft;
            // fabPosition 1 puts the FAB at the end edge, a margin in from the right in Ltr or
            // from the left otherwise. Any other value centres it. For example, a width of 1080, a
            // margin of 48 and a FAB of 168 give 864 at the end and 456 centred.
            if (i6 == 1) {
                ScaffoldScope scope2 = this.scope;
                fabLeft = scope2.layoutDirection == DirectionKind.Ltr ? this.layoutWidth - scope2.roundToPx(Dimens.MARGIN) - fabWidth : scope2.roundToPx(Dimens.MARGIN);
            } else {
                fabLeft = (this.layoutWidth - fabWidth) / 2;
            }
            // Records the FAB's left edge and its tallest height for the bottom bar lambda and the
            // offset below.
            fabPlacement = new FabLayoutInfo(fabLeft, fabHeight);
        } else {
            fabPlacement = null;
        }

        // The bottom bar is subcomposed through a lambda that captures the FAB layout and content
        // padding, under a fixed composable key.
        Iterable bottomBarMeasurables = this.scope.subcompose(ScaffoldSlot.BottomBar, ColorMathKt.composableLambda(1273772112, true, new BottomBarLambda(fabPlacement, this.bottomBarContent, this.contentPadding, 9)));
        long j4 = this.constraints;
        ArrayList arrayList4 = new ArrayList<>(CollectionUtils.sizeHint(bottomBarMeasurables, 10));
        for (MeasurableItem measurable : (Iterable<MeasurableItem>) bottomBarMeasurables) {
            arrayList4.add(measurable.measure(j4));
        }
        Iterator it3 = arrayList4.iterator();
        Object tallestBottomBar;
        if (!it3.hasNext()) {
            tallestBottomBar = null;
        } else {
            tallestBottomBar = it3.next();
            if (it3.hasNext()) {
                int height9 = ((MeasuredItem) tallestBottomBar).height;
                do {
                    Object next10 = it3.next();
                    int height10 = ((MeasuredItem) next10).height;
                    if (height9 < height10) {
                        tallestBottomBar = next10;
                        height9 = height10;
                    }
                } while (it3.hasNext());
            }
        }
        MeasuredItem placeable4 = (MeasuredItem) tallestBottomBar;
        int bottomBarHeight;
        if (placeable4 != null) {
            bottomBarHeight = placeable4.height;
        } else {
            bottomBarHeight = 0;
        }

        Integer fabOffsetFromBottom;
        // The FAB sits a margin above the bottom bar, or above the bottom edge when there is no
        // bar. For example, a FAB of 168, a bar of 200 and a margin of 48 give an offset of 416.
        if (fabPlacement != null) {
            UnitConverter density = this.scope;
            int offset;
            int margin;
            if (bottomBarHeight == 0) {
                offset = fabPlacement.height;
                margin = density.roundToPx(Dimens.MARGIN);
            } else {
                offset = fabPlacement.height + bottomBarHeight;
                margin = density.roundToPx(Dimens.MARGIN);
            }
            fabOffsetFromBottom = margin + offset;
        } else {
            fabOffsetFromBottom = null;
        }
        // The snackbar sits above the FAB when there is one, else above the bottom bar
        int snackbarOffset = snackbarHeight != 0 ? snackbarHeight + (fabOffsetFromBottom != null ? fabOffsetFromBottom.intValue() : bottomBarHeight) : 0;

        ScaffoldScope scaffoldScope5 = this.scope;
        // The main content lambda receives the top and bottom bar heights and the content padding,
        // so it can inset itself from the bars.
        Iterable mainMeasurables = scaffoldScope5.subcompose(ScaffoldSlot.MainContent, ColorMathKt.composableLambda(777538207, true, new MainContentLambda(scaffoldScope5, topBarHeight, bottomBarHeight, this.mainContent, this.contentPadding)));
        long j5 = this.constraints;
        ArrayList arrayList5 = new ArrayList<>(CollectionUtils.sizeHint(mainMeasurables, 10));
        for (MeasurableItem measurable : (Iterable<MeasurableItem>) mainMeasurables) {
            arrayList5.add(measurable.measure(j5));
        }
        // With equal zIndex, items placed later draw over earlier ones, so the main content sits
        // beneath the bars, the snackbar and the FAB.
        for (MeasuredItem item : (ArrayList<MeasuredItem>) arrayList5) {
            placementScope.place(item, 0, 0, 0.0f);
        }
        for (MeasuredItem item : (ArrayList<MeasuredItem>) arrayList) {
            placementScope.place(item, 0, 0, 0.0f);
        }
        int i13 = this.layoutWidth;
        int i14 = this.layoutHeight;
        for (MeasuredItem item : (ArrayList<MeasuredItem>) arrayList2) {
            // The snackbar's y is layoutHeight minus its offset. For example, a height of 2000
            // with an offset of 566 gives 1434.
            placementScope.place(item, (i13 - snackbarWidth) / 2, i14 - snackbarOffset, 0.0f);
        }
        int i17 = this.layoutHeight;
        for (MeasuredItem item : (ArrayList<MeasuredItem>) arrayList4) {
            // The bottom bar is placed flush with the bottom edge.
            placementScope.place(item, 0, i17 - bottomBarHeight, 0.0f);
        }
        if (fabPlacement != null) {
            int i19 = this.layoutHeight;
            for (MeasuredItem item : (ArrayList<MeasuredItem>) arrayList3) {
                // fabOffsetFromBottom is set whenever fabPlacement is non-null, so unboxing it
                // here cannot fail.
                placementScope.place(item, fabPlacement.left, i19 - fabOffsetFromBottom.intValue(), 0.0f);
            }
        }
        return Unit.INSTANCE;
    }

    public final ScaffoldScope scope;
    public final Function2 topBarContent;
    public final Function2 snackbarContent;
    public final Function2 fabContent;
    /**
     * 1 places the FAB at the end edge, and any other value centres it.
     */
    public final int fabPosition;
    public final int layoutWidth;
    /**
     * The packed constraints used to measure every slot.
     */
    public final long constraints;
    public final Function2 bottomBarContent;
    public final int contentPadding;
    public final ComposeContent mainContent;
    public final int layoutHeight;
}
