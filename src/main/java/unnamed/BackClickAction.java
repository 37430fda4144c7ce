/*
 * A Kotlin Function0 used as a click handler: each invocation pops one entry off the
 * NavController's back stack and returns Unit.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

/** The back button of the search bar: leaves the screen. */
public final class BackClickAction implements Function0 {
    public final NavController navigation;
    public final int tag;

    public BackClickAction(NavController navigation, int tag) {
        this.navigation = navigation;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        this.navigation.popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
