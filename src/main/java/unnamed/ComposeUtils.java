package unnamed;

public abstract class ComposeUtils {
    public static final Marker defaultSpec = Marker.DEFAULT;
    public static boolean debugEnabled = false;

    public static final ModifierChain combineModifiers(ModifierChain modifier, EventChannel onClick, ModifierChain clickable) {
        ChannelHolder adapter = new ChannelHolder(onClick);
        return modifier.then(adapter).then(clickable).then(adapter.modifier);
    }
}
