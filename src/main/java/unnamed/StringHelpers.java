/*
 * Static helpers that build text step by step and wrap Kotlin text functions. builder, newBuilder
 * or builderOf start a StringBuilder, callers append the middle, and appendAndFinish or finish add
 * the last value and closing text and return the result. No state is kept between calls; the
 * StringBuilder passed in is changed in place.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * String building steps of generated toString methods, and Kotlin text extensions
 * (kotlin.text.StringsKt), under the names the callers use.
 */
public abstract class StringHelpers {
    public static final StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static final StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A builder holding {@code start + next}. */
    public static final StringBuilder builderOf(String start, String next) {
        // Example: builderOf("Point(", "x=") holds "Point(x=", ready for the next value.
        StringBuilder builder = new StringBuilder(start);
        builder.append(next);
        return builder;
    }

    public static final String concat(String a, String b) {
        // String concatenation turns a null operand into "null".
        return a + b;
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static final String appendAndFinish(StringBuilder builder, Object value, String end) {
        // append(Object) writes String.valueOf(value), so a null value appears as "null".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last value and the closing character, and returns the whole string. */
    public static final String finish(StringBuilder builder, Object value, char end) {
        // Like appendAndFinish, but the closing text is a single char such as ')'.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** {@code text.contains(other)}, case-sensitive. */
    public static final boolean containsText(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static final byte[] encodeToBytes(String text) {
        // UTF-8, so a character outside ASCII such as "é" gives two bytes.
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** {@code text.split(*delimiters)}, case-sensitive and without limit. */
    public static final List splitBy(CharSequence text, String[] delimiters) {
        // A limit of 0 means no limit: every match splits.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static final CharSequence trim(CharSequence text) {
        // Kotlin trim drops leading and trailing characters that Char.isWhitespace accepts, a
        // wider set than String.trim.
        return StringsKt.trim(text);
    }
}
