/*
 * Shows the quantizer screen full-screen: creation applies the app theme only when no live
 * wallpaper is set, inflates a layout whose root is a fragment container, and hides the status and
 * navigation bars.
 */
package dev.meldabex.dyntheme.ui.colors.quantizer;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.fragment.app.FragmentContainerView;

import dev.meldabex.dyntheme.R;

import java.util.Objects;

import unnamed.GeneratedActivityBase;

/**
 * Full-screen activity hosting the quantizer fragment.
 */
public final class QuantizerActivity extends GeneratedActivityBase {
    public WallpaperManager wallpaperManager;

    public QuantizerActivity() {
        super(2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getWallpaperInfo returns null for a static wallpaper; the theme is set before
        // setContentView so the inflated views pick it up.
        if (wallpaperManager.getWallpaperInfo() == null) {
            setTheme(R.style.Theme_App);
        }
        View rootView = getLayoutInflater().inflate(R.layout.activity_quantizer, null, false);
        Objects.requireNonNull(rootView, "rootView");
        setContentView((FragmentContainerView) rootView);
        WindowInsetsController wic = getWindow().getInsetsController();
        if (wic != null) {
            wic.hide(WindowInsets.Type.systemBars());
            wic.setSystemBarsBehavior(1);
        }
    }
}
