/*
 * Shows the onboarding colour screen as Compose content inside one ComposeView, and opens a colour
 * picker for the light or dark slot of the shared onboarding view model. onCreateView creates the
 * view binding, onViewCreated uses it to install the Compose content, and onDestroyView clears it,
 * so the binding is only valid between those callbacks. A ColorPickCallback is attached to the
 * host activity when the view is created and again each time the picker opens. The callback
 * carries the light slot's colours as a SparseIntArray. Both view models are created lazily the
 * first time their delegates are read.
 */
package dev.meldabex.dyntheme.ui.onboarding.color;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.ComposeView;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;

import java.util.Objects;

import androidx.compose.ui.Modifier;
import unnamed.ClampUtils;
import unnamed.ClassReferences;
import unnamed.CollectLambda;
import unnamed.ColorBinding;
import unnamed.ColorComposerKt;
import unnamed.ColorPickCallback;
import unnamed.ColorPicker;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import unnamed.ColorMathKt;
import unnamed.AppTypography;
import unnamed.DbUtil;
import unnamed.FragmentInjectBase;
import unnamed.HostActivity;
import androidx.fragment.app.Fragment;
import unnamed.LazyViewModel;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.OnColorChange;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ScreenContentLambda;
import unnamed.SwitchLambda;
import unnamed.ViewModelStoreOwnerProvider;
import unnamed.WallpaperState;

public class ColorFragment extends FragmentInjectBase {
    public ColorPicker colorPicker;
    /**
     * Set by showColorPicker to the dialog it last built, so a second call replaces the earlier
     * reference.
     */
    public ColorPickerDialog colorPickerDialog;

    public final LazyViewModel colorViewModel$delegate;
    /**
     * The untyped delegate creates the model on its first getValue call and returns the same
     * instance afterwards, so the cast is needed on every read.
     */
    public final ColorViewModel getColorViewModel() {
        return (ColorViewModel) this.colorViewModel$delegate.getValue();
    }

    public final LazyViewModel sharedViewModel$delegate;
    public final OnboardingSharedViewModel getSharedViewModel() {
        return (OnboardingSharedViewModel) this.sharedViewModel$delegate.getValue();
    }

    public ColorBinding binding;

    public ColorFragment() {
        super(2);
        SwitchLambda ownerProducer = new SwitchLambda(this, 22);
        // The colour model is scoped through a store owner built from ownerProducer and gets no
        // explicit factory (null). The shared model below gets both a store producer and a factory
        // producer.
        this.colorViewModel$delegate = (LazyViewModel) DbUtil.createViewModelLazy(this,
                ClassReferences.kotlinClass(ColorViewModel.class), new ViewModelStoreOwnerProvider(ownerProducer, 13), null);
        this.sharedViewModel$delegate = (LazyViewModel) DbUtil.createViewModelLazy(this,
                ClassReferences.kotlinClass(OnboardingSharedViewModel.class), new SwitchLambda(this, 20),
                new SwitchLambda(this, 21));
    }

    @Override
    public final void onDestroyView() {
        // Drop the view references once the view hierarchy is gone
        super.onDestroyView();
        this.colorPickerDialog = null;
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A picker is looked up under the same tag that showColorPicker uses and dismissed, so a
        // dialog left from an earlier view does not stay open once the view is recreated.
        Fragment existingDialog = this.requireActivity().getSupportFragmentManager().findFragmentByTag("color-picker-dialog");
        if (existingDialog != null) {
            ((ColorPickerDialog) existingDialog).dismiss();
        }

        // binding is non-null here because onCreateView has just set it; the screen content is
        // wrapped as a tracked composable lambda before being installed.
        AppTypography.setupComposeView((ComposeView) this.binding.composeView,
                ColorMathKt.composableLambda(-232499882, true, new ScreenContentLambda(this, 20)));
        CollectLambda collectBlock = new CollectLambda(this, null);
        // The collect block is tied to the view's lifecycle owner, so it stops with the view
        // rather than with the fragment.
        DbUtil.launchWithLifecycle(this.getViewLifecycleOwner(), collectBlock);
        // The callback is reattached only when the shared model is initialized and its light slot
        // holds a state; otherwise no callback is attached here.
        if (this.getSharedViewModel().initialized) {
            WallpaperState state = (WallpaperState) this.getSharedViewModel().lightSlot.getValue();
            if (state == null) {
                return;
            }

            SparseIntArray colors = DbUtil.toSparseIntArray(state.colors);
            ((HostActivity) this.getActivity()).attachCallback(new ColorPickCallback(this, colors));
        }

    }

    /**
     * Uses darkSlot when dark is true and lightSlot otherwise; that choice also picks the dialog
     * id and the starting colour. For example, dark=false reads lightSlot, sets the light id and
     * starts from that slot's colour.
     */
    public final void showColorPicker(boolean dark) {
        OnboardingSharedViewModel model = this.getSharedViewModel();
        MutableStateFlow slot;
        if (dark) {
            slot = model.darkSlot;
        } else {
            slot = model.lightSlot;
        }

        ColorPickerDialog.Builder options = ColorPickerDialog.newBuilder();
        options.setCustomButtonText(R.string.color_picker_dialog_custom);
        options.setPresetsButtonText(R.string.color_picker_dialog_presets);
        options.setSelectedButtonText(R.string.color_picker_dialog_select);
        int dialogId;
        if (dark) {
            // The picker library reports the selected colour together with the dialog id, so
            // separate ids let a dark pick be told apart from a light one.
            dialogId = 12587078;
        } else {
            dialogId = 12587077;
        }

        options.setDialogId(dialogId);
        options.setDialogTitle(R.string.colors_dialog_picker_title);
        WallpaperState current = (WallpaperState) slot.getValue();
        int color;
        // An empty slot falls back to a fixed starting colour, so the dialog always opens with
        // some colour selected.
        if (current != null) {
            color = current.color;
        } else {
            color = -14979341;
        }

        options.setColor(color);
        options.setShowAlphaSlider(false);
        // With presets and the alpha slider turned off, only an opaque colour can be picked.
        options.setAllowPresets(false);
        options.setDialogType(0);
        ColorPickerDialog dialog = options.create();
        this.colorPickerDialog = dialog;
        // The picked colour comes back through the host, also while no wallpaper colour fills the light slot yet.
        ((HostActivity) this.requireActivity()).attachCallback(new ColorPickCallback(this, DbUtil.toSparseIntArray(model.lightSlot.getValue() != null ? ((WallpaperState) model.lightSlot.getValue()).colors : java.util.Collections.emptyMap())));
        // Shown under the tag that onViewCreated searches for when it dismisses leftover pickers.
        dialog.show(this.requireActivity().getSupportFragmentManager(), "color-picker-dialog");
    }

    /**
     * Draws ColorScreen from the colour view model, its colorStyle navigator and the shared model,
     * with OnColorChange as the change handler. The modifier adds fixed padding and navigation bar
     * insets.
     */
    public void Content(Composer composer, int changed) {
        // Restartable group so the screen can recompose on its own
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1389405971);
        ColorComposerKt.ColorScreen(this.getColorViewModel(), this.getColorViewModel().colorStyle, this.getSharedViewModel(), false,
            new OnColorChange(this, 12), WindowInsetsPadding_androidKt.navigationBarsPadding(ClampUtils.withPadding(Modifier.Companion, 0.0F, 64, 0.0F, 0.0F, 13)), false, composerImpl, 1773128, 0);

        // endRestartGroup returns null when nothing read during composition can trigger a redraw;
        // otherwise the lambda lets Compose rerun Content alone.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { Content((Composer) c, changed | 1); return kotlin.Unit.INSTANCE; });
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching, because the fragment manager attaches the returned view; the
        // root must itself be a ComposeView, so it serves as both the binding's root and its
        // compose view.
        View view = inflater.inflate(R.layout.content_onboarding_color, container, false);
        Objects.requireNonNull(view, "rootView");
        ComposeView composeView = (ComposeView) view;
        this.binding = new ColorBinding(composeView, composeView);
        return composeView;
    }

}
