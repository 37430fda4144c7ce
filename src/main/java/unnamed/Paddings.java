package unnamed;

public final class Paddings {
    public static final Paddings instance = new Paddings();
    public static final ComposeStateF padding;

    static {
        float top = DropDownMenuDefaults.DropdownMinHeight;
        float start = DropDownMenuDefaults.DropdownPadding;
        float zero = 0;
        // The start value goes in the first and third places; the second and fourth are zero.
        padding = new ComposeStateF(
                start,
                zero,
                start,
                zero
        );
    }
}
