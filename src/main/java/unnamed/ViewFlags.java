package unnamed;

/**
 * Mutable holder for a position plus visible, selected and focused flags.
 */
public final class ViewFlags {
    public int position;
    public boolean isVisible;
    public boolean isSelected;
    public boolean isFocused;
}
