/*
 * Action of the storage-permission prompt. Mode 0 first launches the READ_EXTERNAL_STORAGE request
 * through the fragment's storagePermissionLauncher. Every mode then sets the view model's loading
 * flag to false, so any mode other than 0 only lowers the flag.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerFragment;

import kotlin.jvm.functions.Function0;

/**
 * The quantizer's storage-permission prompt (ColorComposerKt.quantizerScreen), by mode: 0 asks for
 * the permission, 1 dismisses the prompt; both lower the view model's loading flag, which shows it.
 */
public final class QuantizerAction extends TaggedValue implements Function0 {
    public final QuantizerFragment fragment;
    public final int mode;

    public QuantizerAction(QuantizerFragment fragment, int mode) {
        super(0);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        if (this.mode == 0) {
            // The request goes to the launcher before the prompt is hidden, as the ADB pairing
            // prompt does.
            CoroutineUtils.requestPermission(this.fragment, "android.permission.READ_EXTERNAL_STORAGE", this.fragment.storagePermissionLauncher);
        }
        // The answer to the request arrives later through the launcher, not in this call.
        this.fragment.getViewModel().loading.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
