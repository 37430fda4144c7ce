/*
 * The fragment is stored as a plain Fragment and cast per kind, so kind 9 must be built with a
 * QuantizerFragment. Only kind 9 is handled. Every other kind throws IllegalArgumentException when
 * a result arrives, not when the callback is made.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerFragment;
import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerViewModel;

/**
 * Activity-result callbacks of the fragments, chosen by kind. Kind 9: the quantizer's storage
 * permission answer (a Boolean): once granted, the wallpaper is loaded again, now that its file can
 * be read; a refusal raises the view model's loading flag, as a due rationale does.
 */
public final class FragmentSwitchCallback implements ActivityResultCallback {
    public final Fragment fragment;
    public final int kind;

    public FragmentSwitchCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 9: {
                QuantizerViewModel viewModel = ((QuantizerFragment) this.fragment).getViewModel();
                // The result is unboxed, so a null result throws NullPointerException.
                if ((Boolean) result) {
                    // Cleared before the launch so the flag is already down when quantizing
                    // restarts. Each grant launches a new QuantizeColorsCoroutine in the view
                    // model's scope.
                    viewModel.loading.setValue(Boolean.FALSE);
                    RangeMath.launch(CollectionArrays.viewModelScope(viewModel), null, 0, new QuantizeColorsCoroutine(viewModel, null), 3);
                } else {
                    viewModel.loading.setValue(Boolean.TRUE);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown callback kind " + this.kind);
        }
    }
}
