/*
 * Builds the character sequence and paint used to lay out a paragraph. The constructor resolves a
 * direction code, applies the whole-text span style to a StyledTextPaint and, unless no styling is
 * needed, copies the text into a SpannableString carrying line height, indent, font, color,
 * decoration, size, locale, background, shadow and letter-spacing spans. The finished text, paint
 * and direction go into a TextMetricsHolder kept in layout. getSpeed and getVariance read that
 * holder's bounds and width caches, and isEnabled scans spans for an entry whose source has
 * changed.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.ScaleXSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.android.style.BaselineShiftSpan;
import androidx.compose.ui.text.android.style.LetterSpacingSpanEm;
import androidx.compose.ui.text.android.style.LetterSpacingSpanPx;
import androidx.compose.ui.text.android.style.LineHeightSpan;
import androidx.compose.ui.text.android.style.ShadowSpan;
import androidx.compose.ui.text.android.style.SkewXSpan;
import androidx.compose.ui.text.android.style.TextDecorationSpan;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.text.android.style.FontFeatureSpan;
import androidx.compose.ui.text.android.style.LineHeightStyleSpan;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;

public final class StyledText implements RotationSource {

  public final Paint2 style;
  public final FontFamily.Resolver paragraphStyle;
  /**
   * Direction code from 0 to 3, resolved from the paragraph text direction, with 2 or 3 chosen by
   * locale when the paragraph leaves it to the locale.
   */
  public final int direction;

  public final CharSequence text;
  public final StyledTextPaint paint;
  public final TextMetricsHolder layout;
  /**
   * Created empty by the constructor and not filled there; isEnabled reads it.
   */
  public final ArrayList spans;

  /**
   * Creates the styled text and the paint used to lay it out.
   *
   * @param text Input string.
   * @param style Style configuration for the text such as color, font, line height etc.
   * @param spanStyles A list of StyleRange items holding a TextSpanStyle, the start(inclusive)
   * and end(exclusive) of which will be used to attach the TextSpanStyle to the text.
   * @param placeholders A list of StyleRange items holding placeholders; a non-empty list is
   * rejected.
   * @param paragraphStyle Stored as given.
   * @param density Converts sp sizes to pixels.
   */
  public StyledText(String text, Paint2 style, List spanStyles, List placeholders,
      FontFamily.Resolver paragraphStyle, UnitConverter density) {
    this.style = style;
    this.paragraphStyle = paragraphStyle;

    // The platform Density built from these values is used for line height and per-range font size
    // spans, while sp sizes, indents and letter spacing convert through density directly.
    float fontScale = density.getFontScale();
    Density platformDensity = DensityKt.Density(density.getDensity(), fontScale);

    StyledTextPaint intrinsics = new StyledTextPaint(fontScale);
    this.paint = intrinsics;

    spans = new ArrayList<>();

    TextDirectionKind textDirection = style.paragraph.textDirection;
    LocaleList localeList = style.spanStyle.localeList;

    // A missing paragraph direction counts as key 3, which means follow the locale.
    int directionKey = 3;
    if (textDirection != null) {
      directionKey = textDirection.value;
    }

    // Key 1 gives 0, key 2 gives 1, key 4 gives 2 and key 5 gives 3, while key 3 picks 2 or 3 from
    // the locale; any other key throws IllegalStateException. For example a direction value of 5
    // stores 3.
    final int resolvedDirection;
    {
      if (directionKey == 4) {
        resolvedDirection = 2;
      } else if (directionKey == 5) {
        resolvedDirection = 3;
      } else if (directionKey == 1) {
        resolvedDirection = 0;
      } else if (directionKey == 2) {
        resolvedDirection = 1;
      } else {
        if (directionKey != 3) {
          String s1 = "Invalid TextDirection.".toString();
          throw new IllegalStateException(s1);
        }
        // Only the first locale of the list is used, converted through its language tag; without a
        // list the JVM default locale decides.
        Locale locale;
        if (localeList != null) {
          locale = Locale.forLanguageTag(localeList.get(0).toLanguageTag());
          if (locale == null) {
            locale = Locale.getDefault();
          }
        } else {
          locale = Locale.getDefault();
        }

        int directionDefault = android.view.View.LAYOUT_DIRECTION_LTR;
        int localeDirection = android.text.TextUtils.getLayoutDirectionFromLocale(locale);
        // getLayoutDirectionFromLocale returns 1 for right-to-left locales, so only those give 3;
        // every other result gives 2.
        if (localeDirection == 0 || localeDirection != 1) {
          resolvedDirection = 2;
        } else {
          resolvedDirection = 3;
        }
      }
    }

    this.direction = resolvedDirection;

    // Resolves a Typeface from family, weight, style and synthesis; both the whole-text paint
    // setup and the per-range font spans use it.
    ProfileComposable2 getFontFamilyFromSpan = new ProfileComposable2(this, 1);

    TextSpanStyle contextFontSpanStyle = style.spanStyle;

    // The unit type sits in the high bits. 4294967296L is 1L << 32 and is converted as sp through
    // density, while 8589934592L is 2L << 32 and multiplies the current paint size, so an em value
    // of 1.5 on a 14px paint gives 21px. Any other type leaves the size unchanged.
    long contextFontSize = LongSplitter.typeOf(contextFontSpanStyle.fontSize);

    if (LongBits.matches(contextFontSize, 4294967296L)) {
      intrinsics.setTextSize(density.spPackedToPx(contextFontSpanStyle.fontSize));
    } else if (LongBits.matches(contextFontSize, 8589934592L)) {
      float currentTextSize = intrinsics.getTextSize();
      intrinsics.setTextSize(LongSplitter.valueOf(contextFontSpanStyle.fontSize) * currentTextSize);
    }

    // Before the typeface is resolved, a missing weight becomes normal, a missing style becomes 0
    // and missing synthesis becomes 1.
    if (TextSpanStyle.hasFontStyling(contextFontSpanStyle)) {
      FontFamily family = contextFontSpanStyle.fontFamily;
      FontWeight fw = contextFontSpanStyle.fontWeight;
      if (fw == null) {
        FontWeight.Companion tm = FontWeight.Companion;
        fw = tm.getNormal();
      }
      FontStyle fs = contextFontSpanStyle.fontStyle;
      int fontStyle = 0;
      if(fs != null){
        fontStyle = fs.value;
      }
      FontStyle fontStyle2 = new FontStyle(fontStyle);
      FontSynthesisValue fontSynthesis = contextFontSpanStyle.fontSynthesis;
      int fontSynthesisValue = 1;
      if(fontSynthesis != null){
        fontSynthesisValue = fontSynthesis.value;
      }
      FontSynthesisValue fontSynthesis2 = new FontSynthesisValue(fontSynthesisValue);
      intrinsics.setTypeface((Typeface) getFontFamilyFromSpan
          .apply(family, fw, fontStyle2, fontSynthesis2));
    }

    // Locales go to the paint only when they are set and differ from the current list.
    LocaleList localeList2 = contextFontSpanStyle.localeList;
    if(localeList2 != null){
      Object currentLocaleList = LocaleList.Companion.getCurrent();
      if(!CoroutineUtils.areEqual(localeList2, currentLocaleList)){
        LocaleHelper platformLocaleDelegate = LocaleHelper.INSTANCE;
        LocaleList locales = contextFontSpanStyle.localeList;
        StyledTextPaint paint = intrinsics;
        platformLocaleDelegate.applyLocales(paint, locales);
      }
    }

    // Only em letter spacing goes on the paint; sp spacing is carried in the base style below and
    // later becomes a pixel span.
    long conetxtLetterSpacing = LongSplitter.typeOf(contextFontSpanStyle.letterSpacing);

    if (LongBits.matches(conetxtLetterSpacing, 8589934592L)) {
      intrinsics.setLetterSpacing(LongSplitter.valueOf(contextFontSpanStyle.letterSpacing));
    }

    // Empty feature settings are treated the same as none.
    String fontFeatureSettings = contextFontSpanStyle.fontFeatureSettings;
    if(fontFeatureSettings != null && !CoroutineUtils.areEqual(fontFeatureSettings, "")){
      intrinsics.setFontFeatureSettings(contextFontSpanStyle.fontFeatureSettings);
    }

    // An identity transform is skipped; otherwise its horizontal scale multiplies the paint's
    // scale, and its skew adds to the paint's skew.
    TextGeometricTransform textGeometricTransform = contextFontSpanStyle.textGeometricTransform;
    if(textGeometricTransform != null){
      TextGeometricTransform transform2 = TextGeometricTransform.Companion.getNone$ui_text_release();
      if(!CoroutineUtils.areEqual(textGeometricTransform, transform2)){
        intrinsics.setTextScaleX(intrinsics.getTextScaleX() * contextFontSpanStyle.textGeometricTransform.getScaleX());
        intrinsics.setTextSkewX(intrinsics.getTextSkewX() + contextFontSpanStyle.textGeometricTransform.getSkewX());
      }
    }

    // Color, brush with alpha, shadow and decoration are set on the paint for the whole text; the
    // brush is applied with an unspecified size.
    intrinsics.applyColor(contextFontSpanStyle.getColor());
    Brush brush = contextFontSpanStyle.getBrush();
    ColorKey2 uns = PackedSize2.Companion;
    long unspecifiedSize = PackedSize2.Unspecified;
    intrinsics.applyBrush(brush, unspecifiedSize, contextFontSpanStyle.getAlpha());
    intrinsics.applyShadow(contextFontSpanStyle.shadow);
    intrinsics.applyDecoration(contextFontSpanStyle.textDecoration);

    // Non-zero sp letter spacing moves into the base style; zero or em spacing becomes UNSPECIFIED
    // there, because em spacing is already on the paint.
    boolean isSp = LongBits.matches(LongSplitter.typeOf(contextFontSpanStyle.letterSpacing), 4294967296L);
    long letterSpacing2;
    if(isSp && LongSplitter.valueOf(contextFontSpanStyle.letterSpacing) != 0.0F){
      letterSpacing2 = contextFontSpanStyle.letterSpacing;
    }else {
      letterSpacing2 = LongSplitter.UNSPECIFIED;
    }

    // A transparent background is normalized to unspecified before it goes into the base style.
    long background = contextFontSpanStyle.background;
    ColorKey2 unsetSpace = Longs.UnsetSpace;
    if (Longs.sameBits(background, Longs.Transparent)) {
      background = Longs.Unspecified;
    }

    // The baseline shift is kept only when it is present with a non-zero multiplier; null or zero
    // leaves shiftOrNull null.
    BaselineShift baselineShift = contextFontSpanStyle.baselineShift;
    BaselineShift shiftOrNull = null;
    if (!(baselineShift == null ? false
        : CoroutineUtils.areEqual(Float.valueOf(baselineShift.getMultiplier()), Float.valueOf(0.0F)))) {
      shiftOrNull = contextFontSpanStyle.baselineShift;
    }

    // The base style keeps only letter spacing, baseline shift and background from the whole-text
    // style, since the other fields were set on the paint above.
    TextSpanStyle baseStyle = new TextSpanStyle(0L, 0L, null, null, null, null, null, letterSpacing2, shiftOrNull, null, null, background, null, null, 13951);

    float textSize = intrinsics.getTextSize();

    int start = 0;
    int length = text.length();

    {
      // The whole-text range from 0 to the text length is placed before the caller's spanStyles,
      // so range spans are set after the base ones.
      StyleRange spanStyle = new StyleRange(baseStyle, start, length);
      List combinedStyles2 = Collections.singletonList(spanStyle);
      ArrayList innerCombinedList2 = (ArrayList) JoinUtils.concat(combinedStyles2, spanStyles);

      CharSequence styledText;
      // The original string is used untouched only when there are no style ranges or placeholders,
      // no indent and an unspecified line height; anything else builds a SpannableString.
      if (innerCombinedList2.isEmpty() && placeholders.isEmpty() && CoroutineUtils.areEqual(style.paragraph.textIndent, TextIndent.Companion.getNone()) && ClampUtils.isUnspecified(style.paragraph.lineHeight)) {
        styledText = text;
      } else {
        SpannableString sp = new SpannableString(text);

        PlatformStyleHolder platformStyle = style.platformStyle;
        PlatformParagraphStyle platformParagraph;
        boolean includeFontPadding;
        // Font padding defaults to true when no platform paragraph style is given.
        if (platformStyle != null && (platformParagraph = platformStyle.paragraphStyle) != null) {
          includeFontPadding = platformParagraph.includeFontPadding;
        } else {
          includeFontPadding = true;
        }

        // With font padding and no line height style, a plain LineHeightSpan is used. Otherwise a
        // LineHeightStyleSpan is built, falling back to the default style when none is set, with
        // trim flags from bits 1 and 16 of TextBridge.trim and its top ratio. A NaN resolved
        // height adds no span in either case.
        if (includeFontPadding && style.paragraph.lineHeightStyle == null) {
          long lineHeight = style.paragraph.lineHeight;
          float lineHeightPx = ComposableFunctions.resolveLineHeight(lineHeight, textSize, platformDensity);
          if (!Float.isNaN(lineHeightPx)) {
            ComposableFunctions.setSpan(sp, (Object)(new LineHeightSpan(lineHeightPx)), 0, sp.length());
          }
        } else {
          ParagraphSettings paragraph = style.paragraph;
          LineHeightStyle trim = paragraph.lineHeightStyle;
          if (trim == null) {
            LineHeightStyle.Companion companion = LineHeightStyle.Companion;
            trim = companion.getDefault();
          }

          long lineHeight = paragraph.lineHeight;
          float lineHeightPx = ComposableFunctions.resolveLineHeight(lineHeight, textSize, platformDensity);
          if (!Float.isNaN(lineHeightPx)) {
            LineHeightStyleSpan span = new LineHeightStyleSpan(lineHeightPx, 0, sp.length(), (TextBridge.trim(trim) & 1) != 0, (TextBridge.trim(trim) & 16) != 0, TextBridge.topRatio(trim));
            ComposableFunctions.setSpan(sp, (Object)span, 0, sp.length());
          }
        }

        TextIndent indent = style.paragraph.textIndent;
        // An indent span is added only when at least one of the two indents is non-zero and
        // neither is unspecified. Sp values convert through density, em values multiply the text
        // size, other types give 0, and both round up: em 2 on a 14px size gives 28, and 10.2px
        // gives 11.
        if (indent != null && (!LongSplitter.same(TextBridge.firstLine(indent), ClampUtils.sp(0)) || !LongSplitter.same(TextBridge.restLine(indent), ClampUtils.sp(0))) && !ClampUtils.isUnspecified(TextBridge.firstLine(indent)) && !ClampUtils.isUnspecified(TextBridge.restLine(indent))) {
          long firstLine = LongSplitter.typeOf(TextBridge.firstLine(indent));
          long firstWidthUnit = LongSplitter.typeOf(TextBridge.restLine(indent));

          float firstWidthPx = 0.0F;
          if (LongBits.matches(firstLine, 4294967296L)) {
            firstWidthPx = density.spPackedToPx(TextBridge.firstLine(indent));
          } else if (LongBits.matches(firstLine, 8589934592L)) {
            firstWidthPx = LongSplitter.valueOf(TextBridge.firstLine(indent)) * textSize;
          }

          float restWidthPx = 0.0F;
          if (LongBits.matches(firstWidthUnit, 4294967296L)) {
            restWidthPx = density.spPackedToPx(TextBridge.restLine(indent));
          } else if (LongBits.matches(firstWidthUnit, 8589934592L)) {
            restWidthPx = LongSplitter.valueOf(TextBridge.restLine(indent)) * textSize;
          }

          int indentFirstInt = (int)(float)Math.ceil(firstWidthPx);
          int indentRestInt = (int)(float)Math.ceil(restWidthPx);
          LeadingMarginSpan.Standard firstRestMarginSpan = new LeadingMarginSpan.Standard(indentFirstInt, indentRestInt);
          ComposableFunctions.setSpan(sp, (Object)firstRestMarginSpan, 0, sp.length());
        }

        // Keeps only the ranges whose style carries font fields or synthesis, in list order.
        List fontStyles = new ArrayList(innerCombinedList2.size());

        for(Object range : innerCombinedList2) {
          TextSpanStyle rangeStyle = (TextSpanStyle)((StyleRange)range).item;
          boolean b = TextSpanStyle.hasFontStyling(rangeStyle) || rangeStyle.fontSynthesis != null;
          if(b){
            fontStyles.add(range);
          }
        }

        TextSpanStyle contextFontStyle = null;
        // The font fields of the whole-text style form the starting style that each range's font
        // fields are merged onto; without any, the range styles are used alone.
        boolean b = TextSpanStyle.hasFontStyling(style.spanStyle) || style.spanStyle.fontSynthesis != null;

        if(b){
          TextSpanStyle contextStyle = new TextSpanStyle(0L, 0L,
              style.spanStyle.fontWeight,
              style.spanStyle.fontStyle,
              style.spanStyle.fontSynthesis,
              style.spanStyle.fontFamily,
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              16323);

          contextFontStyle = contextStyle;
        }

        ComposeLambda4 setFontAttributes =
            new ComposeLambda4(sp, getFontFamilyFromSpan, 8);

        int size = fontStyles.size();

        // With at most one font range no splitting is needed: the single range, merged onto the
        // context style when there is one, is applied over its own bounds.
        if (size <= 1) {
          if (!fontStyles.isEmpty()) {
            TextSpanStyle mergedStyle = (TextSpanStyle)((StyleRange)fontStyles.get(0)).item;
            if (contextFontStyle != null) {
              mergedStyle = contextFontStyle.merge(mergedStyle);
            }

            setFontAttributes.invoke(mergedStyle, ((StyleRange)fontStyles.get(0)).start, ((StyleRange)fontStyles.get(0)).end);
          }
        } else {
          // With several ranges, all starts and ends go into one array of twice the range count,
          // sorted so that neighbouring values bound segments covered by the same set of ranges.
          // For ranges 0 to 5 and 3 to 8 the sorted bounds 0, 3, 5, 8 give segments 0 to 3 with
          // the first range, 3 to 5 with both merged in list order, and 5 to 8 with the second.
          int rangeCount = fontStyles.size();
          int size2 = rangeCount * 2;
          Integer[] arr = new Integer[size2];
          for (int i = 0; i < size2; i++) {
            arr[i] = 0;
          }
          int size3 = fontStyles.size();
          for (int ie = 0; ie < size3; ie++) {
            StyleRange item = (StyleRange)fontStyles.get(ie);
            int c = item.start;
            arr[ie] = c;
            int d = item.end;
            arr[ie + rangeCount] = d;
          }

          if (size2 > 1) {
            Arrays.sort(arr);
          }

          if (size2 == 0) {
            throw new NoSuchElementException("Array is empty.");
          }
          Integer first = arr[0];
          int prev = first;
          for (int ie = 0; ie < size2; ie++) {
            int next = arr[ie];

            // Repeated bounds, including the first pass where next equals arr[0], are skipped, so
            // no empty segment gets a span.
            if (next != prev) {
              int size4 = fontStyles.size();
              TextSpanStyle mergedStyle = contextFontStyle;
              for (int index = 0; index < size4; index++) {
                StyleRange item = (StyleRange)fontStyles.get(index);
                int c = item.start;
                int d = item.end;

                // Zero-length ranges never contribute to a segment.
                if(c != d && AnnotatedTextKt.overlaps(prev, next, c, d)){
                  TextSpanStyle rangeStyle = (TextSpanStyle)item.item;
                  if (mergedStyle == null) {
                    mergedStyle = rangeStyle;
                  } else {
                    mergedStyle = mergedStyle.merge(rangeStyle);
                  }
                }
              }

              // A segment with neither a context style nor any overlapping range gets no font
              // span.
              if (mergedStyle != null) {
                setFontAttributes.invoke(mergedStyle, prev, next);
              }

              prev = next;
            }
          }
        }
        // Letter-spacing spans are gathered here and set only after every other span.
        List spanRanges = new ArrayList();

        int size5 = innerCombinedList2.size();
        for(int rangeIndex = 0; rangeIndex < size5; rangeIndex++){
          StyleRange item = (StyleRange)innerCombinedList2.get(rangeIndex);
          int start2 = item.start;
          int end = item.end;
          // Ranges that are empty or reach outside the text are skipped entirely: start must lie
          // from 0 to length minus 1, and end must be after start but not beyond length.
          if(start2 >= 0 && start2 < sp.length() && end > start2 && end <= sp.length()){
            int start3 = item.start;
            int end2 = item.end;
            TextSpanStyle c = (TextSpanStyle)item.item;
            BaselineShift baselineShift2 = c.baselineShift;
            if(baselineShift2 != null){
              float multiplier = baselineShift2.getMultiplier();
              BaselineShiftSpan baselineShiftSpan = new BaselineShiftSpan(multiplier);
              ComposableFunctions.setSpan(sp, (Object)baselineShiftSpan, start3, end2);
            }

            // The range color is set first; a SolidColor brush then sets its own color over the
            // same range, and a ShaderBrush adds a shader span with the range alpha.
            ComposableFunctions.setColor(sp, c.getColor(), start3, end2);
            Brush rangeBrush = c.getBrush();
            float alpha = c.getAlpha();
            if(rangeBrush != null){
              if(rangeBrush instanceof SolidColor){
                ComposableFunctions.setColor(sp, TextBridge.solidColor((SolidColor)rangeBrush), start3, end2);
              } else if(rangeBrush instanceof ShaderBrush){
                ShaderBrushSpan brushSpan = new ShaderBrushSpan((ShaderBrush)rangeBrush, alpha);
                ComposableFunctions.setSpan(sp, (Object)brushSpan, start3, end2);
              }
            }

            TextDecoration textDecoration = c.textDecoration;
            if(textDecoration != null){
              int mask = textDecoration.getMask();
              // Mask bits 1 and 2 become the two flags of the decoration span, so a mask of 3 sets
              // both.
              boolean hz = (mask | 1) == mask ? true : false;
              boolean hz2 = (mask | 2) == mask ? true : false;
              TextDecorationSpan ss = new TextDecorationSpan(hz, hz2);
              ComposableFunctions.setSpan(sp, (Object)ss, start3, end2);
            }

            long fontSize = c.fontSize;
            ComposableFunctions.setFontSize(sp, fontSize, platformDensity, start3, end2);

            String fontFeatureSettings2 = c.fontFeatureSettings;
            if(fontFeatureSettings2 != null){
              FontFeatureSpan fontFeatureSpan = new FontFeatureSpan(fontFeatureSettings2);
              ComposableFunctions.setSpan(sp, (Object)fontFeatureSpan, start3, end2);
            }
            TextGeometricTransform transfrom3 = c.textGeometricTransform;
            if(transfrom3 != null){
              ScaleXSpan scaleXSpan = new ScaleXSpan(transfrom3.getScaleX());
              ComposableFunctions.setSpan(sp, (Object)scaleXSpan, start3, end2);
              SkewXSpan skewXSpan = new SkewXSpan(transfrom3.getSkewX());
              ComposableFunctions.setSpan(sp, (Object)skewXSpan, start3, end2);
            }

            LocaleList localeList3 = c.localeList;
            if(localeList3 != null){
              Object localeSpan = LocaleHelper.INSTANCE.createLocaleSpan(localeList3);
              ComposableFunctions.setSpan(sp, localeSpan, start3, end2);
            }

            long rangeBackground = c.background;
            ComposableFunctions.setBackground(sp, rangeBackground, start3, end2);
            ShadowValue shadow = c.shadow;
            if(shadow != null){
              int color = ColorMathKt.toArgbInt(shadow.color);
              float x = ValueOffset.getX(shadow.offset);
              float y = ValueOffset.getY(shadow.offset);
              // Android drops a paint shadow layer whose radius is 0, so a zero blur is raised to
              // Float.MIN_VALUE to keep the shadow drawn.
              float blurRadius = shadow.blurRadius == 0.0F ? Float.MIN_VALUE : shadow.blurRadius;
              ShadowSpan shadowSpan = new ShadowSpan(color, x, y, blurRadius);
              ComposableFunctions.setSpan(sp, (Object)shadowSpan, start3, end2);
            }
            long letterSpacing = c.letterSpacing;
            MetricAffectingSpan spanx = null;
            long packedValue = letterSpacing;
            // Sp spacing becomes a pixel span through density and em spacing becomes an em span;
            // any other type adds nothing.
            long type2 = LongSplitter.typeOf(packedValue);
            if(LongBits.matches(type2, 4294967296L)){
              float spacingPx = density.spPackedToPx(packedValue);
              LetterSpacingSpanPx pxSpan = new LetterSpacingSpanPx(spacingPx);
              spanx = pxSpan;
            } else if(LongBits.matches(type2, 8589934592L)){
              LetterSpacingSpanEm emSpan = new LetterSpacingSpanEm(LongSplitter.valueOf(packedValue));
              spanx = emSpan;
            }

            if (spanx != null) {
              SpanRange range = new SpanRange(spanx, start3, end2);
              spanRanges.add(range);
            }
          }
        }

        // Applying these last puts the letter-spacing spans after all other spans on the same
        // ranges.
        int size6 = spanRanges.size();
        for (int i = 0; i < size6; i++) {
          SpanRange spanRange = (SpanRange)spanRanges.get(i);
          ComposableFunctions.setSpan(sp, (Object)spanRange.span, spanRange.start, spanRange.end);
        }

        // placeholder ranges are not handled here
        if (placeholders.size() > 0) {
          // A non-empty placeholder list never yields text: the first item goes to
          // PlaceholderChecks.reject, and if that returns, throw null raises NullPointerException.
          PlaceholderChecks.reject(((StyleRange)placeholders.get(0)).item);
          throw null;
        }

        styledText = sp;
      }

      CharSequence resultText = styledText;
      this.text = resultText;
      // Layout metrics are derived from the final text, the configured paint and the resolved
      // direction code.
      TextMetricsHolder metrics = new TextMetricsHolder(this.text, intrinsics, direction);
      this.layout = metrics;
    }
  }

  @Override
  public final float getSpeed() {
    // Returns the holder's bounds cache value as a float, reading the cache on each call.
    return ((Number)layout.boundsCache.getValue()).floatValue();
  }

  @Override
  public final boolean isEnabled() {
    // Reports true at the first entry whose source value is not the same object as its stored
    // value, and false for an empty list.
    ArrayList list = spans;
    int size = list.size();
    boolean z = false;
    for (int i = 0; i < size; i++) {
      ValueHolder3 holder = (ValueHolder3)list.get(i);
      if (holder.source.getValue() != holder.value) {
        z = true;
        break;
      }
    }
    return z;
  }

  @Override
  public final float getVariance() {
    // Returns the holder's width cache value as a float.
    return ((Number)layout.widthCache.getValue()).floatValue();
  }
}
