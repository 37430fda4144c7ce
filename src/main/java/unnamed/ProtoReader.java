/*
 * A contract for reading typed field values from an encoded message. The scalar readers each
 * return one value. The List variants take a target list to receive the values. The message and
 * group readers take a BinaryCodec schema and an ExtensionRegistryLite to build nested objects.
 * getTag and getFieldNumber describe the field currently being read, and getMessageSchema returns
 * a KeyRequest. Callers pick the reader that matches the field's declared type, since the
 * interface itself does no type dispatch.
 */
package unnamed;

import java.util.List;

public interface ProtoReader {
   int readFixed32();

   void readDoubleList(List target);

   KeyRequest getMessageSchema();

   long readUInt64();

   void readFloatList(List target);

   void readUInt64List(List target);

   int readEnum();

   void readInt64List(List target);

   Object readGroupField(BinaryCodec schema, ExtensionRegistryLite extensionRegistry);

   boolean readBool();

   void readGroupList(List target, BinaryCodec schema, ExtensionRegistryLite extensionRegistry);

   void readInt32List(List target);

   long readInt64();

   int readInt32();

   void readFixed64List(List target);

   void readFixed32List(List target);

   int readSInt32();

   long readFixed64();

   String readString();

   Object readMessageField(BinaryCodec schema, ExtensionRegistryLite extensionRegistry);

   int getTag();

   void readBoolList(List target);

   void readStringList(List target);

   void readStringListRequired(List target);

   int getFieldNumber();

   long readSFixed64();

   void readBytesList(List target);

   long readSInt64();

   void readMessageList(List target, BinaryCodec schema, ExtensionRegistryLite extensionRegistry);

   String readStringRequired();

   int readSFixed32();

   void readUInt32List(List target);

   void readEnumList(List target);

   double readDouble();

   float readFloat();

   void readSFixed32List(List target);

   int readUInt32();

   void readSFixed64List(List target);

   void readSInt32List(List target);

   void readSInt64List(List target);
}
