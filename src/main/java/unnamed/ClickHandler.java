/*
 * One listener class serves several screens: the int kind chosen at construction selects which
 * action onClick runs on the target object, and invoke installs click and long-click semantics
 * actions. The target is cast to the type that kind expects, so a mismatched pair fails with
 * ClassCastException only when clicked. Kinds 1 and 5 do the same thing, and any kind other than 0
 * through 6 falls to the profiles case.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dev.meldabex.dyntheme.ui.colors.palette.PaletteActivity;
import dev.meldabex.dyntheme.ui.main.MainActivity;
import dev.meldabex.dyntheme.ui.overview.OverviewFragment;
import dev.meldabex.dyntheme.ui.profiles.ProfilesFragment;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.util.HashSet;
import java.util.Objects;

public final class ClickHandler implements View.OnClickListener, kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Leaves extra null; only invoke reads extra, inside its long-click action.
     */
    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = null;
    }

    public ClickHandler(Object obj, Object extra, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = extra;
    }

    /**
     * Kind 4 (ComposeLambda4's clickable): the semantics actions, a click that calls target and a
     * long click that calls extra, each with the zero offset.
     */
    @Override
    public final Object invoke(Object receiver) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
        // Each action lambda returns true to report that the action was handled.
        androidx.compose.ui.semantics.SemanticsPropertiesKt.onClick(semantics, null, () -> {
            ((EventChannel) this.target).invoke(ValueOffset.box(ValueOffset.ZERO));
            return Boolean.TRUE;
        });
        androidx.compose.ui.semantics.SemanticsPropertiesKt.onLongClick(semantics, null, () -> {
            ((EventChannel) this.extra).invoke(ValueOffset.box(ValueOffset.ZERO));
            return Boolean.TRUE;
        });
        return kotlin.Unit.INSTANCE;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Clears the field's text in place and then refreshes the host; with no field
                // attached the click does nothing.
                VisibilityHost visibilityHost = (VisibilityHost) obj;
                EditText editText = visibilityHost.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    visibilityHost.refresh();
                    return;
                }
                return;
            case 1:
                ((UpdatableState) obj).update();
                return;
            case 2:
                PasswordToggle passwordToggle = (PasswordToggle) obj;
                TextView textView = passwordToggle.field;
                if (textView != null) {
                    // The selection end is captured before the swap and put back afterward so the
                    // cursor stays where it was; -1, meaning no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.field;
                    boolean z = false;
                    if (textView2 != null) {
                        if (textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            z = true;
                        }
                    }
                    // A field that is currently masked is unmasked by removing its transformation;
                    // otherwise the shared password mask is applied.
                    if (z) {
                        passwordToggle.field.setTransformationMethod(null);
                    } else {
                        passwordToggle.field.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.field.setSelection(selectionEnd);
                    }
                    passwordToggle.refresh();
                    return;
                }
                return;
            case 3:
                androidx.navigation.NavController navController = (androidx.navigation.NavController) obj;
                NavDestination destination = navController.getGraph();
                HashSet hashSet = new HashSet();
                // Follows start destinations down through nested graphs, for example from the root
                // graph to an inner graph to its start screen, so the id recorded is a leaf
                // destination and not a graph.
                while (destination instanceof NavGraph) {
                    NavGraph navGraphNode = (NavGraph) destination;
                    destination = navGraphNode.findNode(navGraphNode.getStartDestinationId(), true);
                }
                hashSet.add(Integer.valueOf(destination.getId()));
                navController.getCurrentDestination();
                // false: the default fallback of the app bar configuration, which handles nothing.
                if (!navController.navigateUp() && !false) {
                    return;
                }
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) obj;
                // Opens the settings screen through a deep-link URI rather than a destination id,
                // then clears insetsHelper.
                mainActivity.getNavController().navigate(Uri.parse("android-app://dev.meldabex.dyntheme/settings_root"));
                mainActivity.insetsHelper = null;
                return;
            case 5:
                ((UpdatableState) obj).update();
                return;
            case 6:
                OverviewFragment overviewFragment = (OverviewFragment) obj;
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // the palette screen opens only from a live fragment.
                overviewFragment.startActivity(new Intent(overviewFragment.requireContext(), PaletteActivity.class));
                return;
            default:
                // Starts ApplyProfileCoroutine in the view model's coroutine scope; requireNonNull
                // stops with NullPointerException before launching if no view model is returned.
                ProfilesFragment profilesFragment = (ProfilesFragment) obj;
                ProfilesViewModel viewModel = profilesFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                Closeables.launch(CollectionArrays.viewModelScope(viewModel), null, 0, new ApplyProfileCoroutine(viewModel, null), 3);
                return;
        }
    }
}
