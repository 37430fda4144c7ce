package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Composes a scrollable text field: if Compose reports no changed inputs and the composer is
 * skipping, the group is skipped; otherwise a modifier chain is built and the field content laid
 * out. The scroller position is shared state: each pass compares the new selection with the one
 * stored there to choose the offset to keep in view, then overwrites it. The chain starts from a
 * base composed from mode and style, then adds clipping, a vertical or horizontal scroll layout,
 * prefix, suffix, style, inner and outer modifiers and the decoration.
 */
public final class TextLayoutNode extends TaggedValue implements PairFunction {
    public final EventChannel channel;
    public final TextFieldController controller;
    public final TextStyleSpec config;
    public final DecorationCallback decoration;
    public final TextValue value;
    public final TextTransformation converter;
    public final Modifier innerModifier;
    public final ScrollerPosition layoutState;
    public final int mode;
    public final Modifier outerModifier;
    public final Modifier prefixModifier;
    public final boolean showCursor;
    public final boolean showHandles;
    public final Modifier suffixModifier;
    public final StateHolder stateHolder;

    public TextLayoutNode(int i, TextStyleSpec style, ScrollerPosition position, TextValue textValue, TextTransformation transformation, Modifier prefix, Modifier suffix, Modifier inner, Modifier outer, DecorationCallback decoration, StateHolder stateHolder, TextFieldController textFieldController, boolean z, boolean z2, EventChannel eventChannel) {
        super(2);
        this.mode = i;
        this.config = style;
        this.layoutState = position;
        this.value = textValue;
        this.converter = transformation;
        this.prefixModifier = prefix;
        this.suffixModifier = suffix;
        this.innerModifier = inner;
        this.outerModifier = outer;
        this.decoration = decoration;
        this.stateHolder = stateHolder;
        this.controller = textFieldController;
        this.showCursor = z;
        this.showHandles = z2;
        this.channel = eventChannel;
    }

    @Override // unnamed.PairFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl activeComposer;
        int intValue = ((Number) obj2).intValue();
        // Skipping happens only when the masked flags equal exactly 2 and the composer reports
        // skipping; any other case recomposes.
        if ((intValue & 11) == 2 && (activeComposer = (ComposerImpl) composer).getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            int i = this.mode;
            TextStyleSpec style = this.config;
            KeyHandle keyHandle = ModifierDefaults.defaultSpec;
            Modifier base = ModifierFactory.composed(modifier, keyHandle, new ComposeModeLambda(i, style));
            ScrollerPosition position = this.layoutState;
            TextValue textValue = this.value;
            TextTransformation transformation = this.converter;
            ActionRunner runner = new ActionRunner(this.stateHolder, 1);
            ScrollOrientation orientation = position.getOrientation();

            // pick the offset to keep in view from how the selection changed since the last pass
            long selection = textValue.selection;
            // The high 32 bits of the packed selection hold its start.
            int followOffset = (int) (selection >> 32);
            // With an unchanged start, a moved end is followed, otherwise the smaller end. From
            // (3,3) to (3,7) follows 7; from (3,7) to (5,7) follows the new start 5.
            if (followOffset == (int) (position.previousSelection >> 32)) {
                if (TextRangeUtil.end(selection) != TextRangeUtil.end(position.previousSelection)) {
                    followOffset = TextRangeUtil.end(selection);
                } else {
                    followOffset = TextRangeUtil.min(selection);
                }
            }
            // Stored now so the next pass compares against this selection.
            position.previousSelection = textValue.selection;
            TransformedTextValue transformed = ((InAppReviewBinderConverter) transformation).wrapTask(textValue.text);
            Modifier scrollLayout;
            // Ordinal 0 gives the vertical layout and 1 the horizontal one; any other ordinal
            // throws.
            switch (orientation.ordinal()) {
                case 0:
                    scrollLayout = new VerticalScrollLayout(position, followOffset, transformed, runner);
                    break;
                case 1:
                    scrollLayout = new HorizontalScrollLayout(position, followOffset, transformed, runner);
                    break;
                default:
                    throw new IllegalSchemeException((RuntimeHelpers) null);
            }

            // Clipping comes before the scroll layout, and prefix and suffix modifiers follow it
            // in that order.
            Modifier scrolled = CommonUtils.clipToBounds(base).then(scrollLayout).then(this.prefixModifier).then(this.suffixModifier);
            Modifier styled = ModifierFactory.wrapWith(scrolled, new LambdaContent(this.config, 4)).then(this.innerModifier).then(this.outerModifier);
            // The content lambda is remembered under a fixed key and receives the controller,
            // state holder, cursor and handle flags and event channel.
            CollectionArrays.layoutContent(ModifierFactory.composed(styled, keyHandle, new LambdaContent(this.decoration, 1)), ColorMathKt.rememberComposableLambda(composer, 19580180, new TextFieldContentLambda(this.controller, this.stateHolder, this.showCursor, this.showHandles, this.channel)), composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
