/*
 * Composes the search bar: it reads the query, the selected value as a colour and the suggestions
 * flag, then lays out the text field and, only while suggestions show, the colour picker. A layout
 * callback writes the measured height plus offsetPx into the view model's toolbarHeight. A picked
 * colour goes back into the view model's input as a hex query, and that input drives the search.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.navigation.NavController;

import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content of the search container's surface (composable: composer, changed): the search
 * field over the colour section. The query is a text, or a colour "#rrggbb": a colour query shows
 * its swatch and locks the field (the clear button empties it). While suggestions show (no query
 * yet) the colour section offers a colour to search by; picking one makes it the query. The bar's
 * height (the surface plus the container's padding, offsetPx) is the view model's toolbar height,
 * by which the list below is padded.
 */
public final class SearchContent implements Function2 {
    public final ProfilesSearchViewModel model;
    public final int changed;
    public final NavController navigation;
    public final EventChannel onClose;
    public final int offsetPx;
    public final State selectedColor;
    public final State query;
    public final FocusManager focusManager;

    public SearchContent(ProfilesSearchViewModel model, int changed, NavController navigation, EventChannel onClose, int offsetPx,
                         State selectedColor, State query, FocusManager focusManager) {
        this.model = model;
        this.changed = changed;
        this.navigation = navigation;
        this.onClose = onClose;
        this.offsetPx = offsetPx;
        this.selectedColor = selectedColor;
        this.query = query;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object c, Object f) {
        Composer composer = (Composer) c;
        // The usual Compose skip check on the changed flags: when nothing changed and the composer
        // may skip, the earlier content stays.
        if ((((Number) f).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        String text = (String) this.query.getValue();
        // The colour comes from selectedColor, not from text. A value that is not a '#' colour
        // gives null and leaves the field unlocked.
        Integer color = ScreenStateHolderKt.parseOrNull((String) this.selectedColor.getValue());
        boolean suggestions = (Boolean) this.model.showSuggestions.getValue();
        // With no colour query the picker starts from the theme's primary colour; with one, it
        // starts from that colour.
        int pickerColor = color != null ? color : ComposeInline.toArgb(((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).getPrimary());
        Modifier measured = OnGloballyPositionedModifierKt.onGloballyPositioned(Modifier.Companion, (Function1) coordinates -> {
            // The float height is cut to whole pixels before offsetPx is added: 151.7 with
            // offsetPx 16 gives 167.
            int height = (int) LayoutCoordinatesKt.boundsInParent((LayoutCoordinates) coordinates).getHeight();
            this.model.toolbarHeight.setValue(height + this.offsetPx);
            return kotlin.Unit.INSTANCE;
        });
        ColumnKt.Column(measured, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (scope, c2, f2) -> {
            Composer inner = (Composer) c2;
            ProfilesSearchComposablesKt.showSearchTextField(this.model, this.navigation, text, color, color != null,
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), this.onClose, inner, 0);
            if (suggestions) {
                ProfilesSearchComposablesKt.showColorSection(pickerColor, (EventChannel) argb -> {
                    // Masking to the low 24 bits drops alpha, so the query is always six hex
                    // digits. 0xFF3366CC becomes "#3366cc", which parseOrNull reads back as
                    // opaque.
                    this.model.input.setValue(String.format("#%06x", ((Number) argb).intValue() & 0xFFFFFF));
                    return kotlin.Unit.INSTANCE;
                }, inner, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
