/*
 * Holds charsets looked up once, when the class loads, and shared as static constants.
 */
package unnamed;

import java.nio.charset.Charset;

public final class Charsets {
    /**
     * Neither field is assigned here, so both stay null until a caller sets them.
     */
    public static Charset fallbackCharset;
    public static Charset defaultCharset;
    public static final Charsets INSTANCE = new Charsets();
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final Charset UTF_16BE;
    public static final Charset UTF_16LE;
    public static final Charset US_ASCII;

    static {
        // The result is not kept; the named charsets are standard on every Java platform, so this
        // lookup does not throw.
        Charset.forName("UTF-16");
        UTF_16BE = Charset.forName("UTF-16BE");
        UTF_16LE = Charset.forName("UTF-16LE");
        US_ASCII = Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
    }
}
