/*
 * Ordinals run from 0, GET_MEMOIZED_IS_INITIALIZED, to 6, GET_PARSER; inserting or moving a
 * constant shifts every switch case after it.
 */
package unnamed;

/**
 * What a message's invokeMethod is asked to do (protobuf-lite's MethodToInvoke); the copies of
 * generated messages switch on the ordinal, so the order is fixed.
 */
public enum MessageOperation {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
