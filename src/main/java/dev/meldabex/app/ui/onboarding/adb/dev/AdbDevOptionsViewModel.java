/*
 * View model that only passes the injected adbRepository on to the fragment.
 */
package dev.meldabex.app.ui.onboarding.adb.dev;

import androidx.lifecycle.ViewModel;
import unnamed.SharedPrefsFactory;

public final class AdbDevOptionsViewModel extends ViewModel {
    public final SharedPrefsFactory adbRepository;

    public AdbDevOptionsViewModel(SharedPrefsFactory adbRepository) {
        this.adbRepository = adbRepository;
    }
}
