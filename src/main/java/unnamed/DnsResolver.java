/*
 * Parses a raw DNS response held in a ByteSequence and collects the IPv4 and IPv6 addresses from
 * its answer records. resolve copies the payload into a BufferSink and reads the header, questions
 * and answers strictly in order, because each field starts right after the previous one; skipName
 * advances past encoded names so later reads stay aligned.
 */
package unnamed;

import java.io.EOFException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public abstract class DnsResolver {
    
    /**
     * Moves past one encoded name made of length-prefixed labels ended by a zero byte, e.g. 3 www
     * 7 example 3 com 0.
     */
    public static final void skipName(BufferSink buffer) {
        byte length = buffer.readByte();
        if (length < 0) {
            // negative length byte: a two-byte pointer, skip its second byte
            buffer.skip(1L);
        } else {
            for (; length > 0; length = buffer.readByte()) {
                buffer.skip(length);
            }
        }
    }
    
    /**
     * str appears only in exception messages; a query raises IllegalArgumentException, and
     * SERVFAIL or NXDOMAIN raise UnknownHostException.
     */
    public static final List resolve(String str, ByteSequence payload) throws EOFException, UnknownHostException {
        List addresses = new ArrayList();
        BufferSink buffer = new BufferSink();
        buffer.write(payload);
        buffer.readShort();
        // Masking makes the 16-bit flags unsigned: e.g. 0x8183 has bit 15 set, so it is a
        // response, and its low four bits give code 3, NXDOMAIN.
        int flags = buffer.readShort() & 0xffff;
        boolean isResponse = (flags >> 15) != 0;
        if (isResponse) {
            int responseCode = flags & 15;
            if (responseCode == 2) {
                throw new UnknownHostException(StringHelper.concat(str, ": SERVFAIL"));
            }
            if (responseCode == 3) {
                throw new UnknownHostException(StringHelper.concat(str, ": NXDOMAIN"));
            }
            int questionCount = buffer.readShort() & 0xffff;
            int answerCount = buffer.readShort() & 0xffff;
            // Authority and additional counts are read only to advance, since parsing stops after
            // the answers.
            buffer.readShort();
            buffer.readShort();
            for (int i = 0; i < questionCount; i++) {
                skipName(buffer);
                buffer.readShort();
                buffer.readShort();
            }
            for (int i3 = 0; i3 < answerCount; i3++) {
                skipName(buffer);
                int type = buffer.readShort() & 0xffff;
                buffer.readShort();
                buffer.readInt();
                int length = buffer.readShort() & 0xffff;
                // Type 1 records carry 4 bytes and type 28 records 16; InetAddress.getByAddress
                // rejects any other length with UnknownHostException.
                if (type == 1 || type == 28) {
                    byte[] address = new byte[length];
                    buffer.read(address, 0, length);
                    addresses.add(InetAddress.getByAddress(address));
                } else {
                    // Other records are skipped by their data length, so the next answer starts at
                    // its name.
                    buffer.skip(length);
                }
            }
            return addresses;
        } else {
            throw new IllegalArgumentException("not a response".toString());
        }
    }
    
    public static final DnsResolver NONE = null;
    
    static {
        Charset charset = Charsets.US_ASCII;
    }

}
