/*
 * Animates theme to radius, passing a marker chosen by which palette entry the current value
 * matches, along with background.
 */
package unnamed

internal suspend fun BrushSelectionContinuation(theme: AnimatedVector, palette: Palette, radius: Float, background: Marker?) {
    val currentValue = (theme.current() as FloatMath).value
    AnimationRunner.animateTo(theme, radius, when {
        // Checked in order, so the first match wins; no match passes null.
        FloatMath.matches(currentValue, palette.primary) -> ValueMarker(ValueOffset.ZERO)
        FloatMath.matches(currentValue, palette.secondary) -> PlainMarker()
        FloatMath.matches(currentValue, palette.tertiary) -> EmptyMarker3()
        else -> null
    }, background)
}
