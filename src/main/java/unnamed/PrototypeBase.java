/*
 * Redeclares clone as public and abstract with no throws clause, so subclasses must implement it
 * and callers handle no CloneNotSupportedException.
 */
package unnamed;

/**
 * Base of the message builders (protobuf-lite's AbstractMessageLite.Builder): a builder can be
 * cloned into a new builder holding the same fields.
 */
public abstract class PrototypeBase implements Cloneable {
    @Override
    public abstract Object clone();
}
