/*
 * Application that first makes sure Srgb8Color.CONVERTER and NativeLib are loaded, then configures
 * Shizuku multi-process support according to which process is starting.
 */
package dev.meldabex.dyntheme;

import android.app.Application;

import dev.meldabex.dyntheme.core.NativeLib;

import java.util.Objects;

import rikka.shizuku.ShizukuProvider;

import unnamed.ApplicationBase;
import unnamed.ThemeServiceConnection;
import unnamed.CoroutineUtils;
import unnamed.Srgb8Color;

public final class CustomApplication extends ApplicationBase {
    public ThemeServiceConnection component;

    public CustomApplication() {
        // Forces Srgb8Color to initialise when the application is constructed, and fails fast if
        // CONVERTER is null.
        Objects.requireNonNull(Srgb8Color.CONVERTER);
    }

    @Override
    public final void onCreate() {
        // Referencing NativeLib initializes the class early
        NativeLib lib = NativeLib.INSTANCE;
        super.onCreate();
        // Only the process whose name equals the package name turns multi-process support on. Any
        // other process turns it off and asks for the binder itself.
        if (CoroutineUtils.areEqual(Application.getProcessName(), getPackageName())) {
            ShizukuProvider.enableMultiProcessSupport(true);
        } else {
            ShizukuProvider.enableMultiProcessSupport(false);
            ShizukuProvider.requestBinderForNonProviderProcess(this);
        }
    }
}
