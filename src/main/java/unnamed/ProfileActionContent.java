/*
 * Bundles several Compose bodies into one Function3, and the kind field picks which body runs.
 * Kind 0 builds a remembered root modifier, kinds 1 and 2 adjust a profile index, and every other
 * kind emits layout content. invoke unboxes its three untyped arguments and routes them to
 * coerceIndex, drawLabels or drawActions by kind, returning the computed value or Unit. The layout
 * bodies share one emission order: open replaceable groups, build a measure policy, read density,
 * layout direction and view configuration from composition locals, create or reuse a node, write
 * those values onto it, emit the children, then close everything.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import dev.meldabex.dyntheme.R;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ProfileActionContent extends TaggedValue implements Function3 {

    /**
     * One shared instance per kind, each holding nothing but its kind. Kind 2 has no named
     * instance here, but invoke still routes it to coerceIndex.
     */
    public static final ProfileActionContent ROOT_MODIFIER = new ProfileActionContent(0);
    public static final ProfileActionContent CLAMPED_INDEX = new ProfileActionContent(1);
    public static final ProfileActionContent SURFACE_BOX = new ProfileActionContent(3);
    public static final ProfileActionContent BORDER_BOX = new ProfileActionContent(4);
    public static final ProfileActionContent SURFACE_BOX_SECOND = new ProfileActionContent(5);
    public static final ProfileActionContent BORDER_BOX_SECOND = new ProfileActionContent(6);
    public static final ProfileActionContent SURFACE_BOX_THIRD = new ProfileActionContent(7);
    public static final ProfileActionContent RESUBSCRIBE_LABEL = new ProfileActionContent(8);
    public static final ProfileActionContent MANAGE_LABEL = new ProfileActionContent(9);
    public static final ProfileActionContent APPLY_FAB_CONTENT = new ProfileActionContent(10);
    public static final ProfileActionContent CHECKMARK_BADGE = new ProfileActionContent(11);
    public static final ProfileActionContent DIVIDER_BOX = new ProfileActionContent(12);
    public static final ProfileActionContent SURFACE_BOX_FOURTH = new ProfileActionContent(13);
    public static final ProfileActionContent APPLIED_LABELS = new ProfileActionContent(14);
    public static final ProfileActionContent APPLY_LABELS = new ProfileActionContent(15);
    // Selects which body this instance runs.
    public final int kind;

    /**
     * The kind is fixed at construction, and every instance passes the same 3 to TaggedValue
     * whatever its kind.
     */
    public ProfileActionContent(int i) {
        super(3);
        this.kind = i;
    }

    /**
     * For kind 1, the requested index i2 is clamped to within one step of i, then clamped into the
     * profile range. Example: i = 3, i2 = 7, 5 profiles; the first clamp (2..4) gives 4 and the
     * second (0..4) keeps 4. The source must be a ThemeSource, or the cast fails.
     */
    public final Integer coerceIndex(ColorSource cs, int i, int i2) {
        switch (this.kind) {
            case 1:
                return Integer.valueOf(ColorComposerKt.clamp(ColorComposerKt.clamp(i2, i - 1, i + 1), 0,
                        ((ThemeSource) cs).source.getProfiles().getCount() - 1));
            // Every other kind returns i2 unchanged, including kind 2, which invoke also sends
            // here.
            default:
                return Integer.valueOf(i2);
        }
    }

    /**
     * Emits button-style content for kinds 8, 9, 10 and 14, and any other kind takes the default
     * branch. The int i carries the caller's change bits and is used only for the skip test at the
     * start of each branch.
     */
    public final void drawActions(ColumnScope cd, Composer cs, int i) {
        switch (this.kind) {
            case 8: {
                // When the masked change bits equal 16 and the composer reports it may skip,
                // nothing is emitted and the rest of the group is skipped, so the previous output
                // stays in place.
                if ((i & 81) == 16) {
                    ComposerImpl footerLabel = (ComposerImpl) cs;
                    if (footerLabel.getSkipping()) {
                        footerLabel.skipToGroupEnd();
                        return;
                    }
                }
                // The modifier, start alignment and 4-unit spacing are built first, because the
                // column measure policy below is computed from them.
                Modifier subscriptionCard = ViewModelUtils.padding(Alignments.STANDARD, 0, 8, 1);
                HorizontalBias resubscribeButton = DisplayHelper.START_BIAS;
                Spacing headerText = Arrangements.INSTANCE.spaced(4);
                ComposerImpl footerLabel = (ComposerImpl) cs;
                // Every group opened in this branch must be closed before returning. The final
                // endReplaceableGroup closes this outer one and StringBuilders.endLayout closes
                // the rest, so adding or removing a start call means changing the closing calls
                // too.
                footerLabel.startReplaceableGroup(-483455358);
                MeasurePolicy labelColor = ColumnLayouts.measurePolicy(
                        headerText,
                        resubscribeButton,
                        footerLabel);
                footerLabel.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration are read from composition
                // locals here and written onto the node once it exists.
                UnitConverter dividerLine = (UnitConverter) footerLabel.consume(CompositionLocals.UNIT_CONVERTER);
                TextDirection manageButton = (TextDirection) footerLabel.consume(CompositionLocals.TEXT_DIRECTION);
                androidx.compose.ui.platform.ViewConfiguration checkmarkIcon = (androidx.compose.ui.platform.ViewConfiguration) footerLabel.consume(CompositionLocals.VIEW_SETTINGS);
                Objects.requireNonNull(UiNodes.COMPANION);
                Function0 bannerContent = NodeSetters.CONSTRUCTOR;
                // Turns the column modifier into the content function. It is invoked only after
                // the node has been set up, and it receives the result of the view-configuration
                // update.
                Function3 headerText3 = ColorComposerKt.layoutContent(subscriptionCard);
                // The node can only be emitted through an Applier; invalidApplier is
                // expected to throw, and the throw null only ends the branch for the compiler.
                if (!(footerLabel.getApplier() instanceof Applier)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                // Between startReusableNode and endLayout, the composer either builds a new node
                // through the constructor while inserting, or moves onto the existing node during
                // recomposition. The setters below act on that current node, so they must come
                // after this step.
                footerLabel.startReusableNode();
                if (footerLabel.getInserting()) {
                    footerLabel.createNode(bannerContent);
                } else {
                    footerLabel.useNode();
                }
                footerLabel.disableReusing();
                // The setters write to the current node in this order: measure policy, density,
                // direction, then view configuration through skippableUpdate, whose result feeds
                // the content function.
                ComposableFunctions.update(footerLabel, labelColor, NodeSetters.SET_MEASURE_POLICY);
                ComposableFunctions.update(footerLabel, dividerLine, NodeSetters.SET_DENSITY);
                ComposableFunctions.update(footerLabel, manageButton, NodeSetters.SET_LAYOUT_DIRECTION);
                ResultState profileDetails = StringBuilders.skippableUpdate(footerLabel, checkmarkIcon,
                        NodeSetters.SET_VIEW_CONFIGURATION, footerLabel);
                headerText3.invoke(
                        profileDetails,
                        footerLabel,
                        0);
                // Two further groups wrap the children. The inner key used by the column bodies
                // differs from the one used by the box bodies.
                footerLabel.startReplaceableGroup(2058660585);
                footerLabel.startReplaceableGroup(-1163856341);
                // The only child is the resubscribe string in the titleLarge style of the consumed
                // Typography, with the other text parameters passed as null, 0 or false.
                LayoutHost.text(
                        AnimationUtils.string(R.string.iap_paywall_purchased_sub_resubscribe, footerLabel),
                        null, 0, 0, null, null, null, 0, null, null, 0,
                        0, false, 0, null, ((Typography) footerLabel.consume(TypographyKeys.LocalTypography)).titleLarge,
                        footerLabel,
                        0,
                        0, 32766);
                // Closes the inner groups and the node in one call. Every layout body in this
                // class passes the same four flags: false, false, true, false.
                StringBuilders.endLayout(footerLabel, false, false, true, false);
                footerLabel.endReplaceableGroup();
                return;
            }
            // Same column structure as kind 8, but with 4 instead of 8 as the padding argument,
            // the manage string, and titleMedium instead of titleLarge.
            case 9: {
                if ((i & 81) == 16) {
                    ComposerImpl checkmark = (ComposerImpl) cs;
                    if (checkmark.getSkipping()) {
                        checkmark.skipToGroupEnd();
                        return;
                    }
                }
                Modifier divider = ViewModelUtils.padding(Alignments.STANDARD, 0, 4, 1);
                HorizontalBias manageButton = DisplayHelper.START_BIAS;
                Spacing header = Arrangements.INSTANCE.spaced(4);
                ComposerImpl checkmark = (ComposerImpl) cs;
                checkmark.startReplaceableGroup(-483455358);
                MeasurePolicy footerLabel = ColumnLayouts.measurePolicy(
                        header,
                        manageButton,
                        checkmark);
                checkmark.startReplaceableGroup(-1323940314);
                UnitConverter dividerLine = (UnitConverter) checkmark.consume(CompositionLocals.UNIT_CONVERTER);
                TextDirection bannerContent = (TextDirection) checkmark.consume(CompositionLocals.TEXT_DIRECTION);
                androidx.compose.ui.platform.ViewConfiguration manageButton3 = (androidx.compose.ui.platform.ViewConfiguration) checkmark.consume(CompositionLocals.VIEW_SETTINGS);
                Objects.requireNonNull(UiNodes.COMPANION);
                Function0 profileDetails = NodeSetters.CONSTRUCTOR;
                Function3 subscriptionCard = ColorComposerKt.layoutContent(divider);
                // The same applier check guards node creation in this column body.
                if (!(checkmark.getApplier() instanceof Applier)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                checkmark.startReusableNode();
                if (checkmark.getInserting()) {
                    checkmark.createNode(profileDetails);
                } else {
                    checkmark.useNode();
                }
                checkmark.disableReusing();
                ComposableFunctions.update(
                        checkmark,
                        footerLabel, NodeSetters.SET_MEASURE_POLICY);
                ComposableFunctions.update(
                        checkmark,
                        dividerLine, NodeSetters.SET_DENSITY);
                ComposableFunctions.update(
                        checkmark,
                        bannerContent, NodeSetters.SET_LAYOUT_DIRECTION);
                ResultState iconTile = StringBuilders.skippableUpdate(checkmark, manageButton3,
                        NodeSetters.SET_VIEW_CONFIGURATION, checkmark);
                // The content function must run after all four setters and before the child groups
                // open, as in kind 8.
                subscriptionCard.invoke(iconTile, checkmark, 0);
                checkmark.startReplaceableGroup(2058660585);
                checkmark.startReplaceableGroup(-1163856341);
                LayoutHost.text(
                        AnimationUtils.string(R.string.iap_paywall_purchased_sub_manage, checkmark), null, 0,
                        0, null, null, null, 0, null, null, 0, 0, false,
                        0, null, ((Typography) checkmark.consume(TypographyKeys.LocalTypography)).titleMedium, checkmark,
                        0, 0,
                        32766);
                StringBuilders.endLayout(checkmark, false, false, true, false);
                checkmark.endReplaceableGroup();
                return;
            }
            // Kind 10 opens no layout node of its own. It emits an icon and a label directly into
            // the caller's layout, so the null scope that invoke passes is never read.
            case 10: {
                if ((i & 81) == 16) {
                    ComposerImpl footerLabel = (ComposerImpl) cs;
                    if (footerLabel.getSkipping()) {
                        footerLabel.skipToGroupEnd();
                        return;
                    }
                }
                // Of the four padding values passed to paddingEach, only 8 is non-zero, and the
                // resulting modifier is applied only to the icon.
                Modifier header = ViewModelUtils.paddingEach(Modifier.Companion, 0, 0, 8, 0, 11);
                // The icon is emitted before the text, each with its own string resource looked up
                // through the composer.
                ComposableUtils.icon(ColorComposerKt.painter(R.drawable.ic_fluent_checkmark_24_filled, cs),
                        AnimationUtils.string(R.string.main_fab_apply_contentdesc, cs), header, 0, cs, 392, 8);
                LayoutHost.text(AnimationUtils.string(R.string.main_fab_apply, cs), null, 0, 0, null, null,
                        null, 0, null, null, 0, 0, false, 0, null, null, cs, 0, 0, 65534);
                return;
            }
            // Kind 14 puts both labels as children of one box measured by boxMeasurePolicy. The
            // applied label has no alpha modifier, while the apply label gets AnimationUtils.alpha
            // with 0; the default branch swaps which label gets the 0 alpha.
            case 14: {
                if ((i & 81) == 16) {
                    ComposerImpl bannerContent = (ComposerImpl) cs;
                    if (bannerContent.getSkipping()) {
                        bannerContent.skipToGroupEnd();
                        return;
                    }
                }
                // Both box bodies pass ZERO_ZERO and false to the box measure policy, and wrap the
                // children in the same inner group key.
                ProfileContentState alignment = DisplayHelper.ZERO_ZERO;
                ComposerImpl bannerContent = (ComposerImpl) cs;
                bannerContent.startReplaceableGroup(733328855);
                Modifier.Companion bannerContent2 = Modifier.Companion;
                MeasurePolicy header2 = ComposeUtils2.boxMeasurePolicy(
                        alignment,
                        false, bannerContent);
                bannerContent.startReplaceableGroup(-1323940314);
                UnitConverter header3 = (UnitConverter) bannerContent.consume(CompositionLocals.UNIT_CONVERTER);
                TextDirection subscriptionCard = (TextDirection) bannerContent.consume(CompositionLocals.TEXT_DIRECTION);
                androidx.compose.ui.platform.ViewConfiguration iconTile = (androidx.compose.ui.platform.ViewConfiguration) bannerContent.consume(CompositionLocals.VIEW_SETTINGS);
                Objects.requireNonNull(UiNodes.COMPANION);
                Function0 divider = NodeSetters.CONSTRUCTOR;
                Function3 subscriptionCard2 = ColorComposerKt.layoutContent(bannerContent2);
                // As in the column bodies, the node may only be emitted when the composer's
                // applier is an Applier.
                if (!(bannerContent.getApplier() instanceof Applier)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                bannerContent.startReusableNode();
                if (bannerContent.getInserting()) {
                    bannerContent.createNode(divider);
                } else {
                    bannerContent.useNode();
                }
                bannerContent.disableReusing();
                ComposableFunctions.update(bannerContent, header2, NodeSetters.SET_MEASURE_POLICY);
                ComposableFunctions.update(bannerContent, header3, NodeSetters.SET_DENSITY);
                ComposableFunctions.update(bannerContent, subscriptionCard, NodeSetters.SET_LAYOUT_DIRECTION);
                ResultState subscriptionCard3 = StringBuilders.skippableUpdate(bannerContent, iconTile,
                        NodeSetters.SET_VIEW_CONFIGURATION, bannerContent);
                // The box content function gets the view-configuration update result before any
                // child is emitted.
                subscriptionCard2.invoke(subscriptionCard3, bannerContent, 0);
                bannerContent.startReplaceableGroup(2058660585);
                bannerContent.startReplaceableGroup(-2137368960);
                LayoutHost.text(
                        AnimationUtils.string(R.string.profiles_details_applied_button, bannerContent), null, 0,
                        0, null, null, null, 0, null, null, 0, 0, false,
                        0, null, null, bannerContent, 0, 0, 65534);
                // Because this text carries an alpha modifier, its trailing arguments are 48 and
                // 65532, where the unmodified text passes 0 and 65534.
                LayoutHost.text(AnimationUtils.string(R.string.profiles_details_apply_button, cs),
                        AnimationUtils.alpha(bannerContent2, 0), 0, 0, null, null, null, 0, null, null, 0, 0,
                        false, 0, null, null, cs, 48, 0, 65532);
                // The same closing sequence as the column bodies: endLayout for the inner groups
                // and node, then the outer group.
                StringBuilders.endLayout(bannerContent, false, false, true, false);
                bannerContent.endReplaceableGroup();
                return;
            }
            // Reached for kind 15 and for any kind not matched above. It builds the same box as
            // kind 14, but here the applied label gets alpha 0 and the apply label is left plain.
            default: {
                if ((i & 81) == 16) {
                    ComposerImpl labelColor = (ComposerImpl) cs;
                    if (labelColor.getSkipping()) {
                        labelColor.skipToGroupEnd();
                        return;
                    }
                }
                ProfileContentState alignment = DisplayHelper.ZERO_ZERO;
                ComposerImpl labelColor = (ComposerImpl) cs;
                labelColor.startReplaceableGroup(733328855);
                Modifier.Companion footerLabel2 = Modifier.Companion;
                MeasurePolicy dividerLine2 = ComposeUtils2.boxMeasurePolicy(
                        alignment,
                        false, labelColor);
                labelColor.startReplaceableGroup(-1323940314);
                UnitConverter header4 = (UnitConverter) labelColor.consume(CompositionLocals.UNIT_CONVERTER);
                TextDirection divider2 = (TextDirection) labelColor.consume(CompositionLocals.TEXT_DIRECTION);
                androidx.compose.ui.platform.ViewConfiguration dividerLine3 = (androidx.compose.ui.platform.ViewConfiguration) labelColor.consume(CompositionLocals.VIEW_SETTINGS);
                Objects.requireNonNull(UiNodes.COMPANION);
                Function0 loadingIndicator = NodeSetters.CONSTRUCTOR;
                Function3 headerText2 = ColorComposerKt.layoutContent(footerLabel2);
                if (!(labelColor.getApplier() instanceof Applier)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                labelColor.startReusableNode();
                if (labelColor.getInserting()) {
                    labelColor.createNode(loadingIndicator);
                } else {
                    labelColor.useNode();
                }
                labelColor.disableReusing();
                ComposableFunctions.update(labelColor, dividerLine2, NodeSetters.SET_MEASURE_POLICY);
                ComposableFunctions.update(labelColor, header4, NodeSetters.SET_DENSITY);
                ComposableFunctions.update(labelColor, divider2, NodeSetters.SET_LAYOUT_DIRECTION);
                ResultState headerText3 = StringBuilders.skippableUpdate(labelColor, dividerLine3,
                        NodeSetters.SET_VIEW_CONFIGURATION, labelColor);
                headerText2.invoke(headerText3, labelColor,
                        0);
                labelColor.startReplaceableGroup(2058660585);
                labelColor.startReplaceableGroup(-2137368960);
                // The alpha-0 modifier is built from the same Modifier.Companion that produced the
                // box content function.
                LayoutHost.text(
                        AnimationUtils.string(R.string.profiles_details_applied_button, labelColor),
                        AnimationUtils.alpha(footerLabel2, 0), 0, 0, null, null, null, 0, null,
                        null, 0, 0, false, 0, null, null, labelColor, 48, 0, 65532);
                LayoutHost.text(AnimationUtils.string(R.string.profiles_details_apply_button, cs),
                        null, 0, 0, null, null, null, 0, null, null, 0, 0, false,
                        0, null, null, cs, 0, 0, 65534);
                StringBuilders.endLayout(labelColor, false, false, true, false);
                labelColor.endReplaceableGroup();
                return;
            }
        }
    }

    /**
     * Emits decorative boxes. Kinds 3, 5, 7 and the default fill their area with the theme
     * background; 4 and 6 draw a width-1 border in the theme border color, clipped to a rectangle.
     * Kind 11 draws an accent badge holding a checkmark icon, and kind 12 an expanded box holding
     * a divider.
     */
    public final void drawLabels(BoxArea tinted, Composer styled, int colors) {
        switch (this.kind) {
            // The background color comes from the ThemeColors value currently provided for
            // THEME_COLORS.
            case 3: {
                Modifier.Companion label = Modifier.Companion;
                LocalKey cs = Locals.THEME_COLORS;
                ComposeUtils2.box(Alignments.fillSize(ColorScheme.background(label,
                        ((ThemeColors) ((ComposerImpl) styled).consume(cs)).backgroundColor())), styled, 0);
                return;
            }
            // The border modifier is wrapped by the rectangle clip, and fillSize wraps both before
            // being handed to the box.
            case 4: {
                LocalKey cs2 = Locals.THEME_COLORS;
                ComposeUtils2.box(Alignments.fillSize(ColorMath.clip(ColorComposerKt.border(1,
                        ((ThemeColors) ((ComposerImpl) styled).consume(cs2)).borderColor()), ShapeTypes.RECTANGLE)),
                        styled, 0);
                return;
            }
            // Same background box as kind 3.
            case 5: {
                ComposeUtils2.box(Alignments.fillSize(ColorScheme.background(Modifier.Companion,
                        ((ThemeColors) ((ComposerImpl) styled).consume(Locals.THEME_COLORS)).backgroundColor())),
                        styled, 0);
                return;
            }
            // Same clipped border box as kind 4.
            case 6: {
                ComposeUtils2.box(Alignments.fillSize(ColorMath.clip(ColorComposerKt.border(1,
                        ((ThemeColors) ((ComposerImpl) styled).consume(Locals.THEME_COLORS)).borderColor()),
                        ShapeTypes.RECTANGLE)), styled, 0);
                return;
            }
            // Same background box as kinds 3 and 5.
            case 7: {
                ComposeUtils2.box(Alignments.fillSize(ColorScheme.background(Modifier.Companion,
                        ((ThemeColors) ((ComposerImpl) styled).consume(Locals.THEME_COLORS)).backgroundColor())),
                        styled, 0);
                return;
            }
            // Badge: a size-24 box whose shaped background uses the accent color, with a single
            // checkmark icon child tinted with onAccentColor from the same ThemeColors.
            case 11: {
                Modifier chipShape = Alignments.size(Modifier.Companion, 24);
                LocalKey profileDetails = Locals.THEME_COLORS;
                ComposerImpl footerLabel = (ComposerImpl) styled;
                Modifier fillShape = ColorScheme.shapedBackground(chipShape,
                        ((ThemeColors) footerLabel.consume(profileDetails)).accentColor(), ShapeDefaults.DEFAULT);
                ProfileContentState tertiaryText2 = DisplayHelper.ZERO_ZERO;
                footerLabel.startReplaceableGroup(733328855);
                MeasurePolicy labelColor = ComposeUtils2.boxMeasurePolicy(tertiaryText2, false, styled);
                footerLabel.startReplaceableGroup(-1323940314);
                UnitConverter listItem = (UnitConverter) footerLabel.consume(CompositionLocals.UNIT_CONVERTER);
                TextDirection secondaryText2 = (TextDirection) footerLabel.consume(CompositionLocals.TEXT_DIRECTION);
                androidx.compose.ui.platform.ViewConfiguration footerLabel2 = (androidx.compose.ui.platform.ViewConfiguration) footerLabel.consume(CompositionLocals.VIEW_SETTINGS);
                Objects.requireNonNull(UiNodes.COMPANION);
                Function0 detailsScoped = NodeSetters.CONSTRUCTOR;
                Function3 textMuted =
                        ColorComposerKt.layoutContent(fillShape);
                if (!(footerLabel.getApplier() instanceof Applier)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                footerLabel.startReusableNode();
                if (footerLabel.getInserting()) {
                    footerLabel.createNode(detailsScoped);
                } else {
                    footerLabel.useNode();
                }
                footerLabel.disableReusing();
                // These setters receive the Composer argument rather than the cast ComposerImpl;
                // both refer to the same object.
                ComposableFunctions.update(styled, labelColor, NodeSetters.SET_MEASURE_POLICY);
                ComposableFunctions.update(styled, listItem, NodeSetters.SET_DENSITY);
                ComposableFunctions.update(styled, secondaryText2, NodeSetters.SET_LAYOUT_DIRECTION);
                // Unlike the other bodies, this one uses skippableUpdateOn, which takes both the
                // ComposerImpl and the Composer.
                ResultState border = StringBuilders.skippableUpdateOn(styled, footerLabel2,
                        NodeSetters.SET_VIEW_CONFIGURATION, footerLabel, styled);
                textMuted.invoke(border, styled, 0);
                footerLabel.startReplaceableGroup(2058660585);
                footerLabel.startReplaceableGroup(-2137368960);
                ComposableUtils.icon(
                        ColorComposerKt.painter(R.drawable.ic_fluent_checkmark_20_filled, styled),
                        null, null, ((ThemeColors) ((ComposerImpl) styled).consume(
                                profileDetails)).onAccentColor(),
                        styled, 0x38, 4);
                StringBuilders.endLayout(footerLabel, false, false, true, false);
                footerLabel.endReplaceableGroup();
                return;
            }
            // Divider row: an EXPANDED fill modifier on a ZERO_ZERO box whose only child is
            // Divider.draw, called with null, 0L and 0.0f.
            case 12: {
                FillModifier listItem2 = Alignments.EXPANDED;
                ProfileContentState textSecondary = DisplayHelper.ZERO_ZERO;
                ComposerImpl windowInfo = (ComposerImpl) styled;
                windowInfo.startReplaceableGroup(733328855);
                MeasurePolicy bannerContent = ComposeUtils2.boxMeasurePolicy(textSecondary, false, windowInfo);
                windowInfo.startReplaceableGroup(-1323940314);
                UnitConverter iconTile = (UnitConverter) windowInfo.consume(CompositionLocals.UNIT_CONVERTER);
                TextDirection header = (TextDirection) windowInfo.consume(CompositionLocals.TEXT_DIRECTION);
                androidx.compose.ui.platform.ViewConfiguration textPrimary = (androidx.compose.ui.platform.ViewConfiguration) windowInfo.consume(CompositionLocals.VIEW_SETTINGS);
                Objects.requireNonNull(UiNodes.COMPANION);
                Function0 iconTileLarge = NodeSetters.CONSTRUCTOR;
                Function3 subscriptionCard = ColorComposerKt.layoutContent(listItem2);
                if (!(windowInfo.getApplier() instanceof Applier)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                windowInfo.startReusableNode();
                if (windowInfo.getInserting()) {
                    windowInfo.createNode(iconTileLarge);
                } else {
                    windowInfo.useNode();
                }
                windowInfo.disableReusing();
                ComposableFunctions.update(styled, bannerContent, NodeSetters.SET_MEASURE_POLICY);
                ComposableFunctions.update(styled, iconTile, NodeSetters.SET_DENSITY);
                ComposableFunctions.update(styled, header, NodeSetters.SET_LAYOUT_DIRECTION);
                ResultState textSecondary2 = StringBuilders.skippableUpdate(windowInfo, textPrimary,
                        NodeSetters.SET_VIEW_CONFIGURATION, windowInfo);
                // The content function is invoked after the setters and before the divider's
                // groups, the same order as the other node bodies.
                subscriptionCard.invoke(textSecondary2, styled, 0);
                windowInfo.startReplaceableGroup(2058660585);
                windowInfo.startReplaceableGroup(-2137368960);
                Divider.draw(null, 0L, 0.0f, windowInfo,
                        0, 7);
                StringBuilders.endLayout(windowInfo, false, false, true, false);
                windowInfo.endReplaceableGroup();
                return;
            }
            // Kind 13 and any other unmatched kind get the same background box as kind 3.
            default: {
                ComposeUtils2.box(Alignments.fillSize(ColorScheme.background(Modifier.Companion,
                        ((ThemeColors) ((ComposerImpl) styled).consume(Locals.THEME_COLORS)).backgroundColor())),
                        styled, 0);
                return;
            }
        }
    }

    /**
     * Routes by kind after unboxing the third argument with Number.intValue. The first two
     * arguments are cast to the types each branch expects, so wrong types throw
     * ClassCastException. Layout kinds return Unit.INSTANCE; kind 0 returns a Modifier and kinds 1
     * and 2 return an Integer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // Kind 0 extends the incoming modifier with a remembered ItemWithRoot and registers
            // RootEffect for it through CollectionArrays.sideEffect.
            case 0: {
                Modifier composeSupportedModules = (Modifier) obj;
                Composer cs = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) cs;
                // The remembered slot is empty only when this call site has not stored a value
                // yet. The new ItemWithRoot is then stored, so later recompositions and RootEffect
                // see the same instance.
                Object goIt = StringBuilders.startRemember(composerImpl, -326009031, -492369756);
                if (goIt == Composer.Companion.getEmpty()) {
                    goIt = new ItemWithRoot();
                    composerImpl.updateRememberedValue(goIt);
                }
                composerImpl.endReplaceableGroup();
                ItemWithRoot currentConfig = (ItemWithRoot) goIt;
                CollectionArrays.sideEffect(new RootEffect(currentConfig, 0), composerImpl);
                RootKey rootKey = RootModifiers.KEY;
                // Chain order is the incoming modifier first, then the remembered item, then
                // RootModifiers.ELEMENT.
                Modifier result = composeSupportedModules.then(currentConfig).then(RootModifiers.ELEMENT);
                // The earlier endReplaceableGroup closes the remember group; this one closes the
                // enclosing group before returning, keeping the groups opened by startRemember
                // balanced.
                composerImpl.endReplaceableGroup();
                return result;
            }
            case 1:
                return coerceIndex((ColorSource) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
            // Kind 2 makes the same coerceIndex call as kind 1, but coerceIndex clamps only for
            // kind 1, so kind 2 returns its third argument unchanged.
            case 2:
                return coerceIndex((ColorSource) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
            // Kinds 3 to 7, 11, 12 and 13 go to drawLabels. Kinds 8, 9, 10, 14 and any unmatched
            // kind go to drawActions.
            case 3:
                drawLabels((BoxArea) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 4:
                drawLabels((BoxArea) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 5:
                drawLabels((BoxArea) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 6:
                drawLabels((BoxArea) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 7:
                drawLabels((BoxArea) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 8:
                drawActions((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 9:
                drawActions((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            // Kind 10 never reads a scope, so null is passed instead of casting the first
            // argument.
            case 10:
                drawActions(null, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 11:
                drawLabels((BoxArea) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 12:
                drawLabels((BoxArea) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 13:
                drawLabels((BoxArea) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 14:
                drawActions((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                drawActions((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }
}
