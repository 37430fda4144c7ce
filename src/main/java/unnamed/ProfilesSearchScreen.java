package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.recyclerview.widget.RecyclerView;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The search screen's composables in their plainest working form (ProfilesSearchComposablesKt holds
 * the full ones, which do not compile yet): the search bar over the list and the notice shown when
 * a query found nothing. Called as compiled Compose code calls them: composer, changed flags.
 */
public abstract class ProfilesSearchScreen {

    /**
     * The search bar: back, which leaves the screen, and the query field, which writes the view
     * model's query (a text, or a colour "#rrggbb"; each change starts the search over). An empty
     * query shows the placeholder and takes the focus when the screen opens. A signal of the
     * screen's ScrollTracker (a drag on the list) takes the focus away, closing the keyboard.
     * The bar's height is the view model's toolbar height; the list below is padded by it and the
     * status bar height, so its first row starts below the bar.
     */
    public static final void searchBar(ProfilesSearchViewModel model, androidx.navigation.NavController navigation, RecyclerView recyclerView,
                                       ScrollTracker tracker, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1855019033);
        String query = (String) SnapshotStateKt.collectAsState(model.queryFlow, null, composer, 8, 1).getValue();
        FocusManager focusManager = (FocusManager) composer.consume(CompositionLocals.LOCAL_FOCUS_MANAGER);
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new FocusRequester();
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        FocusRequester focusRequester = (FocusRequester) remembered;
        boolean empty = query == null || query.isEmpty();
        int topPadding = ((Number) model.statusBarHeight.getValue()).intValue() + ((Number) model.toolbarHeight.getValue()).intValue();
        EffectsKt.LaunchedEffect(Integer.valueOf(topPadding), (Function2) (scope, continuation) -> {
            recyclerView.setPadding(0, topPadding, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0);
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) (scope, continuation) -> {
            if (empty) {
                focusRequester.requestFocus();
            }
            return Unit.INSTANCE;
        }, composer, 0);
        EffectsKt.LaunchedEffect(tracker, (Function2) (scope, continuation) -> tracker.events.collect((FlowCollector) (signal, c) -> {
            focusManager.clearFocus(false);
            return Unit.INSTANCE;
        }, (Continuation) continuation), composer, 0);
        Modifier bar = OnGloballyPositionedModifierKt.onGloballyPositioned(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), (Function1) coordinates -> {
            model.toolbarHeight.setValue((int) LayoutCoordinatesKt.boundsInParent((LayoutCoordinates) coordinates).getHeight());
            return Unit.INSTANCE;
        });
        RowKt.Row(ComposeInline.padding(bar, 8.0f, 8.0f), Arrangement.INSTANCE.getStart(),
                Alignment.Companion.getCenterVertically(), (Function3) (scope, c, f) -> {
            Composer inner = (Composer) c;
            ComposableFunctions.iconButton((Function0) () -> {
                navigation.popBackStack();
                return Unit.INSTANCE;
            }, null, true, null, null, (Function2) (c2, f2) -> {
                ComposableUtils.Icon(ColorComposerKt.painterResource(R.drawable.ic_fluent_arrow_left_24_regular, (Composer) c2), null, null, 0L,
                        (Composer) c2, 0, 12);
                return Unit.INSTANCE;
            }, inner, 0, 2);
            Modifier field = FocusRequesterModifierKt.focusRequester(
                    ComposeInline.padding(((RowScope) scope).weight(Modifier.Companion, 1.0f, true), 8.0f, 0.0f), focusRequester);
            BasicTextFieldKt.BasicTextField(query == null ? "" : query, (Function1) text -> {
                model.input.setValue((String) text);
                return Unit.INSTANCE;
            }, field, true, false, ComposeInline.textStyle(16.0f, false), null, null, true, 0, 0, null, null, null, null,
                    (Function3) (innerField, c3, f3) -> {
                Composer decoration = (Composer) c3;
                BoxKt.Box(Modifier.Companion, Alignment.Companion.getCenterStart(), false, (Function3) (boxScope, c4, f4) -> {
                    if (empty) {
                        ColorMathKt.Text(StringResources_androidKt.stringResource(R.string.profiles_index_search_placeholder, (Composer) c4, 0),
                                Modifier.Companion, (Composer) c4, 0, 0);
                    }
                    ((Function2) innerField).invoke(c4, 0);
                    return Unit.INSTANCE;
                }, decoration, 0, 4);
                return Unit.INSTANCE;
            }, inner, 0, 0, 32448);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                searchBar(model, navigation, recyclerView, tracker, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The notice that a query found nothing: only for a non-empty query whose search is done
     * (no page request running or due, none failed) and gave no profile.
     */
    public static final void emptyStateIfNeeded(ProfilesSearchViewModel model, Composer composer, int changed) {
        composer = composer.startRestartGroup(1337859738);
        String query = (String) SnapshotStateKt.collectAsState(model.queryFlow, null, composer, 8, 1).getValue();
        List results = (List) SnapshotStateKt.collectAsState(model.resultsFlow, null, composer, 8, 1).getValue();
        boolean pageLoading = (Boolean) SnapshotStateKt.collectAsState(model.pageLoading, null, composer, 8, 1).getValue();
        boolean failed = (Boolean) SnapshotStateKt.collectAsState(model.failed, null, composer, 8, 1).getValue();
        if (query != null && !query.isEmpty() && results.isEmpty() && !pageLoading && !failed && !model.dirty) {
            ColumnKt.Column(ComposeBridge.paddingSides(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 64.0f, 0.0f, 0.0f),
                    ComposeBridge.spacedBy(24.0f), Alignment.Companion.getCenterHorizontally(), (Function3) (scope, c, f) -> {
                Composer inner = (Composer) c;
                ColorComposerKt.image(ColorComposerKt.painterResource(R.drawable.illust_not_found, inner), null,
                        ComposeInline.size(Modifier.Companion, 256.0f, 256.0f), null, null, 0.0f, null, inner, 0, 120);
                ColorMathKt.heading(StringResources_androidKt.stringResource(R.string.profiles_index_search_empty, inner, 0), Modifier.Companion,
                        inner, 0, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                emptyStateIfNeeded(model, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
