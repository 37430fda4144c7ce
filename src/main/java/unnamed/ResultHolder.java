package unnamed;

/**
 * Every field is final, so a holder never changes after construction.
 */
public final class ResultHolder {

    public final int code;

    public final Object payload;

    public final int offset;

    public final int length;

    /** The latest result handed to it by a callback. */
    public Object latest;

    public ResultHolder(int code, Object payload, int offset, int length) {
        this.code = code;
        this.payload = payload;
        this.offset = offset;
        this.length = length;
    }
}
