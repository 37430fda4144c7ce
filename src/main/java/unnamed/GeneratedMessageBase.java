/*
 * invokeMethod is the fixed entry point, and dynamicMethod is the one hook each message fills in
 * by switching on the operation.
 */
package unnamed;

/**
 * Base of the generated messages (protobuf-lite's GeneratedMessageLite). A message answers
 * dynamicMethod for each MessageOperation: a new mutable instance, a new builder, its default
 * instance; its fields are read and merged by its schema (SchemaRegistry).
 */
public abstract class GeneratedMessageBase implements KeyHandle {

    public abstract Object dynamicMethod(MessageOperation operation);

    public final Object invokeMethod(MessageOperation operation) {
        return dynamicMethod(operation);
    }

    // The messages memoize 1 when they have no required field left unset.
    public final boolean isInitialized() {
        // Only a memoized 1 counts. Any other byte gives false, and a null answer throws on
        // unboxing.
        return ((Byte) invokeMethod(MessageOperation.GET_MEMOIZED_IS_INITIALIZED)) == 1;
    }
}
