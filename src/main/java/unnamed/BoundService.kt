package unnamed

/**
 * The theme service as ThemeServiceConnection holds it while bound: the IThemeService of the
 * binder it got in onServiceConnected (the local stub in this process, else a proxy).
 */
typealias BoundService = IThemeService
