/*
 * Static helpers that build and start intents on behalf of the screens.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Intents the screens start for an action of the user.
 */
public final class ActionIntents {
    private ActionIntents() {
    }

    /** Offers the text (a profile's link) to the apps that share plain text, through the chooser. */
    public static void shareFile(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in a chooser makes the system ask for the target app each time. The
        // null title leaves the chooser's default heading.
        context.startActivity(Intent.createChooser(send, null));
    }
}
