/*
 * Pairs a StaticLayoutBuilder with a TextSource in two final fields that the constructor sets once
 * and nothing changes afterwards.
 */
package unnamed;

/** A text layout's paint (through its layout builder) and the text it lays out. */
public final class Holder10 {
    public final StaticLayoutBuilder layout;
    public final TextSource source;

    public Holder10(StaticLayoutBuilder layout, TextSource source) {
        this.layout = layout;
        this.source = source;
    }
}
