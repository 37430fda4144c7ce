package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits annotated text into paragraphs that cover the whole text, each with a merged paragraph
 * style, its span styles and its placeholders shifted to paragraph-local offsets. Every paragraph
 * becomes a StyledText wrapped with its global start and end. Width and height are computed lazily
 * from those paragraphs and serve as speed and variance; isEnabled asks each paragraph's
 * intrinsics.
 */
public final class ParagraphList implements RotationSource {
    public final AnnotatedText text;
    public final List spans;
    public final ArrayList paragraphs;
    /**
     * Lazy, so the value is computed on first read only, after paragraphs has been set.
     */
    public final LazyHolder height = ColorComposerKt.lazyValue(new IntrinsicWidthLambda(this, 1));
    public final LazyHolder width = ColorComposerKt.lazyValue(new IntrinsicWidthLambda(this, 0));

    public ParagraphList(AnnotatedText annotatedText, TextStyleSpec style, List list, UnitConverter unitConverter, FontResolver fontResolver) {
        this.text = annotatedText;
        this.spans = list;
        ParagraphStyleSpec baseStyle = style.paragraphStyle;
        int length = annotatedText.text.length();
        List list2 = annotatedText.paragraphStyles;
        int i = 0;

        // cover the whole text: gaps between paragraph styles get the base style
        ArrayList arrayList2 = new ArrayList();
        // Gaps are only found where a range starts after the previous end, so paragraph styles are
        // expected in ascending, non-overlapping order. Example: length 10 with one style on [2,5)
        // gives [0,2) base, [2,5) merged, [5,10) base.
        int size = list2.size();
        for (int i2 = 0; i2 < size; i2++) {
            StyleRange range = (StyleRange) list2.get(i2);
            ParagraphStyleSpec paragraphStyle = (ParagraphStyleSpec) range.item;
            int i3 = range.start;
            int i4 = range.end;
            if (i3 != i) {
                arrayList2.add(new StyleRange(baseStyle, i, i3));
            }
            arrayList2.add(new StyleRange(baseStyle.merge(paragraphStyle), i3, i4));
            i = i4;
        }
        if (i != length) {
            arrayList2.add(new StyleRange(baseStyle, i, length));
        }
        // Text with no paragraph styles always gets a trailing range, so this only fires for empty
        // text, leaving one empty paragraph [0,0).
        if (arrayList2.isEmpty()) {
            arrayList2.add(new StyleRange(baseStyle, 0, 0));
        }

        ArrayList arrayList3 = new ArrayList(arrayList2.size());
        int size2 = arrayList2.size();
        for (int i5 = 0; i5 < size2; i5++) {
            StyleRange paragraph = (StyleRange) arrayList2.get(i5);
            int i6 = paragraph.start;
            int i7 = paragraph.end;
            String substring = i6 != i7 ? annotatedText.text.substring(i6, i7) : "";

            // span styles of this paragraph, shifted to paragraph-local offsets
            List list3;
            // An empty paragraph has no span styles; one spanning the whole text reuses the list
            // as is, since no shift is needed.
            if (i6 == i7) {
                list3 = EmptyListValue.INSTANCE;
            } else if (i6 == 0 && i7 >= annotatedText.text.length()) {
                list3 = annotatedText.spanStyles;
            } else {
                List spanStyles = annotatedText.spanStyles;
                ArrayList intersecting = new ArrayList(spanStyles.size());
                int size3 = spanStyles.size();
                for (int j = 0; j < size3; j++) {
                    Object o = spanStyles.get(j);
                    StyleRange range = (StyleRange) o;
                    if (AnnotatedTextKt.intersects(i6, i7, range.start, range.end)) {
                        intersecting.add(o);
                    }
                }
                ArrayList shifted = new ArrayList(intersecting.size());
                int size4 = intersecting.size();
                for (int j = 0; j < size4; j++) {
                    StyleRange range = (StyleRange) intersecting.get(j);
                    // Each span is clamped to the paragraph and made local; a span [3,8) in
                    // paragraph [5,10) becomes [0,3).
                    int start = ColorComposerKt.coerceIn(range.start, i6, i7) - i6;
                    int end = ColorComposerKt.coerceIn(range.end, i6, i7) - i6;
                    shifted.add(new StyleRange(range.item, start, end));
                }
                list3 = shifted;
            }

            ParagraphStyleSpec paragraphStyle = (ParagraphStyleSpec) paragraph.item;
            // A paragraph without its own direction inherits the base style's direction.
            if (paragraphStyle.direction == null) {
                DirectionValue direction = baseStyle.direction;
                paragraphStyle = new ParagraphStyleSpec(paragraphStyle.alignment, direction, paragraphStyle.lineHeight, paragraphStyle.indent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle);
            }
            TextStyleSpec paragraphTextStyle = new TextStyleSpec(style.spanStyle, style.paragraphStyle.merge(paragraphStyle));

            List list4 = this.spans;
            int i10 = paragraph.start;
            int i11 = paragraph.end;
            ArrayList intersecting = new ArrayList(list4.size());
            int size5 = list4.size();
            for (int j = 0; j < size5; j++) {
                Object o = list4.get(j);
                StyleRange range = (StyleRange) o;
                if (AnnotatedTextKt.intersects(i10, i11, range.start, range.end)) {
                    intersecting.add(o);
                }
            }
            ArrayList placeholders = new ArrayList(intersecting.size());
            int size6 = intersecting.size();
            for (int j = 0; j < size6; j++) {
                StyleRange range = (StyleRange) intersecting.get(j);
                int i13 = range.start;
                // Unlike span styles, placeholders are not clamped: one that crosses a paragraph
                // boundary throws IllegalArgumentException.
                if (!(i10 <= i13 && range.end <= i11)) {
                    throw new IllegalArgumentException("placeholder can not overlap with paragraph.".toString());
                }
                placeholders.add(new StyleRange(range.item, i13 - i10, range.end - i10));
            }
            StyledText styledText = new StyledText(substring, paragraphTextStyle, list3, placeholders, fontResolver, unitConverter);
            arrayList3.add(new ParagraphIntrinsicInfo(styledText, paragraph.start, paragraph.end));
        }
        this.paragraphs = arrayList3;
    }

    @Override // unnamed.RotationSource
    public final float getSpeed() {
        return ((Number) this.width.getValue()).floatValue();
    }

    @Override // unnamed.RotationSource
    public final float getVariance() {
        return ((Number) this.height.getValue()).floatValue();
    }

    @Override // unnamed.RotationSource
    public final boolean isEnabled() {
        // Returns true as soon as one paragraph reports enabled; false when none do.
        ArrayList arrayList = this.paragraphs;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            if (((ParagraphIntrinsicInfo) arrayList.get(i)).intrinsics.isEnabled()) {
                return true;
            }
        }
        return false;
    }
}
