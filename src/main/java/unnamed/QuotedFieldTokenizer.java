/*
 * Splits a line into fields at a separator character, skipping separators that fall inside double
 * quotes or follow a backslash. Quote and backslash characters are kept in the returned tokens.
 * position holds the index of the last separator consumed, starting at -1, so each nextToken call
 * resumes just past it.
 */
package unnamed;

public final class QuotedFieldTokenizer {
    public String line;
    public int position;
    public char separator;
    public StringBuffer buffer = new StringBuffer();

    public QuotedFieldTokenizer(String line, char c) {
        this.line = line;
        this.position = -1;
        this.separator = c;
    }

    /**
     * Turns false only once a token has run to the line's end. A trailing separator therefore
     * yields one more, empty token, and an empty line yields one empty token.
     */
    public final boolean hasMoreTokens() {
        return this.position != this.line.length();
    }

    public final String nextToken() {
        if (this.position == this.line.length()) {
            return null;
        }
        boolean inQuotes = false;
        int i = this.position + 1;
        this.buffer.setLength(0);
        boolean quoteFlag = false;
        while (true) {
            if (i == this.line.length()) {
                break;
            }
            char ch = this.line.charAt(i);
            // A quote right after a backslash does not toggle quoting. In a,"b,c",d the middle
            // token is "b,c" with its quotes kept.
            if (ch == '\"') {
                if (!quoteFlag) {
                    inQuotes = !inQuotes;
                }
                this.buffer.append(ch);
                quoteFlag = false;
            } else if (quoteFlag || inQuotes) {
                this.buffer.append(ch);
                quoteFlag = false;
            } else if (ch == '\\') {
                this.buffer.append(ch);
                quoteFlag = true;
            } else if (ch == this.separator) {
                this.position = i;
                return this.buffer.toString();
            } else {
                this.buffer.append(ch);
                quoteFlag = false;
            }
            i++;
        }
        this.position = i;
        return this.buffer.toString();
    }
}
