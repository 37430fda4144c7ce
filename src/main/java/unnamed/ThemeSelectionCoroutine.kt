/*
 * Follows one pointer through a gesture, reading the Main pass and then the Final pass each round.
 * The loop ends once every change is released, or a change is consumed or out of bounds. While the
 * tracked pointer stays down, result takes its latest change each round. When that pointer lifts,
 * the first still-pressed change replaces it in both old and result. With none pressed, the loop
 * ends.
 */
package unnamed

suspend fun TouchEventScope.ThemeSelectionCoroutine(old: ValueRef<TouchChange>, result: ValueRef<TouchChange?>) {
    var changed = false
    // Setting the flag does not leave the round early, so the later checks and the update to
    // result still run before the while test.
    fun markChanged() {
        changed = true
    }

    while (!changed) {
        val event = awaitEvent(TouchPass.Main)
        if (event.changes.all { isReleased(it) }) {
            markChanged()
        }

        if (event.changes.any { theme ->
                if (theme.isConsumed) {
                    return@any true
                }

                if (isOutOfBounds(theme, boundsSize, touchPadding)) {
                    return@any true
                }

                false
            }) {
            markChanged()
        }

        // The final pass shows whether a later handler consumed the change
        val newThemes = awaitEvent(TouchPass.Final)
        if (newThemes.changes.any { theme ->
                if (theme.isConsumed) {
                    return@any true
                }

                false
            }) {
            markChanged()
        }

        // This checks the Main-pass event, not the Final one. If the tracked id is missing from
        // it, result becomes null.
        if (!isPointerUp(event, old.element.id)) {
            result.element = event.changes.firstOrNull { it.id == old.element.id }
        } else {
            val wallpaper = event.changes.firstOrNull { it.pressed }
            if (wallpaper != null) {
                old.element = wallpaper
                result.element = wallpaper
            } else {
                markChanged()
            }
        }
    }
}
