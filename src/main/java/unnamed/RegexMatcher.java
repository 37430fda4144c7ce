/*
 * Thin wrapper around a java.util.regex Pattern, compiled once in the constructor and reused by
 * every match and replace.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexMatcher implements Serializable {

    public final Pattern pattern;


    // the flags argument is not read; the pattern is always compiled with flag 8
    public RegexMatcher(String regex, RegexFlags flags) {
        Pattern compiled = Pattern.compile(regex, 8);
        this.pattern = compiled;
    }

    public RegexMatcher(String regex) {
        Pattern pattern = Pattern.compile(regex);

        this.pattern = pattern;
    }

    public final boolean matches2(CharSequence input) {
        // matches requires the whole input to match, not just a part of it.
        return pattern.matcher(input).matches();
    }

    public final String replaceAll2(CharSequence input, String replacement) {
        // Dollar signs and backslashes in replacement are read as group references and escapes.
        return pattern.matcher(input).replaceAll(replacement);
    }

    @Override
    public final String toString() {
        return pattern.toString();
    }
}
