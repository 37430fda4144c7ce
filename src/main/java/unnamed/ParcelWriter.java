package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * delegate has a different role per use: a Boolean (ScrollingView counts) for accepts, Type for getType and
 * OutputStream for writing. Each cast fails if the instance was built for another use.
 */
public class ParcelWriter implements ViewFilter, ValueConverter {
    public Object delegate;

    public ParcelWriter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean accepts(View view) {
        // Accepts only visible views that are list or scroll views. ScrollingView counts only when
        // the delegate is scrollable.
        if (((!((Boolean) this.delegate) ? false : ScrollingView.class.isAssignableFrom(view.getClass())) || AbsListView.class.isAssignableFrom(view.getClass()) || ScrollView.class.isAssignableFrom(view.getClass())) && view.getVisibility() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Object convert(ConverterInput input) {
        ConverterResult converterResult = new ConverterResult(input);
        ForwardingCallback updates = new ForwardingCallback(this, converterResult, 2);
        input.setListener(updates);
        return converterResult;
    }

    public ParcelWriter() {
        initCountLatch();
    }

    public ParcelWriter(final int flag, final StringBuilders marker) {
        initByFlag(flag, marker);
    }

    /**
     * Returns the number of bytes needed to encode a tag number.
     */
    public static int varintSize(int var) {
        // Values below 31 fit in the first byte.
        if (var < 31) return 1;
        int bytes = 2;
        while (true) {
            var >>>= 7;
            if (var == 0) return bytes;
            bytes++;
        }
    }

    /**
     * Length prefix, plus one tag byte when b is true, plus n content bytes. For n = 200 that is 2
     * + 1 + 200 = 203.
     */
    public static int computeFieldSize(final boolean b, final int n) {
        return bytesNeeded(n) + (b ? 1 : 0) + n;
    }

    public static int bytesNeeded(int var) {
        // Optimized case for lengths < 128.
        if (var < 0x80) return 1;
        int bytes = 2;
        while (true) {
            var >>>= 8;
            if (var == 0) return bytes;
            bytes++;
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Type getType() {
        return (Type) this.delegate;
    }

    public final void writeBytes(byte[] bytes, int off, int len) {
        try {
            ((OutputStream) this.delegate).write(bytes, off, len);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Writes an array of elements to the message.
     *
     * @param elements the array of elements to write
     */
    public void writeElements(GraphicStringBase[] elements) {
        for (GraphicStringBase element : elements) {
            element.encodeTo(this, true);
        }
    }

    /**
     * Create a new {@link NodeWriter} for writing to the outputStream.
     */
    public NodeWriter newStreamWriter() {
        return new NodeWriter((OutputStream) this.delegate);
    }

    /**
     * Writes an element to the message.
     *
     * @param element the element to write
     */
    public void writeElement(GraphicStringBase element) {
        element.encodeTo(this, true);
    }

    public final void writeBytesField(boolean writeTag, int tag, byte[] bytes) {
        writeOptionalTag(writeTag, tag);
        writeRawLength(bytes.length);
        writeBytes(bytes, 0, bytes.length);
    }

    /**
     * Short lengths are written as one byte. Longer ones are a count byte with bit 0x80 set,
     * followed by the big-endian length bytes. 300 becomes 0x82 0x01 0x2C.
     */
    public final void writeRawLength(int length) {
        if (length < 128) {
            writeByte(length);
        } else {
            int size = 5;
            byte[] buffer = new byte[5];
            do {
                size--;
                buffer[size] = (byte) length;
                length >>>= 8;
            } while (length != 0);
            int size2 = 5 - size;
            size--;
            buffer[size] = (byte) (size2 | 128);
            writeBytes(buffer, size, size2 + 1);
        }
    }

    /**
     * Writes an array of messages to the message.
     *
     * @param messages the array of messages to write
     */
    public void writeMessages(HodometerData[] messages) {
        for (HodometerData message : messages) {
            message.toElement().encodeTo(this, true);
        }
    }

    /**
     * Tags below 31 share one byte with flags. Larger tags mark the lead byte with 31 and follow
     * it with 7-bit groups, all but the last carrying 0x80. Six bytes hold any int tag.
     */
    public final void writeHeader(int flags, int tag) {
        if (tag < 31) {
            writeByte(flags | tag);
            return;
        }
        byte[] buffer = new byte[6];
        buffer[5] = (byte) (tag & 127);
        int pos = 5;
        while (tag > 127) {
            pos--;
            buffer[pos] = (byte) (((tag >>>= 7) & 127) | 128);
        }
        pos--;
        buffer[pos] = (byte) (flags | 31);
        writeBytes(buffer, pos, 6 - pos);
    }

    /**
     * Creates a new {@link MessageWriter} for writing to the outputStream.
     */
    public MessageWriter newMessageWriter() {
        return new MessageWriter((OutputStream) this.delegate);
    }

    public final void writeOptionalTag(boolean writeTag, int tag) {
        if (writeTag) writeByte(tag);
    }

    /**
     * The messages follow a 0x80 byte and are closed by two zero bytes.
     */
    public final void writeMessageSet(boolean writeTag, HodometerData[] messages) {
        writeOptionalTag(writeTag, 0x31);
        writeByte(0x80);
        writeMessages(messages);
        writeByte(0);
        writeByte(0);
    }

    public final void writeByte(int value) {
        try {
            ((OutputStream) this.delegate).write(value);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private void initCountLatch() {
        delegate = new CountLatch();
    }

    private void initByFlag(final int flag, final StringBuilders marker) {
        // Flag 6 gives an ArrayList delegate; every other value gives a CountLatch.
        if (flag != 6) {
            this.initCountLatch();
            return;
        }
        this.delegate = new ArrayList<>();
    }

    /**
     * The generic cast lets a checked exception such as IOException leave methods that do not
     * declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
