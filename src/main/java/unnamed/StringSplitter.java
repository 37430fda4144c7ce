/*
 * Thin static wrappers over Kotlin text functions and UTF-8 byte conversions. Each method forwards
 * its arguments and holds no state. decode and fromUtf8Bytes do the same thing, as do toBytes and
 * toUtf8Bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin text extensions (kotlin.text.StringsKt) and UTF-8 conversions under the names the callers
 * use.
 */
public abstract class StringSplitter {
    public static final boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** {@code bytes.decodeToString()}: the bytes read as UTF-8. */
    public static final String decode(byte[] bytes) {
        // Malformed UTF-8 does not throw: decodeToString with its defaults puts the replacement
        // character in its place.
        return StringsKt.decodeToString(bytes);
    }

    public static final String fromUtf8Bytes(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    public static final byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static final byte[] toUtf8Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static final boolean isBlank(CharSequence text) {
        // True for an empty text and for one made only of whitespace.
        return StringsKt.isBlank(text);
    }

    public static final String repeat(CharSequence text, int n) {
        // An n of 0 gives an empty string; a negative n makes Kotlin throw
        // IllegalArgumentException.
        return StringsKt.repeat(text, n);
    }

    /** {@code a.equals(b, ignoreCase = true)}. */
    public static final boolean sameText(String a, String b) {
        // Two nulls count as equal; a null and a non-null do not.
        return StringsKt.equals(a, b, true);
    }

    /**
     * {@code text.split(*delimiters)}, case-sensitive; mask bits 2 and 4 mean the defaults of
     * ignoreCase (false) and limit (0).
     */
    public static final List split(CharSequence text, char[] delimiters, int limit, int mask) {
        // Only mask bit 4 is read. With it set the limit becomes 0 (no limit) whatever was passed,
        // so limit 3 with mask 4 splits at every delimiter; ignoreCase is always false.
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static final CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
