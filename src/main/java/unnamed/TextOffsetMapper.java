/*
 * Stateless offset transform, shared as INSTANCE.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public final class TextOffsetMapper implements OffsetTransform {

    public static final TextOffsetMapper INSTANCE = new TextOffsetMapper();

    /**
     * Unpacks the long with PackedOffsets.extract and maps that through original to an ordinal. It
     * then packs the ordinal back into a long with fromIndex.
     */
    @Override
    public final long transformOffset(LongToOrdMapper original, long date) {

        int year = original.mapToOrdinal(PackedOffsets.extract(date));

        return PackedOffsets.INSTANCE.fromIndex(year);
    }

    /**
     * Ignores the measure scope and returns offsetMap's inverse of the offset.
     */
    @Override
    public final int transformIndex(MeasureScope multiParagraph, Indexer offsetMap,
            int offset) {
        return offsetMap.inverse(offset);
    }
}
