package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.data.theme.PublicProfile;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

/**
 * Holds the captured values of three composable bodies in one class, and the variant field picks
 * which one runs. Variant 0 is a swipe-to-dismiss box, variant 1 is a profile's menu items, and
 * variant 2 is a public profile card. The five Object slots change meaning with the variant, so
 * each body has to cast them to the types its own constructor stored.
 */
public final class ProfileItemContent extends TaggedValue implements fJg {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changedFlags;

    public ProfileItemContent(mBG onDelete, int flags, ProfilesViewModel viewModel, ThemeProfile profile, androidx.navigation.NavController navController, bUf menuState) {
        super(3);
        variant = 1;
        first = onDelete;
        changedFlags = flags;
        second = viewModel;
        third = profile;
        fourth = navController;
        fifth = menuState;
    }

    public final void renderContent(cJT scope, Composer composer, int changed) {
        int variant = this.variant;
        Integer zero = 0;
        switch (variant) {
            case 1:
                {
                    // Bits 0x51 cover the changed-state bits of the first parameter and the lowest
                    // bit. If they equal 16, nothing this body reads has changed, so when the
                    // composer also allows skipping, the whole group is skipped.
                    if ((changed & 0x51) == 16) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The edit item gets a fresh ClickAction on every run, unlike the items below,
                    // because it is not remembered through the composer.
                    ProfileComposable.ProfileContent((bUf) this.fifth, R.drawable.ic_fluent_edit_24_regular, R.string.profiles_edit,
                            new ClickAction((androidx.navigation.NavController) fourth, (ThemeProfile) this.third, 26), composer, 0);
                    ProfileComposable.ProfileContent((bUf) this.fifth, R.drawable.ic_fluent_delete_24_regular, R.string.profiles_delete, (mBG) first, composer,
                            changedFlags >> 12 & 0x380);
                    bUf menuState = (bUf) this.fifth;
                    ProfilesViewModel viewModel = (ProfilesViewModel) this.second;
                    ThemeProfile profile = (ThemeProfile) this.third;
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(511388516);
                    // Uses a non-short-circuit OR so that b() runs for both the view model and the
                    // profile. Each call records its key in the slot table, and skipping one would
                    // desynchronise the remembered slots.
                    boolean invalid = impl.changed(viewModel) | impl.changed(profile);
                    Object exportAction = impl.rememberedValue();
                    // The action is rebuilt only when a key differs or the slot still holds the
                    // empty sentinel. Otherwise the cached instance is reused, so recomposition
                    // does not allocate a new listener.
                    if (invalid || exportAction == v4.C_4) {
                        // ProfileAction's third argument selects the operation: 0 for export, 1
                        // for update and 2 for publish, matching the item it is passed to.
                        exportAction = new ProfileAction(viewModel, profile, 0);
                        impl.updateRememberedValue(exportAction);
                    }
                    // Closes the group opened by Bn(511388516). Every Bn needs exactly one
                    // matching t, or the slot table becomes unbalanced.
                    impl.endReplaceableGroup();
                    ProfileComposable.ProfileContent(menuState, R.drawable.ic_fluent_share_android_24_regular, R.string.profiles_export, (mBG) exportAction, impl, 0);
                    bUf menuState1 = (bUf) this.fifth;
                    ProfilesViewModel viewModel1 = (ProfilesViewModel) this.second;
                    ThemeProfile profile1 = (ThemeProfile) this.third;
                    impl.startReplaceableGroup(511388516);
                    boolean invalid1 = impl.changed(viewModel1) | impl.changed(profile1);
                    Object updateAction = impl.rememberedValue();
                    if (invalid1 || updateAction == v4.C_4) {
                        updateAction = new ProfileAction(viewModel1, profile1, 1);
                        impl.updateRememberedValue(updateAction);
                    }
                    impl.endReplaceableGroup();
                    ProfileComposable.ProfileContent(menuState1, R.drawable.ic_fluent_new_24_regular, R.string.profiles_update, (mBG) updateAction, impl, 0);
                    bUf menuState2 = (bUf) this.fifth;
                    ProfilesViewModel viewModel2 = (ProfilesViewModel) this.second;
                    ThemeProfile profile2 = (ThemeProfile) this.third;
                    impl.startReplaceableGroup(511388516);
                    boolean invalid2 = impl.changed(viewModel2) | impl.changed(profile2);
                    Object publishAction = impl.rememberedValue();
                    if (invalid2 || publishAction == v4.C_4) {
                        publishAction = new ProfileAction(viewModel2, profile2, 2);
                        impl.updateRememberedValue(publishAction);
                    }
                    impl.endReplaceableGroup();
                    ProfileComposable.ProfileContent(menuState2, R.drawable.ic_fluent_arrow_upload_24_regular, R.string.profiles_publish, (mBG) publishAction, impl, 0);
                    return;
                }
            default:
                {
                    if ((changed & 0x51) == 16) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    bRI modifier = bRI.C;
                    // The whole card is clickable. ConnectionTask gets the public profile and the
                    // nav controller, so a tap acts on this profile.
                    kzp clickableModifier = g3A.V(modifier, new ConnectionTask((PublicProfile) first, (androidx.navigation.NavController) this.second, 0));
                    float padding = 16;
                    kzp paddedModifier = iAJ.gM(clickableModifier, padding);
                    A1 columnAlignment = v4.j_3;
                    ThemeOptions themeOptions = (ThemeOptions) this.third;
                    PublicProfile profile = (PublicProfile) first;
                    ScreenStateHolder stateHolder = (ScreenStateHolder) fourth;
                    ProfileSchemePair schemePair = (ProfileSchemePair) this.fifth;
                    int flags = changedFlags;
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(-483455358);
                    pI arrangement = pI.C;
                    cHu columnPolicy = lww.C(pI.C_3, columnAlignment, impl);
                    impl.startReplaceableGroup(-1323940314);
                    nXf densityLocal = nIZ.r;
                    Density density = (Density) impl.consume(densityLocal);
                    nXf directionLocal = nIZ.K;
                    LayoutDirection direction = (LayoutDirection) impl.consume(directionLocal);
                    nXf viewConfigLocal = nIZ.u;
                    ViewConfiguration viewConfig = (ViewConfiguration) impl.consume(viewConfigLocal);
                    Objects.requireNonNull(fA5.C);
                    fI0 nodeFactory = a_v.C_2;
                    fJg columnContent = gFQ.m6(paddedModifier);
                    // The layout node can only be emitted into an applier of type T9. Any other
                    // applier fails immediately instead of building a broken tree.
                    if (!(impl.getApplier() instanceof T9)) {
                        pvy.Wk();
                        throw null;
                    }
                    impl.startReusableNode();
                    // When the composer is inserting, s_2 is true and a new node is created from
                    // the factory. Otherwise the existing node is reused.
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    // Clears the flag set by r5 before the policy, density, direction and
                    // view-configuration setters are applied to the node.
                    impl.disableReusing();
                    aFf setPolicy = a_v.e;
                    pvy.m6(impl, columnPolicy, setPolicy);
                    aFf setDensity = a_v.j;
                    pvy.m6(impl, density, setDensity);
                    aFf setDirection = a_v.D;
                    pvy.m6(impl, direction, setDirection);
                    aFf setViewConfig = a_v.r;
                    l9A updater = aG.X(impl, viewConfig, setViewConfig, impl);
                    ((ib9) columnContent).f(updater, impl, zero);
                    impl.startReplaceableGroup(2058660585);
                    impl.startReplaceableGroup(-1163856341);
                    o90 rowModifier = bGE.C;
                    ak rowAlignment = v4.j_2;
                    zL rowArrangement = pI.e;
                    impl.startReplaceableGroup(693286680);
                    cHu rowPolicy = eks.C(rowArrangement, rowAlignment, impl);
                    impl.startReplaceableGroup(-1323940314);
                    Density density1 = (Density) impl.consume(densityLocal);
                    LayoutDirection direction1 = (LayoutDirection) impl.consume(directionLocal);
                    ViewConfiguration viewConfig1 = (ViewConfiguration) impl.consume(viewConfigLocal);
                    fJg rowContent = gFQ.m6(rowModifier);
                    if (!(impl.getApplier() instanceof T9)) {
                        pvy.Wk();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    impl.disableReusing();
                    l9A updater1 = aG.s(impl, rowPolicy, setPolicy, impl, density1, setDensity, impl, direction1, setDirection, impl, viewConfig1, setViewConfig, impl);
                    ((ib9) rowContent).f(updater1, impl, zero);
                    impl.startReplaceableGroup(2058660585);
                    impl.startReplaceableGroup(-678309503);
                    // Gives the text column a weight of 1 with fill set to false, so it takes the
                    // row's leftover width next to the preview.
                    kzp textModifier = bL1.C(jFr.C, modifier, 1.0F, false, 2, null);
                    float spacing = 4;
                    pk textArrangement = arrangement.s(spacing);
                    impl.startReplaceableGroup(-483455358);
                    cHu textPolicy = lww.C(textArrangement, v4.C_3, impl);
                    impl.startReplaceableGroup(-1323940314);
                    Density density2 = (Density) impl.consume(densityLocal);
                    LayoutDirection direction2 = (LayoutDirection) impl.consume(directionLocal);
                    ViewConfiguration viewConfig2 = (ViewConfiguration) impl.consume(viewConfigLocal);
                    fJg textContent = gFQ.m6(textModifier);
                    if (!(impl.getApplier() instanceof T9)) {
                        pvy.Wk();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    impl.disableReusing();
                    l9A updater2 = aG.s(impl, textPolicy, setPolicy, impl, density2, setDensity, impl, direction2, setDirection, impl, viewConfig2, setViewConfig, impl);
                    ((ib9) textContent).f(updater2, impl, zero);
                    impl.startReplaceableGroup(2058660585);
                    impl.startReplaceableGroup(-1163856341);
                    String name = profile.metadata.name;
                    nXf typographyLocal = mqv.C;
                    // The 2 after the 0L argument caps the name at two lines. The trailing
                    // integers are the composer's changed and default masks.
                    czA.e(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, null,
                            ((kSa) impl.consume(typographyLocal)).X, impl, 0, 3120, 22526);
                    String description = profile.metadata.description;
                    // Opens a group around the optional description, so the slot layout stays
                    // stable whether or not the text is present.
                    impl.startReplaceableGroup(-410734892);
                    // A profile without a description shows only its name, and no empty text
                    // element is emitted.
                    if (description != null) {
                        ptZ descriptionStyle = ((kSa) impl.consume(typographyLocal)).K;
                        czA.e(description, null, ((jpv) impl.consume(baG.C)).q(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 3,
                                null, descriptionStyle, impl, 0, 3120, 22522);
                    }
                    // aG.S closes the nested groups and the node opened for the text column. Calls
                    // to it must stay paired, in order, with the opening sequence above.
                    aG.S(impl, false, false, false, true);
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    ThemePreview.Preview(themeOptions, iAJ.OO(modifier, padding, 0.0F, 0.0F, 0.0F, 14), null, 0.0F, false, true, false, impl, 1769520, 28);
                    aG.S(impl, false, false, true, false);
                    impl.endReplaceableGroup();
                    pk buttonArrangement = arrangement.s(spacing);
                    impl.startReplaceableGroup(693286680);
                    cHu buttonPolicy = eks.C(buttonArrangement, rowAlignment, impl);
                    impl.startReplaceableGroup(-1323940314);
                    Density density3 = (Density) impl.consume(densityLocal);
                    LayoutDirection direction3 = (LayoutDirection) impl.consume(directionLocal);
                    ViewConfiguration viewConfig3 = (ViewConfiguration) impl.consume(viewConfigLocal);
                    fJg buttonContent = gFQ.m6(modifier);
                    if (!(impl.getApplier() instanceof T9)) {
                        pvy.Wk();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    impl.disableReusing();
                    l9A updater3 = aG.s(impl, buttonPolicy, setPolicy, impl, density3, setDensity, impl, direction3, setDirection, impl, viewConfig3, setViewConfig, impl);
                    ((ib9) buttonContent).f(updater3, impl, zero);
                    impl.startReplaceableGroup(2058660585);
                    impl.startReplaceableGroup(-678309503);
                    // Passes the screen state holder, the scheme pair and the caller's flags
                    // through to LayoutWorker, so the info section can use this screen's state.
                    ProfileDetailsComposables.ProfileInfo(profile, new LayoutWorker(stateHolder, schemePair, flags, 2), impl, 0);
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    // The true argument ends the node emitted for the button row. The surrounding
                    // false calls close the groups around it.
                    impl.endNode();
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    aG.S(impl, false, false, true, false);
                    impl.endReplaceableGroup();
                    return;
                }
        }
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                {
                    my constraintsScope = (my) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    ComposerImpl skipImpl;
                    // If the caller has not yet decided the scope's stability (bits 0xe are 0), it
                    // asks the composer and ORs in 4 for changed or 2 for unchanged. The body is
                    // skipped only when the masked result is 18 and skipping is allowed.
                    if ((((changed & 0xe) == 0 ? changed | (((ComposerImpl) composer).changed(constraintsScope) ? 4 : 2) : changed) & 0x5b) == 18
                            && (skipImpl = (ComposerImpl) composer).getSkipping()) {
                        skipImpl.skipToGroupEnd();
                    } else {
                        // Swipe anchors are measured in pixels from the constraint scope's width.
                        // For example, a width of 1080 gives anchors at 0, +1080 and -1080.
                        float maxWidth = cii.X(constraintsScope.C_2);
                        nXf directionLocal = nIZ.K;
                        ComposerImpl impl = (ComposerImpl) composer;
                        boolean isRtl = impl.consume(directionLocal) == LayoutDirection.Rtl;
                        d3E[] anchorPairs = new d3E[1];
                        Float zeroOffset = 0.0F;
                        oH8 defaultValue = oH8.Default;
                        anchorPairs[0] = new d3E(zeroOffset, defaultValue);
                        // The map starts with the default anchor at offset 0. A LinkedHashMap
                        // keeps the anchors in insertion order.
                        Map anchors = new LinkedHashMap<>(MapsKt.mapCapacity(1));
                        cqP.aD(anchors, anchorPairs);
                        Set directions = (Set) first;
                        gB1 startToEnd = gB1.StartToEnd;
                        if (directions.contains(startToEnd)) {
                            // An end anchor exists only when swiping from start to end is allowed.
                            // Without it, swipes in that direction have nothing to settle on.
                            anchors.put(maxWidth, oH8.DismissedToEnd);
                        }
                        Set directions1 = (Set) first;
                        gB1 endToStart = gB1.EndToStart;
                        if (directions1.contains(endToStart)) {
                            anchors.put(-maxWidth, oH8.DismissedToStart);
                        }
                        bm_ thresholds = (bm_) this.second;
                        impl.startReplaceableGroup(1157296644);
                        boolean thresholdsChanged = impl.changed(thresholds);
                        Object thresholdsLambda = impl.rememberedValue();
                        if (thresholdsChanged || thresholdsLambda == v4.C_4) {
                            thresholdsLambda = new ScreenContentLambda(thresholds, 3);
                            impl.updateRememberedValue(thresholdsLambda);
                        }
                        impl.endReplaceableGroup();
                        Function2 thresholdFn = (Function2) thresholdsLambda;
                        // Resistance is 10 when a direction is enabled and 20 when it is disabled,
                        // so overscroll toward a side that cannot be dismissed feels stiffer.
                        float factorAtMin = ((Set) first).contains(endToStart) ? 10.0F : 20.0F;
                        float factorAtMax = !((Set) first).contains(startToEnd) ? 20.0F : 10.0F;
                        bRI modifier = bRI.C;
                        // isDefault is true while the state still rests on the default anchor. It
                        // is passed to the swipe modifier along with the anchors.
                        boolean isDefault = ((fHH) this.third).r() == defaultValue;
                        cZk resistance = new cZk(maxWidth, factorAtMin, factorAtMax);
                        fHH dismissState = (fHH) this.third;
                        nGo defaults = nGo.C;
                        float velocityThreshold = nGo.C_3;
                        hrl orientation = bhg.C_2;
                        hrl horizontal = bhg.C_2;
                        kzp swipeModifier = gm2.C(modifier, horizontal, new n2R(anchors, dismissState, isDefault, null, isRtl, resistance, thresholdFn, velocityThreshold));
                        fJg background = (fJg) fourth;
                        int flags = changedFlags;
                        fHH state = (fHH) this.third;
                        fJg dismissContent = (fJg) this.fifth;
                        impl.startReplaceableGroup(733328855);
                        cHu boxPolicy = jh.D(v4.C, false, composer);
                        impl.startReplaceableGroup(-1323940314);
                        nXf densityLocal = nIZ.r;
                        Density density = (Density) impl.consume(densityLocal);
                        LayoutDirection direction = (LayoutDirection) impl.consume(directionLocal);
                        nXf viewConfigLocal = nIZ.u;
                        ViewConfiguration viewConfig = (ViewConfiguration) impl.consume(viewConfigLocal);
                        Objects.requireNonNull(fA5.C);
                        fI0 nodeFactory = a_v.C_2;
                        fJg boxContent = gFQ.m6(swipeModifier);
                        if (!(impl.getApplier() instanceof T9)) {
                            pvy.Wk();
                            throw null;
                        }
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        impl.disableReusing();
                        aFf setPolicy = a_v.e;
                        pvy.m6(composer, boxPolicy, setPolicy);
                        aFf setDensity = a_v.j;
                        pvy.m6(composer, density, setDensity);
                        aFf setDirection = a_v.D;
                        pvy.m6(composer, direction, setDirection);
                        aFf setViewConfig = a_v.r;
                        l9A updater = aG.b(composer, viewConfig, setViewConfig, impl, composer);
                        Integer zero = 0;
                        ((ib9) boxContent).f(updater, composer, zero);
                        impl.startReplaceableGroup(2058660585);
                        impl.startReplaceableGroup(-2137368960);
                        impl.startReplaceableGroup(981834387);
                        hh backgroundModifier = new hh(horizontal);
                        // Moves the caller's bits for the background lambda into the slot used by
                        // the nested row's content. rowFlags then realigns them again for that
                        // row.
                        int backgroundFlags = flags >> 3 & 0x1c00;
                        impl.startReplaceableGroup(693286680);
                        pI arrangement = pI.C;
                        Qr rowArrangement = pI.C_2;
                        ak rowAlignment = v4.C_2;
                        cHu rowPolicy = eks.C(rowArrangement, rowAlignment, composer);
                        impl.startReplaceableGroup(-1323940314);
                        Density density1 = (Density) impl.consume(densityLocal);
                        LayoutDirection direction1 = (LayoutDirection) impl.consume(directionLocal);
                        ViewConfiguration viewConfig1 = (ViewConfiguration) impl.consume(viewConfigLocal);
                        fJg rowContent = gFQ.m6(backgroundModifier);
                        int rowFlags = (backgroundFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
                        if (!(impl.getApplier() instanceof T9)) {
                            pvy.Wk();
                            throw null;
                        }
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        impl.disableReusing();
                        pvy.m6(composer, rowPolicy, setPolicy);
                        pvy.m6(composer, density1, setDensity);
                        pvy.m6(composer, direction1, setDirection);
                        pvy.m6(composer, viewConfig1, setViewConfig);
                        impl.enableReusing();
                        l9A updater1 = new l9A(composer);
                        Integer rowChanged = rowFlags >> 3 & 0x70;
                        ((ib9) rowContent).f(updater1, composer, rowChanged);
                        impl.startReplaceableGroup(2058660585);
                        impl.startReplaceableGroup(-678309503);
                        // The background row is skipped only when its content bits report no
                        // change and the composer allows skipping. Otherwise the background lambda
                        // is called with the row scope.
                        if ((rowFlags >> 9 & 0xe & 0xb) == 2 && impl.getSkipping()) {
                            impl.skipToGroupEnd();
                        } else {
                            background.f(jFr.C, composer, backgroundFlags >> 6 & 0x70 | 6);
                        }
                        aG.S(impl, false, false, true, false);
                        impl.endReplaceableGroup();
                        impl.startReplaceableGroup(1157296644);
                        boolean stateChanged = impl.changed(state);
                        Object offsetLambda = impl.rememberedValue();
                        // The offset lambda reads the dismiss state lazily. It is rebuilt only
                        // when that state object changes, so the content follows the drag without
                        // being recomposed on every frame.
                        if (stateChanged || offsetLambda == v4.C_4) {
                            offsetLambda = new OffsetLambda(state, 20);
                            impl.updateRememberedValue(offsetLambda);
                        }
                        impl.endReplaceableGroup();
                        bm_ offset = (bm_) offsetLambda;
                        oM4 contentModifier = new oM4(offset, horizontal);
                        int contentFlags = flags >> 6 & 0x1c00;
                        impl.startReplaceableGroup(693286680);
                        cHu rowPolicy2 = eks.C(rowArrangement, rowAlignment, composer);
                        impl.startReplaceableGroup(-1323940314);
                        Density density2 = (Density) impl.consume(densityLocal);
                        LayoutDirection direction2 = (LayoutDirection) impl.consume(directionLocal);
                        ViewConfiguration viewConfig2 = (ViewConfiguration) impl.consume(viewConfigLocal);
                        fJg rowContent2 = gFQ.m6(contentModifier);
                        int rowFlags2 = (contentFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
                        if (!(impl.getApplier() instanceof T9)) {
                            pvy.Wk();
                            throw null;
                        }
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        impl.disableReusing();
                        pvy.m6(composer, rowPolicy2, setPolicy);
                        pvy.m6(composer, density2, setDensity);
                        pvy.m6(composer, direction2, setDirection);
                        pvy.m6(composer, viewConfig2, setViewConfig);
                        impl.enableReusing();
                        l9A updater2 = new l9A(composer);
                        Integer rowChanged2 = rowFlags2 >> 3 & 0x70;
                        ((ib9) rowContent2).f(updater2, composer, rowChanged2);
                        impl.startReplaceableGroup(2058660585);
                        impl.startReplaceableGroup(-678309503);
                        if ((rowFlags2 >> 9 & 0xe & 0xb) == 2 && impl.getSkipping()) {
                            impl.skipToGroupEnd();
                        } else {
                            // The dismiss content is drawn in a second row after the background,
                            // so it is layered over the background and moved by the swipe offset.
                            dismissContent.f(jFr.C, composer, contentFlags >> 6 & 0x70 | 6);
                        }
                        aG.S(impl, false, false, true, false);
                        aG.S(impl, false, false, false, false);
                        impl.endNode();
                        impl.endReplaceableGroup();
                        impl.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // Variants 1 and 2 share renderContent, which switches on variant again to pick
                // the body.
                renderContent((cJT) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((cJT) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }

    public ProfileItemContent(PublicProfile publicProfile, androidx.navigation.NavController navController, ThemeOptions themeOptions, ScreenStateHolder screenStateHolder, ProfileSchemePair profileSchemePair, int flags) {
        super(3);
        variant = 2;
        first = publicProfile;
        second = navController;
        third = themeOptions;
        fourth = screenStateHolder;
        fifth = profileSchemePair;
        changedFlags = flags;
    }

    public ProfileItemContent(Set set, bm_ thresholds, int flags, fHH dismissState, fJg background, fJg dismissContent) {
        super(3);
        variant = 0;
        first = set;
        second = thresholds;
        changedFlags = flags;
        third = dismissState;
        fourth = background;
        fifth = dismissContent;
    }
}
