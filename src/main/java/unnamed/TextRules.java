/*
 * Has one shared stateless instance. apply removes the prefix once from the front, so "v1.2" with
 * "v" gives "1.2".
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * A text rule SizeSpec's kind 5 applies to a string: DEFAULT takes the given prefix off the text
 * (kotlin's removePrefix); text without the prefix stays as it is.
 */
public final class TextRules {
    public static final TextRules DEFAULT = new TextRules();

    private TextRules() {
    }

    public final String apply(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
