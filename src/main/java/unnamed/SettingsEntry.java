package unnamed;

/**
 * Settings item contract: label, icon, renderer and a clear action.
 */
public interface SettingsEntry extends Span2 {
    void clear();

    Renderer provideRenderer();

    String getLabel();

    RetryPolicy getIcon();
}
