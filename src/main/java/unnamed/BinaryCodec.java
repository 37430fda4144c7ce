/*
 * Declares per-message operations on binary messages: create, merge from a reader or from a byte
 * range, write, compare, hash, size and clear.
 */
package unnamed;

public interface BinaryCodec {
    void writeTo(Object object, Object object2);

    void readFrom(Object object, KeysetBuilder keysetBuilder) throws ProtoParseException;

    void clear(Object object);

    boolean isEmpty(Object object);

    boolean equals(Object object, Object object2);

    int getSerializedSize(Object object);

    void mergeFrom(Object object, ProtoReader reader, ExtensionRegistryLite extensionRegistry);

    void mergeFrom(Object object, byte[] bytes, int start, int limit, PackCompletion packCompletion);

    Object newInstance();

    int hashCode(Object object);
}
