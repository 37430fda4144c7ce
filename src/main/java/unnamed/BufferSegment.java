/*
 * Holds one decoded message as immutable fields; only toString interprets them.
 */
package unnamed;

/**
 * One ADB message as HeaderReader reads it: the command (CNXN, AUTH, STLS, OPEN, OKAY, WRTE, CLSE
 * as little-endian ASCII), its first argument (the auth type of AUTH, the sender's stream id),
 * its second (arg: the receiver's stream id, the maximum payload of CNXN) and the payload.
 */
public final class BufferSegment {
    public final int command;
    public final int authType;
    public final int arg;
    public final int length;
    public final byte[] data;

    public BufferSegment(int command, int authType, int arg, int length, byte[] data) {
        this.command = command;
        this.authType = authType;
        this.arg = arg;
        this.length = length;
        this.data = data;
    }

    @Override
    public final String toString() {
        // Splits command into its four bytes, lowest first, so 0x4E584E43 prints as "CNXN". The
        // two arguments and the payload length follow; the payload bytes themselves are not
        // printed.
        return "AdbMessage[" + new String(new byte[]{(byte) command, (byte) (command >> 8), (byte) (command >> 16), (byte) (command >> 24)})
                + ", " + authType + ", " + arg + ", " + length + " bytes]";
    }
}
