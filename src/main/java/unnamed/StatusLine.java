/*
 * Immutable HTTP status line made of protocol, code and reason message, rendered for example as
 * "HTTP/1.1 200 OK".
 */
package unnamed;

public final class StatusLine {

    public static final SharedCompanion defaultStatus;

    public final HttpProtocol protocol;
    public final int code;
    public final String message;

    public StatusLine(final HttpProtocol protocol, final int code, final String message) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        StringBuilder status = new StringBuilder();

        // Any protocol other than HTTP_1_0, null included, is printed as HTTP/1.1.
        if (protocol == HttpProtocol.HTTP_1_0)
            status.append("HTTP/1.0");
        else
            status.append("HTTP/1.1");

        // A null message is appended as the text null, and an empty message leaves a trailing
        // space.
        status.append(' ')
                .append(code)
                .append(' ')
                .append(message);

        return status.toString();
    }

    static {
        defaultStatus = new SharedCompanion(null, 13);
    }
}
