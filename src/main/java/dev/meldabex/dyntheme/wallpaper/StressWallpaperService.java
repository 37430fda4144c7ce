/*
 * Gives the system a new RandomColorWallpaperEngine for every engine it asks for, each with its
 * own random colour.
 */
package dev.meldabex.dyntheme.wallpaper;

import android.service.wallpaper.WallpaperService;

import unnamed.RandomColorWallpaperEngine;

/**
 * Stress-test live wallpaper: each engine shows one random solid colour and picks a new one on
 * every touch, so the wallpaper colours (and the theme derived from them) change on demand.
 */
public final class StressWallpaperService extends WallpaperService {
    @Override
    public WallpaperService.Engine onCreateEngine() {
        return new RandomColorWallpaperEngine(this);
    }
}
