/*
 * Adapts untyped composable arguments to MainTopBar.render; a composer that is not a Composer, or
 * a changed that is not a Number, fails at the cast.
 */
package unnamed

import androidx.compose.runtime.Composer
import dev.meldabex.dyntheme.ui.main.MainActivity

/** The main screen's top bar (MainTopBar.render); composer and changed as a composable gets them. */
fun renderMainTopBar(activity: MainActivity, composer: Any?, changed: Any?) {
    MainTopBar.render(activity, composer as Composer, (changed as Number).toInt())
}
