/*
 * Enumerates the ASN.1 objects stored in a byte array, one at a time, through an Asn1Reader. One
 * object is always read ahead into next, so hasMoreElements is just a null check and a null from
 * the reader marks the end. Any IOException from the reader is rethrown as ConversionException.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public final class Asn1Enumeration implements Enumeration {
    public Asn1Reader reader;
    public Asn1Object next;

    public Asn1Enumeration(byte[] binary) {
        this.reader = new Asn1Reader(binary, true);
        // Reading ahead here means a malformed first object already throws from the constructor.
        this.next = (Asn1Object)this.readNext();
    }

    public final Object readNext() {
        try {
            return this.reader.readObject();
        }
        catch(IOException e) {
            throw new ConversionException("malformed ASN.1: " + e, e, 0);
        }
    }

    @Override
    public final boolean hasMoreElements() {
        return this.next != null;
    }

    @Override
    public final Object nextElement() {
        Asn1Object current = this.next;
        if(current == null) {
            throw new NoSuchElementException();
        }
        // The next object is read before current is returned, so a read error in the following
        // object throws here even though current itself was valid.
        this.next = (Asn1Object)this.readNext();
        return current;
    }
}
