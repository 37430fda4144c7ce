/*
 * Builds a KeysetInfo summary from a keyset. It copies the primary key id and, for each key, the
 * type URL, status, output prefix type and key id. It also reads an input stream fully into a byte
 * array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;

public abstract class ProtoConverter {

  public static final int DEFAULT = 0;

  private static final Charset UTF_8 = Charset.forName("UTF-8");

  public static KeysetInfo convert(KeysetProto handle) {
    // copyOnWrite runs before every write, because each field is set directly on the instance the
    // builder holds.
    CoroutineDispatcherBase keyset = KeysetInfo.newBuilder();
    int primaryKeyId = handle.getPrimaryKeyId();
    keyset.copyOnWrite();
    KeysetInfo.setPrimaryKeyId((KeysetInfo) keyset.instance, primaryKeyId);

    // Key infos are added in the keyset's list order. An empty key list yields a summary with only
    // the primary key id.
    for (KeyData key : (List<KeyData>) handle.getKeyList()) {
      CoroutineDispatcherBase builder = KeyInfo.newBuilder();
      // Only the type URL is taken from the nested key data.
      String typeUrl = key.getKeyData().getTypeUrl();
      builder.copyOnWrite();
      KeyInfo.setTypeUrl((KeyInfo) builder.instance, typeUrl);
      KeyStatusType status = key.getStatus();
      builder.copyOnWrite();
      KeyInfo.setStatus((KeyInfo) builder.instance, status);
      OutputPrefixType outputPrefixType = key.getOutputPrefixType();
      builder.copyOnWrite();
      KeyInfo.setOutputPrefixType((KeyInfo) builder.instance, outputPrefixType);
      int keyId = key.getKeyId();
      builder.copyOnWrite();
      KeyInfo.setKeyId((KeyInfo) builder.instance, keyId);
      KeyInfo keyInfo = (KeyInfo) builder.build();
      keyset.copyOnWrite();
      KeysetInfo.addKeyInfo((KeysetInfo) keyset.instance, keyInfo);
    }

    return (KeysetInfo) keyset.build();
  }

  public static byte[] readBytes(InputStream inputStream) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int bytes;
    byte[] buf = new byte[1024];
    // read returns -1 at end of stream, and any other count is appended as is. A 2500-byte stream
    // therefore needs at least three reads of up to 1024 bytes each. The stream is left open for
    // the caller.
    while ((bytes = inputStream.read(buf)) != -1) {
      out.write(buf, 0, bytes);
    }
    return out.toByteArray();
  }
}
