/*
 * Compiles a URI template into a case-insensitive regex, plus an optional second pattern built
 * from defaultValue. With a query, the path part and each query parameter value are scanned
 * separately. Each query parameter gets an ItemBuffer holding its captured names and pattern text.
 * Without a query, the whole string goes through appendMatches. Literal text between matches is
 * quoted, so it cannot act as regex syntax.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UriTemplate {
    public static final Pattern URI_PATTERN;
    public final ArrayList queryParamNames;
    public final HashMap queryParams;
    public Pattern paramPattern;
    public Pattern pathPattern;
    public final String template;
    public final String defaultValue;
    public boolean isLiteral;
    public boolean hasQuery;

    static {
        // Compiled once and shared. The constructor uses it to decide whether to add a prefix to
        // the path regex.
        URI_PATTERN = Pattern.compile("");
    }

    public UriTemplate(String s, String template, String defaultValue) {
        super();
        this.queryParamNames = new ArrayList();
        this.queryParams = new HashMap();
        this.paramPattern = null;
        this.isLiteral = false;
        this.hasQuery = false;
        this.pathPattern = null;
        this.template = template;
        this.defaultValue = defaultValue;
        if(s != null) {
            Uri uri = Uri.parse(s);
            this.hasQuery = uri.getQuery() != null;
            StringBuilder builder = new StringBuilder("");
            if(!UriTemplate.URI_PATTERN.matcher(s).find()) {
                builder.append("");
            }

            Pattern pattern = Pattern.compile("");
            if(this.hasQuery) {
                Matcher queryMatcher = Pattern.compile("").matcher(s);
                // If nothing matches here, no path text is added to builder before the query
                // parameters are handled.
                if(queryMatcher.find()) {
                    this.appendMatches(s.substring(0, queryMatcher.start()), builder, pattern);
                }

                this.isLiteral = false;
                for(String name: uri.getQueryParameterNames()) {
                    StringBuilder paramBuilder = new StringBuilder();
                    String value = uri.getQueryParameter(name);
                    Matcher valueMatcher = pattern.matcher(value);
                    int index = 0;
                    ItemBuffer item = new ItemBuffer();
                    // Each match adds its first group to item.items and appends the quoted text
                    // before it to paramBuilder. Text after the last match is quoted below.
                    while(valueMatcher.find()) {
                        String group = valueMatcher.group(1);
                        ArrayList items = item.items;
                        items.add(group);
                        paramBuilder.append(Pattern.quote(value.substring(index, valueMatcher.start())));
                        paramBuilder.append("");
                        index = valueMatcher.end();
                    }

                    if(index < value.length()) {
                        paramBuilder.append(Pattern.quote(value.substring(index)));
                    }

                    item.name = paramBuilder.toString().replace("", "");
                    this.queryParams.put(name, item);
                }
            }
            else {
                this.isLiteral = this.appendMatches(s, builder, pattern);
            }

            // Flag 2 is Pattern.CASE_INSENSITIVE, so matching ignores letter case.
            this.paramPattern = Pattern.compile(builder.toString().replace("", ""), 2);
        }

        if(defaultValue != null) {
            if(!Pattern.compile("").matcher(defaultValue).matches()) {
                // A defaultValue that fails the check stops construction with
                // IllegalArgumentException.
                throw new IllegalArgumentException(HashUtil.concat("", defaultValue, ""));
            }

            // A limit of -1 keeps trailing empty parts. At least two parts are needed, or indexing
            // parts[1] throws ArrayIndexOutOfBoundsException.
            String[] parts = defaultValue.split("", -1);
            this.pathPattern = Pattern.compile(("" + parts[0] + "" + parts[1] + "").replace("", ""));
        }
    }

    /**
     * Records each match's first group in queryParamNames, in order. Appends the quoted literal
     * text, a fixed text for each match and a closing text to builder. Returns false once any
     * match is found, and otherwise the result of the contains check.
     */
    public final boolean appendMatches(String s, StringBuilder builder, Pattern pattern) {
        Matcher matcher = pattern.matcher(s);
        boolean literal = !s.contains("");
        int index = 0;
        while(matcher.find()) {
            this.queryParamNames.add(matcher.group(1));
            builder.append(Pattern.quote(s.substring(index, matcher.start())));
            builder.append("");
            index = matcher.end();
            literal = false;
        }

        if(index < s.length()) {
            builder.append(Pattern.quote(s.substring(index)));
        }

        builder.append("");
        return literal;
    }
}
