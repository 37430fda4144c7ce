package unnamed;

import dev.meldabex.dyntheme.R;

import java.util.Objects;

/**
 * One three-argument composable body per kind; invoke dispatches on kind, so each constant's
 * number picks which branch runs.
 */
public final class ProfileActionContent extends TaggedValue implements ComposeContent2 {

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

    public ProfileActionContent(int i) {
        super(3);
        this.kind = i;
    }

    /**
     * Kind 1 keeps the new index within one step of the current one and inside the profile list.
     * Example: current 4, requested 7, count 6 gives clamp(7, 3, 5) = 5, then clamp(5, 0, 5) = 5.
     * Every other kind passes i2 through.
     */
    public final Integer coerceIndex(ColorSource cs, int i, int i2) {
        switch (this.kind) {
            case 1:
                // With zero profiles the upper bound becomes -1, so the result depends on how
                // clamp orders its bounds.
                return Integer.valueOf(ColorComposerKt.clamp(ColorComposerKt.clamp(i2, i - 1, i + 1), 0,
                        ((ThemeSource) cs).source.getProfiles().getCount() - 1));
            default:
                return Integer.valueOf(i2);
        }
    }

    public final void drawActions(ColumnScope cd, ColorSelection cs, int i) {
        switch (this.kind) {
            case 8: {
                // Bits 81 (0x51) of the changed flags equal 16 only when the scope itself is
                // unchanged; if the composer is also skipping, the whole group can be skipped.
                if ((i & 81) == 16) {
                    ComposerImpl footerLabel = (ComposerImpl) cs;
                    if (footerLabel.isSkipping()) {
                        footerLabel.skipToGroupEnd();
                        return;
                    }
                }
                // Column of kind 8: vertical padding 8, items start-aligned and spaced 4 apart,
                // holding one titleLarge label.
                ComposeStateB subscriptionCard = ViewModelUtils.padding(Alignments.STANDARD, 0, 8, 1);
                HorizontalBias resubscribeButton = DisplayHelper.START_BIAS;
                Spacing headerText = Arrangements.INSTANCE.spaced(4);
                ComposerImpl footerLabel = (ComposerImpl) cs;
                // The group keys here and below must stay paired with the endLayout and endGroup
                // calls at the end of the branch, or the slot table goes out of step.
                footerLabel.startGroup(-483455358);
                MeasurePolicy labelColor = ColumnLayouts.measurePolicy(
                        headerText,
                        resubscribeButton,
                        footerLabel);
                footerLabel.startGroup(-1323940314);
                UnitConverter dividerLine = (UnitConverter) footerLabel.consume(LayoutLocals.UNIT_CONVERTER);
                TextDirection manageButton = (TextDirection) footerLabel.consume(LayoutLocals.TEXT_DIRECTION);
                ViewSettings checkmarkIcon = (ViewSettings) footerLabel.consume(LayoutLocals.VIEW_SETTINGS);
                Objects.requireNonNull(UiNodes.COMPANION);
                NodeConstructor bannerContent = NodeUpdaters.CONSTRUCTOR;
                ComposeContent2 headerText3 = ColorComposerKt.layoutContent(subscriptionCard);
                // The node can only be emitted through a MeasureContext applier; invalidApplier is
                // expected to throw, and the throw null only ends the branch for the compiler.
                if (!(footerLabel.applier instanceof MeasureContext)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                footerLabel.startReusableNode();
                // A new node is created only while inserting; on recomposition the existing node
                // is reused and then updated.
                if (footerLabel.inserting) {
                    footerLabel.createNode(bannerContent);
                } else {
                    footerLabel.useNode();
                }
                footerLabel.reusing = false;
                // Measure policy, unit converter, text direction and view settings are pushed to
                // the node before its content is invoked.
                ComposableFunctions.update(footerLabel, labelColor, NodeUpdaters.SET_MEASURE_POLICY);
                ComposableFunctions.update(footerLabel, dividerLine, NodeUpdaters.SET_UNIT_CONVERTER);
                ComposableFunctions.update(footerLabel, manageButton, NodeUpdaters.SET_TEXT_DIRECTION);
                ResultState profileDetails = StringBuilders.skippableUpdate(footerLabel, checkmarkIcon,
                        NodeUpdaters.SET_VIEW_SETTINGS, footerLabel);
                ((Applier) headerText3).invoke(
                        profileDetails,
                        footerLabel,
                        0);
                footerLabel.startGroup(2058660585);
                footerLabel.startGroup(-1163856341);
                LayoutHost.text(
                        AnimationUtils.string(R.string.iap_paywall_purchased_sub_resubscribe, footerLabel),
                        null, 0, 0, null, null, null, 0, null, null, 0,
                        0, false, 0, null, ((Typography) footerLabel.consume(MaterialTheme.TYPOGRAPHY)).titleLarge,
                        footerLabel,
                        0,
                        0, 32766);
                // Closes the groups opened above, in the reverse order they were opened.
                StringBuilders.endLayout(footerLabel, false, false, true, false);
                footerLabel.endGroup(false);
                return;
            }
            case 9: {
                if ((i & 81) == 16) {
                    ComposerImpl checkmark = (ComposerImpl) cs;
                    if (checkmark.isSkipping()) {
                        checkmark.skipToGroupEnd();
                        return;
                    }
                }
                // Same column shape as kind 8, but with vertical padding 4 and a titleMedium
                // label.
                ComposeStateB divider = ViewModelUtils.padding(Alignments.STANDARD, 0, 4, 1);
                HorizontalBias manageButton = DisplayHelper.START_BIAS;
                Spacing header = Arrangements.INSTANCE.spaced(4);
                ComposerImpl checkmark = (ComposerImpl) cs;
                checkmark.startGroup(-483455358);
                MeasurePolicy footerLabel = ColumnLayouts.measurePolicy(
                        header,
                        manageButton,
                        checkmark);
                checkmark.startGroup(-1323940314);
                UnitConverter dividerLine = (UnitConverter) checkmark.consume(LayoutLocals.UNIT_CONVERTER);
                TextDirection bannerContent = (TextDirection) checkmark.consume(LayoutLocals.TEXT_DIRECTION);
                ViewSettings manageButton3 = (ViewSettings) checkmark.consume(LayoutLocals.VIEW_SETTINGS);
                Objects.requireNonNull(UiNodes.COMPANION);
                NodeConstructor profileDetails = NodeUpdaters.CONSTRUCTOR;
                ComposeContent2 subscriptionCard = ColorComposerKt.layoutContent(divider);
                if (!(checkmark.applier instanceof MeasureContext)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                checkmark.startReusableNode();
                if (checkmark.inserting) {
                    checkmark.createNode(profileDetails);
                } else {
                    checkmark.useNode();
                }
                checkmark.reusing = false;
                ComposableFunctions.update(
                        checkmark,
                        footerLabel, NodeUpdaters.SET_MEASURE_POLICY);
                ComposableFunctions.update(
                        checkmark,
                        dividerLine, NodeUpdaters.SET_UNIT_CONVERTER);
                ComposableFunctions.update(
                        checkmark,
                        bannerContent, NodeUpdaters.SET_TEXT_DIRECTION);
                ResultState iconTile = StringBuilders.skippableUpdate(checkmark, manageButton3,
                        NodeUpdaters.SET_VIEW_SETTINGS, checkmark);
                ((Applier) subscriptionCard).invoke(iconTile, checkmark, 0);
                checkmark.startGroup(2058660585);
                checkmark.startGroup(-1163856341);
                LayoutHost.text(
                        AnimationUtils.string(R.string.iap_paywall_purchased_sub_manage, checkmark), null, 0,
                        0, null, null, null, 0, null, null, 0, 0, false,
                        0, null, ((Typography) checkmark.consume(MaterialTheme.TYPOGRAPHY)).titleMedium, checkmark,
                        0, 0,
                        32766);
                StringBuilders.endLayout(checkmark, false, false, true, false);
                checkmark.endGroup(false);
                return;
            }
            case 10: {
                if ((i & 81) == 16) {
                    ComposerImpl footerLabel = (ComposerImpl) cs;
                    if (footerLabel.isSkipping()) {
                        footerLabel.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 10 draws a checkmark icon with 8 of end padding followed by the apply
                // label, without its own layout node, so the caller's row places them.
                ComposeStateB header = ViewModelUtils.paddingEach(BaseConfig.INSTANCE, 0, 0, 8, 0, 11);
                ComposableUtils.icon(ColorComposerKt.painter(R.drawable.ic_fluent_checkmark_24_filled, cs),
                        AnimationUtils.string(R.string.main_fab_apply_contentdesc, cs), header, 0, cs, 392, 8);
                LayoutHost.text(AnimationUtils.string(R.string.main_fab_apply, cs), null, 0, 0, null, null,
                        null, 0, null, null, 0, 0, false, 0, null, null, cs, 0, 0, 65534);
                return;
            }
            case 14: {
                if ((i & 81) == 16) {
                    ComposerImpl bannerContent = (ComposerImpl) cs;
                    if (bannerContent.isSkipping()) {
                        bannerContent.skipToGroupEnd();
                        return;
                    }
                }
                // Kinds 14 and 15 stack both labels in one centred box. The hidden label (alpha 0)
                // still takes up space, so the box keeps the size of the wider text when the state
                // changes.
                ProfileContentState alignment = DisplayHelper.ZERO_ZERO;
                ComposerImpl bannerContent = (ComposerImpl) cs;
                bannerContent.startGroup(733328855);
                BaseConfig bannerContent2 = BaseConfig.INSTANCE;
                MeasurePolicy header2 = ComposeUtils2.boxMeasurePolicy(
                        alignment,
                        false, bannerContent);
                bannerContent.startGroup(-1323940314);
                UnitConverter header3 = (UnitConverter) bannerContent.consume(LayoutLocals.UNIT_CONVERTER);
                TextDirection subscriptionCard = (TextDirection) bannerContent.consume(LayoutLocals.TEXT_DIRECTION);
                ViewSettings iconTile = (ViewSettings) bannerContent.consume(LayoutLocals.VIEW_SETTINGS);
                Objects.requireNonNull(UiNodes.COMPANION);
                NodeConstructor divider = NodeUpdaters.CONSTRUCTOR;
                ComposeContent2 subscriptionCard2 = ColorComposerKt.layoutContent(bannerContent2);
                if (!(bannerContent.applier instanceof MeasureContext)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                bannerContent.startReusableNode();
                if (bannerContent.inserting) {
                    bannerContent.createNode(divider);
                } else {
                    bannerContent.useNode();
                }
                bannerContent.reusing = false;
                ComposableFunctions.update(bannerContent, header2, NodeUpdaters.SET_MEASURE_POLICY);
                ComposableFunctions.update(bannerContent, header3, NodeUpdaters.SET_UNIT_CONVERTER);
                ComposableFunctions.update(bannerContent, subscriptionCard, NodeUpdaters.SET_TEXT_DIRECTION);
                ResultState subscriptionCard3 = StringBuilders.skippableUpdate(bannerContent, iconTile,
                        NodeUpdaters.SET_VIEW_SETTINGS, bannerContent);
                ((Applier) subscriptionCard2).invoke(subscriptionCard3, bannerContent, 0);
                bannerContent.startGroup(2058660585);
                bannerContent.startGroup(-2137368960);
                LayoutHost.text(
                        AnimationUtils.string(R.string.profiles_details_applied_button, bannerContent), null, 0,
                        0, null, null, null, 0, null, null, 0, 0, false,
                        0, null, null, bannerContent, 0, 0, 65534);
                // Kind 14 shows "applied" and hides "apply"; the default branch does the reverse.
                LayoutHost.text(AnimationUtils.string(R.string.profiles_details_apply_button, cs),
                        AnimationUtils.alpha(bannerContent2, 0), 0, 0, null, null, null, 0, null, null, 0, 0,
                        false, 0, null, null, cs, 48, 0, 65532);
                StringBuilders.endLayout(bannerContent, false, false, true, false);
                bannerContent.endGroup(false);
                return;
            }
            default: {
                if ((i & 81) == 16) {
                    ComposerImpl labelColor = (ComposerImpl) cs;
                    if (labelColor.isSkipping()) {
                        labelColor.skipToGroupEnd();
                        return;
                    }
                }
                ProfileContentState alignment = DisplayHelper.ZERO_ZERO;
                ComposerImpl labelColor = (ComposerImpl) cs;
                labelColor.startGroup(733328855);
                BaseConfig footerLabel2 = BaseConfig.INSTANCE;
                MeasurePolicy dividerLine2 = ComposeUtils2.boxMeasurePolicy(
                        alignment,
                        false, labelColor);
                labelColor.startGroup(-1323940314);
                UnitConverter header4 = (UnitConverter) labelColor.consume(LayoutLocals.UNIT_CONVERTER);
                TextDirection divider2 = (TextDirection) labelColor.consume(LayoutLocals.TEXT_DIRECTION);
                ViewSettings dividerLine3 = (ViewSettings) labelColor.consume(LayoutLocals.VIEW_SETTINGS);
                Objects.requireNonNull(UiNodes.COMPANION);
                NodeConstructor loadingIndicator = NodeUpdaters.CONSTRUCTOR;
                ComposeContent2 headerText2 = ColorComposerKt.layoutContent(footerLabel2);
                if (!(labelColor.applier instanceof MeasureContext)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                labelColor.startReusableNode();
                if (labelColor.inserting) {
                    labelColor.createNode(loadingIndicator);
                } else {
                    labelColor.useNode();
                }
                labelColor.reusing = false;
                ComposableFunctions.update(labelColor, dividerLine2, NodeUpdaters.SET_MEASURE_POLICY);
                ComposableFunctions.update(labelColor, header4, NodeUpdaters.SET_UNIT_CONVERTER);
                ComposableFunctions.update(labelColor, divider2, NodeUpdaters.SET_TEXT_DIRECTION);
                ResultState headerText3 = StringBuilders.skippableUpdate(labelColor, dividerLine3,
                        NodeUpdaters.SET_VIEW_SETTINGS, labelColor);
                ((Applier) headerText2).invoke(headerText3, labelColor,
                        0);
                labelColor.startGroup(2058660585);
                labelColor.startGroup(-2137368960);
                LayoutHost.text(
                        AnimationUtils.string(R.string.profiles_details_applied_button, labelColor),
                        AnimationUtils.alpha(footerLabel2, 0), 0, 0, null, null, null, 0, null,
                        null, 0, 0, false, 0, null, null, labelColor, 48, 0, 65532);
                LayoutHost.text(AnimationUtils.string(R.string.profiles_details_apply_button, cs),
                        null, 0, 0, null, null, null, 0, null, null, 0, 0, false,
                        0, null, null, cs, 0, 0, 65534);
                StringBuilders.endLayout(labelColor, false, false, true, false);
                labelColor.endGroup(false);
                return;
            }
        }
    }

    /**
     * Kinds 3, 5, 7 and 13 fill the box with the theme background and kinds 4 and 6 draw a
     * one-unit border in the theme border colour; 11 and 12 build nodes of their own.
     */
    public final void drawLabels(BoxArea tinted, ColorSelection styled, int colors) {
        switch (this.kind) {
            case 3: {
                BaseConfig label = BaseConfig.INSTANCE;
                LocalKey cs = Locals.THEME_COLORS;
                ComposeUtils2.box(Alignments.fillSize(ColorScheme.background(label,
                        ((ThemeColors) ((ComposerImpl) styled).consume(cs)).backgroundColor())), styled, 0);
                return;
            }
            case 4: {
                LocalKey cs2 = Locals.THEME_COLORS;
                ComposeUtils2.box(Alignments.fillSize(ColorMath.clip(ColorComposerKt.border(1,
                        ((ThemeColors) ((ComposerImpl) styled).consume(cs2)).borderColor()), ShapeTypes.RECTANGLE)),
                        styled, 0);
                return;
            }
            case 5: {
                ComposeUtils2.box(Alignments.fillSize(ColorScheme.background(BaseConfig.INSTANCE,
                        ((ThemeColors) ((ComposerImpl) styled).consume(Locals.THEME_COLORS)).backgroundColor())),
                        styled, 0);
                return;
            }
            case 6: {
                ComposeUtils2.box(Alignments.fillSize(ColorMath.clip(ColorComposerKt.border(1,
                        ((ThemeColors) ((ComposerImpl) styled).consume(Locals.THEME_COLORS)).borderColor()),
                        ShapeTypes.RECTANGLE)), styled, 0);
                return;
            }
            case 7: {
                ComposeUtils2.box(Alignments.fillSize(ColorScheme.background(BaseConfig.INSTANCE,
                        ((ThemeColors) ((ComposerImpl) styled).consume(Locals.THEME_COLORS)).backgroundColor())),
                        styled, 0);
                return;
            }
            case 11: {
                // Kind 11 is a 24-size accent badge holding a centred checkmark tinted with the
                // onAccent colour.
                ComposeStateB chipShape = Alignments.size(BaseConfig.INSTANCE, 24);
                LocalKey profileDetails = Locals.THEME_COLORS;
                ComposerImpl footerLabel = (ComposerImpl) styled;
                ComposeStateB fillShape = ColorScheme.shapedBackground(chipShape,
                        ((ThemeColors) footerLabel.consume(profileDetails)).accentColor(), ShapeDefaults.DEFAULT);
                ProfileContentState tertiaryText2 = DisplayHelper.ZERO_ZERO;
                footerLabel.startGroup(733328855);
                MeasurePolicy labelColor = ComposeUtils2.boxMeasurePolicy(tertiaryText2, false, styled);
                footerLabel.startGroup(-1323940314);
                UnitConverter listItem = (UnitConverter) footerLabel.consume(LayoutLocals.UNIT_CONVERTER);
                TextDirection secondaryText2 = (TextDirection) footerLabel.consume(LayoutLocals.TEXT_DIRECTION);
                ViewSettings footerLabel2 = (ViewSettings) footerLabel.consume(LayoutLocals.VIEW_SETTINGS);
                Objects.requireNonNull(UiNodes.COMPANION);
                NodeConstructor detailsScoped = NodeUpdaters.CONSTRUCTOR;
                ComposeContent2 textMuted =
                        ColorComposerKt.layoutContent(fillShape);
                if (!(footerLabel.applier instanceof MeasureContext)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                footerLabel.startReusableNode();
                if (footerLabel.inserting) {
                    footerLabel.createNode(detailsScoped);
                } else {
                    footerLabel.useNode();
                }
                footerLabel.reusing = false;
                ComposableFunctions.update(styled, labelColor, NodeUpdaters.SET_MEASURE_POLICY);
                ComposableFunctions.update(styled, listItem, NodeUpdaters.SET_UNIT_CONVERTER);
                ComposableFunctions.update(styled, secondaryText2, NodeUpdaters.SET_TEXT_DIRECTION);
                ResultState border = StringBuilders.skippableUpdateOn(styled, footerLabel2,
                        NodeUpdaters.SET_VIEW_SETTINGS, footerLabel, styled);
                ((Applier) textMuted).invoke(border, styled, 0);
                footerLabel.startGroup(2058660585);
                footerLabel.startGroup(-2137368960);
                ComposableUtils.icon(
                        ColorComposerKt.painter(R.drawable.ic_fluent_checkmark_20_filled, styled),
                        null, null, ((ThemeColors) ((ComposerImpl) styled).consume(
                                profileDetails)).onAccentColor(),
                        styled, 0x38, 4);
                StringBuilders.endLayout(footerLabel, false, false, true, false);
                footerLabel.endGroup(false);
                return;
            }
            case 12: {
                // Kind 12 places a default divider in a centred box that fills its space.
                FillModifier listItem2 = Alignments.EXPANDED;
                ProfileContentState textSecondary = DisplayHelper.ZERO_ZERO;
                ComposerImpl windowInfo = (ComposerImpl) styled;
                windowInfo.startGroup(733328855);
                MeasurePolicy bannerContent = ComposeUtils2.boxMeasurePolicy(textSecondary, false, windowInfo);
                windowInfo.startGroup(-1323940314);
                UnitConverter iconTile = (UnitConverter) windowInfo.consume(LayoutLocals.UNIT_CONVERTER);
                TextDirection header = (TextDirection) windowInfo.consume(LayoutLocals.TEXT_DIRECTION);
                ViewSettings textPrimary = (ViewSettings) windowInfo.consume(LayoutLocals.VIEW_SETTINGS);
                Objects.requireNonNull(UiNodes.COMPANION);
                NodeConstructor iconTileLarge = NodeUpdaters.CONSTRUCTOR;
                ComposeContent2 subscriptionCard = ColorComposerKt.layoutContent(listItem2);
                if (!(windowInfo.applier instanceof MeasureContext)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                windowInfo.startReusableNode();
                if (windowInfo.inserting) {
                    windowInfo.createNode(iconTileLarge);
                } else {
                    windowInfo.useNode();
                }
                windowInfo.reusing = false;
                ComposableFunctions.update(styled, bannerContent, NodeUpdaters.SET_MEASURE_POLICY);
                ComposableFunctions.update(styled, iconTile, NodeUpdaters.SET_UNIT_CONVERTER);
                ComposableFunctions.update(styled, header, NodeUpdaters.SET_TEXT_DIRECTION);
                ResultState textSecondary2 = StringBuilders.skippableUpdate(windowInfo, textPrimary,
                        NodeUpdaters.SET_VIEW_SETTINGS, windowInfo);
                ((Applier) subscriptionCard).invoke(textSecondary2, styled, 0);
                windowInfo.startGroup(2058660585);
                windowInfo.startGroup(-2137368960);
                Divider.draw(null, 0L, 0.0f, windowInfo,
                        0, 7);
                StringBuilders.endLayout(windowInfo, false, false, true, false);
                windowInfo.endGroup(false);
                return;
            }
            default: {
                ComposeUtils2.box(Alignments.fillSize(ColorScheme.background(BaseConfig.INSTANCE,
                        ((ThemeColors) ((ComposerImpl) styled).consume(Locals.THEME_COLORS)).backgroundColor())),
                        styled, 0);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts depend on kind: 0 takes a modifier and returns a new one, 1 and 2 return an
        // Integer, and all others draw and return Unit.
        switch (this.kind) {
            case 0: {
                ComposeStateB composeSupportedModules = (ComposeStateB) obj;
                ColorSelection cs = (ColorSelection) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) cs;
                // The ItemWithRoot is remembered, so it is built once and survives recompositions.
                Object goIt = StringBuilders.startRemember(composerImpl, -326009031, -492369756);
                if (goIt == DisplayHelper.EMPTY) {
                    goIt = new ItemWithRoot();
                    composerImpl.updateSlot(goIt);
                }
                composerImpl.endGroup(false);
                ItemWithRoot currentConfig = (ItemWithRoot) goIt;
                // Hands the remembered item to a side effect, which runs after every successful
                // composition.
                CollectionArrays.sideEffect(new RootEffect(currentConfig, 0), composerImpl);
                RootKey rootKey = RootModifiers.KEY;
                // The caller's modifier is extended by the remembered item first, then by the root
                // element.
                ComposeStateB result = composeSupportedModules.then(currentConfig).then(RootModifiers.ELEMENT);
                composerImpl.endGroup(false);
                return result;
            }
            case 1:
                return coerceIndex((ColorSource) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
            case 2:
                return coerceIndex((ColorSource) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
            case 3:
                drawLabels((BoxArea) obj, (ColorSelection) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 4:
                drawLabels((BoxArea) obj, (ColorSelection) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 5:
                drawLabels((BoxArea) obj, (ColorSelection) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 6:
                drawLabels((BoxArea) obj, (ColorSelection) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 7:
                drawLabels((BoxArea) obj, (ColorSelection) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 8:
                drawActions((ColumnScope) obj, (ColorSelection) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 9:
                drawActions((ColumnScope) obj, (ColorSelection) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 10:
                drawActions((ColumnScope) obj, (ColorSelection) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 11:
                drawLabels((BoxArea) obj, (ColorSelection) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 12:
                drawLabels((BoxArea) obj, (ColorSelection) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 13:
                drawLabels((BoxArea) obj, (ColorSelection) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 14:
                drawActions((ColumnScope) obj, (ColorSelection) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                drawActions((ColumnScope) obj, (ColorSelection) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }
}
