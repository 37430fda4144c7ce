/*
 * Measure policy with two modes, chosen by which constructor is used. The box-like mode measures
 * every child with the incoming constraints, sizes itself to the widest and tallest child, and
 * publishes that size to shared state. The text mode lays text out through a shared LayoutState
 * and places one child on each text box of the result. In text mode each measure pass stores the
 * new result, signals invalidation, and may fire an eviction callback when the text changes, while
 * the intrinsic queries ask the same layouter without touching those stored results.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotMutableState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Unit;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    /**
     * Set to 0 when built from an IntrinsicSource and 1 when built from a LayoutHolder. Every
     * method branches on it, and any value other than 0 takes the text path.
     */
    public final int kind;
    /**
     * Holds either the IntrinsicSource or the LayoutHolder, and each branch casts it to the type
     * its kind implies.
     */
    public final Object source;

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicHeight(MeasureScope measureScope, List list, int i) {
        int i2 = kind;
        switch (i2) {
            case 0:
                // Kind 0 intrinsics map the children lazily through IntrinsicFunction with the
                // given size and a selector number (4 here, then 5, 6 and 7 in the other three
                // queries) and use the first result. They return 0 when that lookup yields null.
                Integer integer = (Integer) SequenceUtils.firstOrNull(SequenceUtils.map(JoinUtils.asSequence(list), new IntrinsicFunction(i, 4)));
                if (integer != null) {
                    return integer.intValue();
                }
                return 0;
            default:
                // Kind 1 lays the text out with a constraint built from (0, i, 0,
                // Integer.MAX_VALUE) and the scope's text direction, passing no previous result,
                // and reports the height part of the packed size.
                TextLayout textLayout = ((LayoutHolder) this.source).state.layouter;
                long constraint = DbUtil.constraint(0, i, 0, Integer.MAX_VALUE);
                TextDirection textDirection = ((LayoutScope) measureScope).delegate.direction;
                ColorKey2 colorKey2 = TextLayout.DEFAULT;
                return PackedSize.height(textLayout.layout(constraint, textDirection, null).size);
        }
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicHeight(MeasureScope measureScope, List list, int i) {
        switch (kind) {
            case 0:
                Integer num = (Integer) SequenceUtils.firstOrNull(SequenceUtils.map(JoinUtils.asSequence(list), new IntrinsicFunction(i, 5)));
                if (num == null) {
                    return 0;
                }
                return num.intValue();
            default:
                ((LayoutHolder) this.source).state.layouter.update(((LayoutScope) measureScope).delegate.direction);
                // The layouter is updated for the current direction before the text is laid out at
                // the given width, so the height matches that direction.
                return PackedSize.height(((LayoutHolder) this.source).state.layouter.layout(DbUtil.constraint(0, i, 0, Integer.MAX_VALUE), ((LayoutScope) measureScope).delegate.direction, null).size);
        }
    }

    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        int i = kind;
        switch (i) {
            case 0:
                // Every child is measured with the same incoming constraints j, and sizeOrDefault
                // only sets the initial capacity of the list.
                int sizeOrDefault = CollectionUtils.sizeOrDefault(list, 10);
                ArrayList arrayList = new ArrayList(sizeOrDefault);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Placeable measured = ((Measurable) it.next()).measure(j);
                    arrayList.add(measured);
                }
                // The largest child in each dimension sets the layout size
                Placeable placeable = null;
                // An empty child list leaves placeable null, so the height falls back to 0.
                // Because the comparison is strict, a tie keeps the earlier child.
                if (!arrayList.isEmpty()) {
                    placeable = (Placeable) arrayList.get(0);
                    int i2 = placeable.height;
                    int lastIndex = ColorComposerKt.lastIndex(arrayList);
                    if (1 <= lastIndex) {
                        int i3 = 1;
                        while (true) {
                            int i4 = i3 + 1;
                            Placeable placeable2 = (Placeable) arrayList.get(i3);
                            int i5 = placeable2.height;
                            if (i2 < i5) {
                                placeable = placeable2;
                                i2 = i5;
                            }
                            if (i3 == lastIndex) {
                                break;
                            }
                            i3 = i4;
                        }
                    }
                }
                Placeable placeable3 = placeable;
                int i6 = placeable3 == null ? 0 : placeable3.height;
                Placeable placeable4 = null;
                // The width is searched on its own, so the two dimensions may come from different
                // children: children of 40x10 and 20x30 give a 40x30 layout.
                if (!arrayList.isEmpty()) {
                    placeable4 = (Placeable) arrayList.get(0);
                    int i7 = placeable4.width;
                    int lastIndex2 = ColorComposerKt.lastIndex(arrayList);
                    if (1 <= lastIndex2) {
                        int i8 = 1;
                        while (true) {
                            int i9 = i8 + 1;
                            Placeable placeable5 = (Placeable) arrayList.get(i8);
                            int i10 = placeable5.width;
                            if (i7 < i10) {
                                placeable4 = placeable5;
                                i7 = i10;
                            }
                            if (i8 == lastIndex2) {
                                break;
                            }
                            i8 = i9;
                        }
                    }
                }
                Placeable placeable6 = placeable4;
                int i11 = placeable6 == null ? 0 : placeable6.width;
                // sizeState is written on every measure pass, before the layout is returned.
                SnapshotMutableState mutableValue = ((IntrinsicSource) this.source).sizeState;
                // The value is packed as (width, height), in the same order it is passed to layout
                // below.
                long pack = ComposableFunctions.pack(i11, i6);
                mutableValue.setValue(PackedSize.box(pack));
                // MeasureBlock with selector 0 places the measured children, and the alignment
                // lines are left at their default.
                return MeasureScope.layout$default(measureScope, i11, i6, null, new MeasureBlock(arrayList, 0), 4, null);
            default:
                LayoutState layoutState = ((LayoutHolder) this.source).state;
                // The previous result is both handed to the layouter and compared with the new one
                // below. On the first pass it is null.
                TextLayoutResult textLayoutResult = layoutState.lastResult;
                TextLayoutResult layout = layoutState.layouter.layout(j, measureScope.getLayoutDirection(), textLayoutResult);
                boolean equal = CoroutineUtils.equal(textLayoutResult, layout);
                // Only a changed result is pushed into resultState. The eviction callback runs
                // only when there was a previous result whose input text differs, a cache is
                // attached and its onEvict channel is set, and it receives the state's frameTime.
                if (!equal) {
                    layoutState.resultState.set(layout);
                    if (textLayoutResult != null) {
                        LayoutHolder layoutHolder = (LayoutHolder) this.source;
                        if (!CoroutineUtils.equal(textLayoutResult.input.text, layout.input.text)) {
                            CacheBase cacheBase = layoutHolder.cache;
                            if (cacheBase != null) {
                                long j2 = layoutHolder.state.frameTime;
                                EventChannel eventChannel = ((CacheManager) cacheBase).onEvict;
                                if (eventChannel != null) {
                                    eventChannel.invoke(j2);
                                }
                            }
                        }
                    }
                }
                // Invalidation is emitted and lastResult is replaced on every pass, changed or
                // not, so the next pass compares against this result.
                Unit unit = Unit.INSTANCE;
                layoutState.invalidation.emit(unit);
                layoutState.lastResult = layout;
                // There must be at least as many children as text boxes, since box i measures
                // child i: 3 boxes with 2 children throws IllegalStateException. Children past the
                // box count are neither measured nor placed.
                boolean z = list.size() >= layout.boxes.size();
                if (!z) {
                    String message = "Check failed.".toString();
                    throw new IllegalStateException(message);
                }
                // Each child is measured to its text box and placed at the box's corner
                List list2 = layout.boxes;
                int size = list2.size();
                ArrayList arrayList2 = new ArrayList(size);
                int size2 = list2.size();
                for (int i12 = 0; i12 < size2; i12++) {
                    TextBox textBox = (TextBox) list2.get(i12);
                    KeyValuePair keyValuePair = null;
                    // A null box skips its child entirely, so that child is neither measured nor
                    // placed.
                    if (textBox != null) {
                        Measurable measurable = (Measurable) list.get(i12);
                        // Box sizes are floored to whole units: left 10.6 and right 50.2 give a
                        // width of 39.6, which is measured as 39.
                        int floor = (int) ((float) Math.floor((double) (textBox.right - textBox.left)));
                        int floor2 = (int) ((float) Math.floor((double) (textBox.bottom - textBox.top)));
                        long ofSize = DbUtil.ofSize(floor, floor2, 5);
                        Placeable measured2 = measurable.measure(ofSize);
                        long packLong = DbUtil.packLong(CoroutineUtils.boxed(textBox.left), CoroutineUtils.boxed(textBox.top));
                        PackedRect packedRect = new PackedRect(packLong);
                        keyValuePair = new KeyValuePair(measured2, packedRect);
                    }
                    if (keyValuePair != null) {
                        arrayList2.add(keyValuePair);
                    }
                }
                long j3 = layout.size;
                // The layout width sits in the high 32 bits of the packed size, and the height is
                // read through PackedSize.height.
                int i13 = (int) (j3 >> 32);
                int i14 = PackedSize.height(j3);
                // The first and last baselines of the text result are exposed as alignment lines
                // to the parent.
                KeyValuePair[] pairArr = new KeyValuePair[2];
                AlignmentLine alignmentLine = AlignmentLines.firstBaseline;
                Integer boxed = CoroutineUtils.boxed(layout.firstBaseline);
                pairArr[0] = new KeyValuePair(alignmentLine, boxed);
                AlignmentLine alignmentLine2 = AlignmentLines.lastBaseline;
                Integer boxed2 = CoroutineUtils.boxed(layout.lastBaseline);
                pairArr[1] = new KeyValuePair(alignmentLine2, boxed2);
                return measureScope.layout(i13, i14, MapUtils.of(pairArr), new MeasureBlock(arrayList2, 2));
        }
    }

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicWidth(MeasureScope measureScope, List list, int i) {
        int i2 = kind;
        switch (i2) {
            case 0:
                Integer integer = (Integer) SequenceUtils.firstOrNull(SequenceUtils.map(JoinUtils.asSequence(list), new IntrinsicFunction(i, 6)));
                if (integer != null) {
                    return integer.intValue();
                }
                return 0;
            default:
                TextLayout textLayout = ((LayoutHolder) this.source).state.layouter;
                TextDirection textDirection = ((LayoutScope) measureScope).delegate.direction;
                // Kind 1 refreshes the layouter for the scope's direction before asking for its
                // minimum width.
                textLayout.update(textDirection);
                ColorKey2 colorKey2 = TextLayout.DEFAULT;
                return textLayout.getMinWidth();
        }
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicWidth(MeasureScope measureScope, List list, int i) {
        switch (kind) {
            case 0:
                Integer num = (Integer) SequenceUtils.firstOrNull(SequenceUtils.map(JoinUtils.asSequence(list), new IntrinsicFunction(i, 7)));
                if (num == null) {
                    return 0;
                }
                return num.intValue();
            default:
                ((LayoutHolder) this.source).state.layouter.update(((LayoutScope) measureScope).delegate.direction);
                // The layouter's float width is rounded up, so 120.3 becomes 121 while 120.0 stays
                // 120.
                return (int) ((float) Math.ceil((double) ((LayoutHolder) this.source).state.layouter.getSize().getWidth()));
        }
    }

    /**
     * Selects kind 0, the box-like path.
     */
    public LayoutMeasurePolicy(IntrinsicSource intrinsicSource) {
        this.kind = 0;
        this.source = intrinsicSource;
    }

    /**
     * Selects kind 1, the text path.
     */
    public LayoutMeasurePolicy(LayoutHolder layoutHolder) {
        this.kind = 1;
        this.source = layoutHolder;
    }
}
