/*
 * Maps an input object to a result through a switch on type, which is fixed at construction. Most
 * cases rebuild text and layout values from saved lists: each position is either cast directly or,
 * when it holds a nested saved value, passed to the matching saver in StateSavers unless it equals
 * Boolean.FALSE or null. Other cases perform a small action on the input and return Unit, read a
 * View's parent or tag, or query paging results. readFloat serves type 26 and every unmatched
 * type.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import kotlin.Unit;

public final class ImeDefaults extends TaggedValue implements EventChannel {
    
    /**
     * Chooses the branch in both invoke and readFloat; 0 to 28 have their own cases and anything
     * else reaches the default branch.
     */
    public final int type;
    
    public ImeDefaults(int type) {
        super(1);
        this.type = type;
    }
    
    @Override
    public final Object invoke(Object object) {
        switch (type) {
            // Expects a language tag string such as "en-US", parsed by Locale.forLanguageTag and
            // then wrapped twice.
            case 0:
                return new TextLocale(new PlatformLocaleWrapper(Locale.forLanguageTag((String) object)));
            case 1: {
                Offset.Companion companion;
                long packed;
                // Boolean.FALSE yields ValueOffset.UNSPECIFIED; otherwise the input is a list
                // whose first two entries are Floats, e.g. [1.5f, 2.0f], packed into one long by
                // Lambdas.packFloats before boxing.
                if (CoreUtils.areEqual(object, Boolean.FALSE)) {
                    companion = Offset.Companion;
                    packed = ValueOffset.UNSPECIFIED;
                } else {
                    List list = (List) object;
                    packed = Lambdas.packFloats(((Float) list.get(0)).floatValue(), ((Float) list.get(1)).floatValue());
                }
                return ValueOffset.box(packed);
            }
            // Reads four positions: 0 alignment, 1 merge mode, 2 a saved line height resolved
            // through longSplitterSaver, 3 a saved indent resolved through textIndentSaver; the
            // last two ParagraphSpec arguments are null.
            case 2: {
                List list = (List) object;
                TextAlignment textAlignment = (TextAlignment) list.get(0);
                MergeMode mergeMode = (MergeMode) list.get(1);
                Object lineHeightValue = list.get(2);
                MeasureCompanion measureCompanion = LongSplitter.Companion;
                long lineHeight = (CoreUtils.areEqual(lineHeightValue, Boolean.FALSE) || lineHeightValue == null ? null : (LongSplitter) StateSavers.longSplitterSaver.resolve(lineHeightValue)).packedValue;
                Object indentValue = list.get(3);
                Object rangeCompanion = TextIndent.Companion;
                TextIndent textIndent = CoreUtils.areEqual(indentValue, Boolean.FALSE) || indentValue == null ? null : (TextIndent) StateSavers.textIndentSaver.resolve(indentValue);
                return new ParagraphSpec(textAlignment, mergeMode, lineHeight, textIndent, null, null);
            }
            // Expects a saved color, a saved offset and a Float: the color goes through longsSaver
            // and is reduced to its packed long, and the offset goes through valueOffsetSaver and
            // is unboxed.
            case 3: {
                List list2 = (List) object;
                Object shadowCompanion = ShadowValue.Companion;
                Object colorValue = list2.get(0);
                LongsCompanion longsCompanion = Longs.Companion;
                long color = (CoreUtils.areEqual(colorValue, Boolean.FALSE) || colorValue == null ? null : (Longs) StateSavers.longsSaver.resolve(colorValue)).packedValue;
                Object offsetValue = list2.get(1);
                Offset.Companion offsetCompanion = Offset.Companion;
                long offset = ValueOffset.unbox(CoreUtils.areEqual(offsetValue, Boolean.FALSE) || offsetValue == null ? null : (Offset) StateSavers.valueOffsetSaver.resolve(offsetValue));
                return new ShadowValue(color, offset, ((Float) list2.get(2)).floatValue());
            }
            // Reads a fourteen-entry list by fixed position: 0 color, 1 font size, 2 weight, 3
            // style, 4 synthesis, 6 string, 7 letter spacing, 8 baseline shift, 9 geometric
            // transform, 10 locale list, 11 background, 12 decoration, 13 shadow. Index 5 is never
            // read and null fills the matching sixth constructor argument, so the saved order and
            // this code must change together.
            case 4: {
                List list3 = (List) object;
                Object colorValue = list3.get(0);
                LongsCompanion longsCompanion = Longs.Companion;
                long color = (CoreUtils.areEqual(colorValue, Boolean.FALSE) || colorValue == null ? null : (Longs) StateSavers.longsSaver.resolve(colorValue)).packedValue;
                Object fontSizeValue = list3.get(1);
                MeasureCompanion measureCompanion = LongSplitter.Companion;
                long fontSize = (CoreUtils.areEqual(fontSizeValue, Boolean.FALSE) || fontSizeValue == null ? null : (LongSplitter) StateSavers.longSplitterSaver.resolve(fontSizeValue)).packedValue;
                Object fontWeightValue = list3.get(2);
                Object fontWeightCompanion = FontWeight.Companion;
                FontWeight fontWeight = CoreUtils.areEqual(fontWeightValue, Boolean.FALSE) || fontWeightValue == null ? null : (FontWeight) StateSavers.fontWeightSaver.resolve(fontWeightValue);
                FontStyle fontStyle = (FontStyle) list3.get(3);
                FontSynthesisValue fontSynthesisValue = (FontSynthesisValue) list3.get(4);
                // Position 6 is cast straight to String, so it holds a plain String or null rather
                // than a nested saved value.
                String str = (String) list3.get(6);
                Object spacingValue = list3.get(7);
                long letterSpacing = (CoreUtils.areEqual(spacingValue, Boolean.FALSE) || spacingValue == null ? null : (LongSplitter) StateSavers.longSplitterSaver.resolve(spacingValue)).packedValue;
                Object shiftValue = list3.get(8);
                BaselineShift baselineShift = CoreUtils.areEqual(shiftValue, Boolean.FALSE) || shiftValue == null ? null : (BaselineShift) StateSavers.baselineShiftSaver.resolve(shiftValue);
                Object transformValue = list3.get(9);
                TextGeometricTransform transform = CoreUtils.areEqual(transformValue, Boolean.FALSE) || transformValue == null ? null : (TextGeometricTransform) StateSavers.geometricTransformSaver.resolve(transformValue);
                Object localeValue = list3.get(10);
                LocaleListValue localeList = CoreUtils.areEqual(localeValue, Boolean.FALSE) || localeValue == null ? null : (LocaleListValue) StateSavers.localeListSaver.resolve(localeValue);
                Object backgroundValue = list3.get(11);
                long background = (CoreUtils.areEqual(backgroundValue, Boolean.FALSE) || backgroundValue == null ? null : (Longs) StateSavers.longsSaver.resolve(backgroundValue)).packedValue;
                Object decorationValue = list3.get(12);
                TextDecorationValue decoration = CoreUtils.areEqual(decorationValue, Boolean.FALSE) || decorationValue == null ? null : (TextDecorationValue) StateSavers.textDecorationSaver.resolve(decorationValue);
                Object shadowValue = list3.get(13);
                ShadowValueCompanion shadowCompanion = ShadowValue.Companion;
                ShadowValue shadow = CoreUtils.areEqual(shadowValue, Boolean.FALSE) || shadowValue == null ? null : (ShadowValue) StateSavers.shadowSaver.resolve(shadowValue);
                return new TextSpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesisValue, null, str, letterSpacing, baselineShift, transform, localeList, background, decoration, shadow, 32);
            }
            case 5:
                // The input must be an Integer; anything else throws ClassCastException.
                return new TextDecorationValue(((Integer) object).intValue());
            case 6: {
                List list4 = (List) object;
                // Casting to Number rather than Float accepts either Integer or Float entries.
                return new TextGeometricTransform(((Number) list4.get(0)).floatValue(), ((Number) list4.get(1)).floatValue());
            }
            // Both entries are saved lengths resolved through longSplitterSaver and reduced to
            // packed longs: first line, then the rest.
            case 7: {
                List list5 = (List) object;
                Object indentCompanion = TextIndent.Companion;
                Object firstValue = list5.get(0);
                MeasureCompanion measureCompanion = LongSplitter.Companion;
                long firstLine = (CoreUtils.areEqual(firstValue, Boolean.FALSE) || firstValue == null ? null : (LongSplitter) StateSavers.longSplitterSaver.resolve(firstValue)).packedValue;
                Object restValue = list5.get(1);
                LongSplitter restLine = null;
                if (!CoreUtils.areEqual(restValue, Boolean.FALSE) && restValue != null) {
                    restLine = (LongSplitter) StateSavers.longSplitterSaver.resolve(restValue);
                }
                long rest = restLine.packedValue;
                return new TextIndent(firstLine, rest);
            }
            case 8: {
                List list6 = (List) object;
                int start = ((Integer) list6.get(0)).intValue();
                Integer end = (Integer) list6.get(1);
                // Both entries must be non-null Integers; CoreUtils.packInts combines start and
                // end into the single long held by TextDefaults2.
                return new TextDefaults2(CoreUtils.packInts(start, end.intValue()));
            }
            case 9: {
                List list7 = (List) object;
                float value = ((Float) list7.get(0)).floatValue();
                LongBits bits = (LongBits) list7.get(1);
                // The list holds a Float and a LongBits; ClampUtils.clamp gets the bits value
                // first and the float second, and its result becomes the LongSplitter.
                return new LongSplitter(ClampUtils.clamp(bits.value, value));
            }
            case 10:
                return new StringHolder((String)object);
            case 11:
                return new TextHolder((String)object);
            // Rebuilds a field value from a saved text, resolved by annotatedTextSaver, and a
            // saved range, resolved by textDefaultsSaver and reduced to its packed long; the third
            // argument is null.
            case 12: {
                List list8 = (List) object;
                Object textValue = list8.get(0);
                AnnotatedText text = CoreUtils.areEqual(textValue, Boolean.FALSE) || textValue == null ? null : (AnnotatedText) StateSavers.annotatedTextSaver.resolve(textValue);
                Object rangeValue = list8.get(1);
                RangeCompanion rangeCompanion = TextDefaults2.Companion;
                long range = (CoreUtils.areEqual(rangeValue, Boolean.FALSE) || rangeValue == null ? null : (TextDefaults2) StateSavers.textDefaultsSaver.resolve(rangeValue)).packedValue;
                return new TextFieldValue(text, range, null);
            }
            // Types 13 to 17 ignore the input and return Unit.
            case 13:
            case 15:
                return Unit.INSTANCE;
            case 14:
            case 16: {
                return Unit.INSTANCE;
            }
            case 17: {
                return Unit.INSTANCE;
            }
            case 18: {
                ((DetachableState) object).detach();
                return Unit.INSTANCE;
            }
            case 19: {
                PagingResult pagingResult = (PagingResult)object;
                // APPEND is updated before PREPEND, both with the same argument.
                pagingResult.update(LoadType.APPEND, 3);
                pagingResult.update(LoadType.PREPEND, 3);
                return Unit.INSTANCE;
            }
            case 20: {
                return ((PagingResult)object).current();
            }
            case 21: {
                // Finds the first entry whose loadType is REFRESH; object is reused to hold that
                // match, or null once the iterator runs out.
                Iterator iterator = ((PagingResult)object).entries.iterator();
                do {
                    if (!iterator.hasNext()) {
                        object = null;
                        break;
                    }
                    Object next = iterator.next();
                    if (((LoadEntry) next).loadType != LoadType.REFRESH) continue;
                    object = next;
                    break;
                } while (true);

                // An empty entry list, or one with no REFRESH entry, gives null.
                return object == null ? null : ((LoadEntry)object).value;
            }
            case 22: {
                Object parent;
                parent = ((View)object).getParent();

                // instanceof is false for null, so the result is null both when there is no parent
                // and when the parent is a ViewParent that is not a View.
                return parent instanceof View ? (View)parent : null;
            }
            case 23: {
                Object tag;
                // Reads the tag stored under the view_tree_saved_state_registry_owner id; no tag,
                // or a tag that is not a ComponentDelegate, gives null.
                tag = ((View)object).getTag(dev.meldabex.dyntheme.R.id.view_tree_saved_state_registry_owner);

                return tag instanceof ComponentDelegate ? (ComponentDelegate)tag : null;
            }
            case 24: {
                ((PendingAction)object).perform();
                return Unit.INSTANCE;
            }
            case 25: {
                List list13 = (List)object;
                Object companion = HsvColor.Companion;
                float a = ((Number)list13.get(0)).floatValue();
                float b = ((Number)list13.get(1)).floatValue();
                float c = ((Number)list13.get(2)).floatValue();
                // Four Numbers, taken in list order, become the four HsvColor arguments.
                return new HsvColor(a, b, c, ((Number)list13.get(3)).floatValue());
            }
            case 26: {
                // readFloat turns the source's variant into a Float for this type.
                return readFloat((ColorSource) object);
            }
            case 27: {
                List list14 = (List)object;
                Object companion = PagerState.Companion;
                int page = (Integer)list14.get(0);
                // Only the first entry, the page, is read; it must be a non-null Integer.
                return new PagerState(page);
            }
            case 28: {
                return new ContextBinding((Context)object);
            }
            default: {
                // ANY (29) and any other unmatched type land here, and readFloat returns
                // Float.MAX_VALUE for them without reading the source.
                return readFloat((ColorSource) object);
            }
        }
    }
    
    /**
     * Type 26 yields the source's variant as a float; every other type gets Float.MAX_VALUE.
     */
    public final Float readFloat(ColorSource colorSource) {
        switch (type) {
            case 26:
                return (float) colorSource.getVariant() - 0;
            default:
                return Float.MAX_VALUE;
        }
    }
    
    /**
     * Shared instances, one per type value; the constant names do not always match what their
     * branch builds.
     */
    public static final ImeDefaults LOCALE = new ImeDefaults(0);
    
    /**
     * Type 1 builds a Offset from a two-Float list or from Boolean.FALSE.
     */
    public static final ImeDefaults DURATION = new ImeDefaults(1);
    
    public static final ImeDefaults PARAGRAPH = new ImeDefaults(2);
    
    /**
     * Type 3: rebuilds a ShadowValue from a three-entry list.
     */
    public static final ImeDefaults MARGIN = new ImeDefaults(3);
    
    public static final ImeDefaults TEXT_STYLE = new ImeDefaults(4);
    
    /**
     * Type 5: rebuilds a TextDecorationValue from an Integer.
     */
    public static final ImeDefaults COLOR = new ImeDefaults(5);
    
    public static final ImeDefaults SIZE = new ImeDefaults(6);
    
    /**
     * Type 7: rebuilds a TextIndent from two saved lengths.
     */
    public static final ImeDefaults RANGE = new ImeDefaults(7);
    
    /**
     * Type 8: packs two Integers into a TextDefaults2.
     */
    public static final ImeDefaults DIMENSION = new ImeDefaults(8);
    
    public static final ImeDefaults SCALE = new ImeDefaults(9);
    
    public static final ImeDefaults STRING = new ImeDefaults(10);
    
    public static final ImeDefaults TEXT = new ImeDefaults(11);
    
    /**
     * Types 13 to 17 share the no-op branch, so these five instances behave identically.
     */
    public static final ImeDefaults CLEAR_ACTION = new ImeDefaults(13);
    
    public static final ImeDefaults RESET_ACTION = new ImeDefaults(14);
    
    public static final ImeDefaults PUSH_ACTION = new ImeDefaults(15);
    
    public static final ImeDefaults POP_ACTION = new ImeDefaults(16);
    
    public static final ImeDefaults ATTACH_VIEW = new ImeDefaults(17);
    
    public static final ImeDefaults DETACH_STATE = new ImeDefaults(18);
    
    public static final ImeDefaults PARENT_VIEW = new ImeDefaults(22);
    
    public static final ImeDefaults SAVED_STATE_OWNER = new ImeDefaults(23);
    
    public static final ImeDefaults PERFORM_ACTION = new ImeDefaults(24);
    
    public static final ImeDefaults INSET = new ImeDefaults(25);
    
    /**
     * Type 26: reads a ColorSource variant as a Float.
     */
    public static final ImeDefaults PROGRESS = new ImeDefaults(26);
    
    public static final ImeDefaults PAGER_STATE = new ImeDefaults(27);
    
    public static final ImeDefaults CONTEXT = new ImeDefaults(28);
    
    /**
     * Type 29 has no case of its own and takes the default branch.
     */
    public static final ImeDefaults ANY = new ImeDefaults(29);

}
