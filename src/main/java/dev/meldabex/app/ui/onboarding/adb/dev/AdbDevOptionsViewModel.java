package dev.meldabex.app.ui.onboarding.adb.dev;

import unnamed.SharedPrefsFactory;
import unnamed.ViewModelBase;

/**
 * View model that only exposes the ADB repository to its fragment.
 */
public final class AdbDevOptionsViewModel extends ViewModelBase {
    public final SharedPrefsFactory adbRepository;

    public AdbDevOptionsViewModel(SharedPrefsFactory adbRepository) {
        this.adbRepository = adbRepository;
    }
}
