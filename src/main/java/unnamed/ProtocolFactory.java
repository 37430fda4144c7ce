/*
 * Holds a captured object and a kind number, both fixed at construction. The class does nothing
 * else, so the meaning of a kind lies with the code reading its fields.
 */
package unnamed;

/**
 * A lambda object of a merged lambda class: the object it captured (null for the shared ones) and
 * which of the class's bodies it stands for (kind). Its callers only build it, as the shared default
 * of BaseSpec (kind 29) and of ResourceHolder (kind 23); none of them calls it.
 */
public final class ProtocolFactory {
    public final Object capture;
    public final int kind;

    public ProtocolFactory(Object capture, int kind) {
        this.capture = capture;
        this.kind = kind;
    }
}
