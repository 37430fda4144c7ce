/*
 * Hosts the Compose screen set in onCreate and launches a collector tied to this activity. When
 * onFlagChanged receives true, it opens MainActivity and closes itself. A false value leaves the
 * screen in place. The view model is created lazily through the factory and owner lambdas given in
 * the constructor.
 */
package dev.meldabex.app.ui.drm;

import android.content.Intent;
import android.os.Bundle;

import dev.meldabex.dyntheme.ui.main.MainActivity;

import java.util.Objects;

import unnamed.SettingsStore;
import unnamed.DbUtil;
import unnamed.ColorMathKt;
import unnamed.AppTypography;
import unnamed.ScreenContentLambda;
import unnamed.GeneratedActivityBase;
import unnamed.ActivityLambda;
import unnamed.LazyViewModel;
import unnamed.ClassReferences;
import unnamed.LicenseInvalidCollector;
import unnamed.AndroidVersionFlags;

public final class LicenseInvalidActivity extends GeneratedActivityBase {
    public SettingsStore licenseChecker;
    public final LazyViewModel viewModel;

    public LicenseInvalidActivity() {
        super(0);
        ActivityLambda factoryProducer = new ActivityLambda(this, 0);
        // LazyViewModel only holds the producers here. The view model itself is not built in the
        // constructor.
        viewModel = new LazyViewModel(ClassReferences.kotlinClass(LicenseInvalidViewModel.class), new ActivityLambda(this, 1), factoryProducer);
    }

    @Override
    public final void onFlagChanged(boolean valid) {
        if (valid) {
            Objects.requireNonNull(licenseChecker);
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes this screen, so pressing back from MainActivity does not return
            // here.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidVersionFlags versionFlags = AndroidVersionFlags.INSTANCE;
        // setDecorFitsSystemWindows exists only from Android 11, so the call is guarded by the
        // version flag.
        if (AndroidVersionFlags.isAndroidElevenOrLater) {
            getWindow().setDecorFitsSystemWindows(true);
        }
        AppTypography.setComposeContent(this, ColorMathKt.composableLambda(-623448721, true, new ScreenContentLambda(this, 12)));
        DbUtil.launchForActivity(this, new LicenseInvalidCollector(this, null));
    }
}
