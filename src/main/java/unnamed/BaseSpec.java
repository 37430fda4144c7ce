/*
 * Abstract base that fixes an int mode at construction and exposes one shared DEFAULT
 * ProtocolFactory.
 */
package unnamed;

public abstract class BaseSpec {
    public static final ProtocolFactory DEFAULT = new ProtocolFactory(null, 29);
    public final int mode;

    public BaseSpec(int i) {
        this.mode = i;
    }
}
