/*
 * Lays out a string with the given paint, converter and font resolver, with no extra spans and a
 * limit of maxLines. It packs two rounded-up sizes into one long: the StyledText's getVariance
 * value first and the LineLayout width second.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class TextMeasure {
    public static final String ELLIPSIS = StringSplitter.repeat("H", 10);

    public static final long measureLine(final Paint2 paint, final UnitConverter converter,
                                         final FontFamily3 fontFamilyResolver,
                                         final String text, final int maxLines) {
        final EmptyList emptyList = EmptyList.INSTANCE;
        final long constraints = DbUtil.packFlags(0, 0, 15);
        final StyledText styledText = new StyledText(
                text,
                paint,
                emptyList,
                emptyList,
                fontFamilyResolver,
                converter
        );
        final LineLayout textLayout = new LineLayout(styledText, maxLines, false, constraints);

        // Applying Math.ceil before rounding makes fractional sizes round up, so 12.1 becomes 13.
        return SizePacking.pack(
                CoroutineUtils.roundToInt((float) Math.ceil(styledText.getVariance())),
                CoroutineUtils.roundToInt((float) Math.ceil(textLayout.getWidth())));
    }
}
