/*
 * Abstract holder pairing an int code with a payload object, which the two-argument constructor
 * sets from a String.
 */
package unnamed;

public abstract class CodedPayload {
    public int code;
    public Object payload;

    public CodedPayload(int code, String payload) {
        this.code = code;
        this.payload = payload;
    }

    public CodedPayload() {
    }
}
