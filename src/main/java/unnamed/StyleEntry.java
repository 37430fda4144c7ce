/*
 * Pairs a palette style with the theme options it yields; StylesScreen reads the options for the
 * four preview swatches of each row.
 */
package unnamed;

/**
 * One palette style offered on the styles screen (StylesViewModel.styleEntries), with the theme
 * it gives the current profile: the preview shown for the style.
 */
public final class StyleEntry {
    public final PaletteStyle style;
    public final ThemeOptions options;

    public StyleEntry(PaletteStyle style, ThemeOptions options) {
        this.style = style;
        this.options = options;
    }
}
