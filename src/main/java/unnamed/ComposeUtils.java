package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ComposeUtils {
    public static final Marker defaultSpec = Marker.DEFAULT;
    public static boolean debugEnabled = false;

    public static final Modifier combineModifiers(Modifier modifier, EventChannel onClick, Modifier clickable) {
        ChannelHolder adapter = new ChannelHolder(onClick);
        return modifier.then(adapter).then(clickable).then(adapter.modifier);
    }
}
