package dev.meldabex.dyntheme;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.android.vending.licensing.LicensingServiceStandIn;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dev.meldabex.dyntheme.core.NativeLib;

import okhttp3.OkHttpClient;

import org.robolectric.Shadows;

import unnamed.DependencyContainer;
import unnamed.LazyProvider;
import unnamed.Provider3;

/**
 * The application the job tests run in: the app's own dependency graph (DependencyContainer, built as
 * ApplicationBase builds it) with one part replaced, the HTTP client, whose DNS-over-HTTPS host is a
 * hidden string (README; AppStartTest shows the real start stopping there). Play's licensing service
 * is its stand-in, which refuses: the licence check runs first and the install stays unlicensed.
 */
public class TestApp extends Application implements Provider3 {
    public DependencyContainer graph;

    @Override
    public void onCreate() {
        super.onCreate();
        NativeLib lib = NativeLib.INSTANCE;
        Shadows.shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(LicensingServiceStandIn.BINDING_INTENT,
                new ComponentName("com.android.vending", LicensingServiceStandIn.class.getName()),
                new LicensingServiceStandIn().onBind(null));
        // WorkManager is one per process; Robolectric keeps it between the tests of a run.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(this, new Configuration.Builder().build());
        }
        // The device's SystemUI, whose resources DynThemeSupport reads (its flag_monet); the framework's
        // resources stand for them.
        PackageInfo systemUi = new PackageInfo();
        systemUi.packageName = "com.android.systemui";
        systemUi.applicationInfo = new ApplicationInfo();
        systemUi.applicationInfo.packageName = "com.android.systemui";
        systemUi.applicationInfo.sourceDir = "/usr/share/android-framework-res/framework-res.apk";
        systemUi.applicationInfo.publicSourceDir = systemUi.applicationInfo.sourceDir;
        Shadows.shadowOf(getPackageManager()).installPackage(systemUi);
        graph = new DependencyContainer(new ApplicationContextModule(this));
        graph.httpClient = LazyProvider.of(OkHttpClient::new);
        // As ApplicationBase.onCreate: the licence checker first, then the service connection.
        graph.licenseChecker.get();
        graph.themeServiceConnection.get();
    }

    @Override
    public Object get() {
        return graph;
    }
}
