/*
 * Produces one of two Compose results, chosen by mode. Mode 0 returns a Modifier that draws
 * through ParticleUpdateContinuation, but only while the text field has focus, its selection is
 * collapsed and the brush is usable. In that mode a remembered animated float is shared between a
 * launched effect and that drawer. Other modes emit row content: a retry header, then a pair
 * header, a mode header or nothing, decided by the status kind and the mode value.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.TextFieldState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.FloatCompanionObject;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;
import kotlin.jvm.functions.Function3;

/**
 * Two composable bodies share this class, chosen by mode, and each reinterprets the four fields.
 * In mode 0 they are a Brush, an OffsetMapping, a TextFieldState and a TextFieldValue. In other modes
 * they are a StatusKind, a MainSharedViewModel, a ModeEnum and a Context.
 */
public final class AdbStatusContent extends TaggedValue implements Function3 {
    public final Object payload;
    public final Object viewModel;
    public final Object deviceState;
    public final Object context;
    public final int mode;
    
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (mode) {
            case 0: {
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                ComposerImpl group = (ComposerImpl) composer;
                group.startReplaceableGroup(1634330012);
                // This inner group covers only the remember step and closes right after it; the
                // outer group opened above closes just before return, and both must stay balanced
                // on every path.
                group.startReplaceableGroup(-492369756);
                Object remembered = group.rememberedValue();
                // Empty means nothing is stored in this slot yet, so the animated value starting
                // at 1.0 with threshold 0.01 is built once and reused on later recompositions.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new AnimatedVector(1.0F, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), 0.01F);
                    group.updateRememberedValue(remembered);
                }
                group.endReplaceableGroup();
                AnimatedVector floatState = (AnimatedVector) remembered;
                Brush brush = (Brush) payload;
                // A solid fill with an unspecified color turns the drawing off
                boolean brushSpecified = true;
                if (brush instanceof SolidColor) {
                    long color = ComposeInline.solidColorValue((SolidColor) brush);
                    if (color == ColorConstants.UNSPECIFIED) {
                        brushSpecified = false;
                    }
                }
                Modifier result;
                // Unless focus, a collapsed selection and a usable brush all hold,
                // Modifier.Companion is returned and no drawing is added.
                if (((TextFieldState) deviceState).getHasFocus() && TextDefaults2.isCollapsed(ComposeInline.selection((TextFieldValue) context)) && brushSpecified) {
                    TextFieldValue value = (TextFieldValue) context;
                    AnnotatedString text = value.getAnnotatedString();
                    long selection = ComposeInline.selection(value);
                    // The effect gets the current text and selection plus a FloatStateEffect over
                    // the shared animated value, which the drawer below also reads.
                    CollectionArrays.launchedEffect(text, selection, new FloatStateEffect(floatState, null), group);
                    ParticleUpdateContinuation drawer = new ParticleUpdateContinuation(floatState, (OffsetMapping) viewModel, (TextFieldValue) context, (TextFieldState) deviceState, (Brush) payload, 0);
                    result = DrawModifierKt.drawWithContent(modifier, drawer);
                } else {
                    result = Modifier.Companion;
                }
                group.endReplaceableGroup();
                return result;
            }
            default: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                ComposerImpl group;
                // p3 holds change flags: p3 = 16 gives 16 & 0x51 = 16, so a skipping composer
                // skips the body, while p3 = 0x11 gives 0x11 and the body runs.
                if ((((Number) p3).intValue() & 0x51) == 16 && (group = (ComposerImpl) composer).getSkipping()) {
                    group.skipToGroupEnd();
                } else {
                    String retryLabel = AnimationUtils.stringResource(R.string.try_again, composer);
                    Context retryContext = (Context) this.context;
                    MainSharedViewModel model = (MainSharedViewModel) viewModel;
                    ColorMathKt.SectionHeader(null, retryLabel, new DispatchingTask(retryContext, model, 24), composer, 0, 1);
                    // The unpaired status is tested first and wins over the mode check; each
                    // branch, even the empty one, opens its own group key so the composer can tell
                    // which one ran.
                    if ((StatusKind) payload == StatusKind.PrivAdbUnpaired) {
                        ComposerImpl branch = (ComposerImpl) composer;
                        branch.startReplaceableGroup(-1524402500);
                        String pairLabel = AnimationUtils.stringResource(R.string.overview_status_button_adb_pair, composer);
                        Context pairContext = (Context) this.context;
                        ColorMathKt.SectionHeader(null, pairLabel, new ActivityLauncher(pairContext, 9), composer, 0, 1);
                        branch.endReplaceableGroup();
                    } else if ((ModeEnum) deviceState != ModeEnum.UNPRIV) {
                        ComposerImpl branch = (ComposerImpl) composer;
                        branch.startReplaceableGroup(-1524401912);
                        String modeLabel = AnimationUtils.stringResource(((ModeEnum) deviceState).labelRes(), composer);
                        Context modeContext = (Context) this.context;
                        ModeEnum currentMode = (ModeEnum) deviceState;
                        ColorMathKt.SectionHeader(null, modeLabel, new DispatchingTask(modeContext, currentMode, 25), composer, 0, 1);
                        branch.endReplaceableGroup();
                    } else {
                        ComposerImpl branch = (ComposerImpl) composer;
                        branch.startReplaceableGroup(-1524401671);
                        branch.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Arguments come as payload, deviceState, context, viewModel, unlike the field order; the 3
     * given to the base equals the argument count of invoke.
     */
    public AdbStatusContent(Object payload, Object deviceState, Object context, Object viewModel, int mode) {
        super(3);
        this.mode = mode;
        this.payload = payload;
        this.deviceState = deviceState;
        this.context = context;
        this.viewModel = viewModel;
    }
}
