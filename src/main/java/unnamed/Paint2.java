/*
 * Groups a span style, paragraph settings and an optional platform style into one text style
 * value; all fields are final and set only in the constructor.
 */
package unnamed;

/**
 * A text style split the way the styled text reads it (Compose's TextStyle): the character part,
 * the paragraph part and the optional platform part.
 */
public final class Paint2 {
    public final TextSpanStyle spanStyle;
    public final ParagraphSettings paragraph;
    public final PlatformStyleHolder platformStyle;

    public Paint2(TextSpanStyle spanStyle, ParagraphSettings paragraph, PlatformStyleHolder platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraph = paragraph;
        this.platformStyle = platformStyle;
    }
}
