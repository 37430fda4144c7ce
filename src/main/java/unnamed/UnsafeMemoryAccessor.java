/*
 * Reads and writes primitive values at raw offsets through sun.misc.Unsafe. Floats and doubles
 * travel as their int and long bit patterns through getInt, getLong, putInt and putLong. A byte
 * read fetches the aligned four-byte word that contains it and shifts out the wanted lane, while
 * boolean reads and byte and boolean writes go to UnsafeAccess helpers chosen by the platform's
 * byte order. Every method branches on mode, but in each one both branches run the same steps, so
 * the results here do not depend on it.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {
    /**
     * Set once by the constructor and switched on by every method.
     */
    public final int mode;

    @Override
    public final float getFloat(Object object, long i) {
        switch (this.mode) {
            default:
                // Reinterprets the four bytes that getInt reads at the same offset; no numeric
                // conversion takes place.
                return Float.intBitsToFloat(this.getInt(object, i));
            case 0:
                break;
        }
        return Float.intBitsToFloat(this.getInt(object, i));
    }

    @Override
    public final byte getByte(Object object, long l) {
        int n;
        long l2;
        int n2 = this.mode;
        // reads the aligned int holding the byte and shifts the byte out by endianness
        long l3 = -4 & l;
        if (n2 == 0) {
            if (UnsafeAccess.isBigEndian) {
                n = UnsafeAccess.getInt(object, l3);
                // On big-endian hardware the lowest address holds the highest-order byte, so the
                // lane is 3 minus the offset's low two bits, which ~l & 3 yields. For example,
                // offset 13 reads the word at 12 and gives lane 2, a shift of 16.
                l2 = (l ^ 0xFFFFFFFFFFFFFFFFL) & 3L;
            } else {
                n = UnsafeAccess.getInt(object, l3);
                // Little-endian lanes follow the address, so offset 13 gives lane 1, a shift of 8.
                l2 = l & 3L;
            }
        } else if (UnsafeAccess.isBigEndian) {
            n = UnsafeAccess.getInt(object, l3);
            l2 = (l ^ 0xFFFFFFFFFFFFFFFFL) & 3L;
        } else {
            n = UnsafeAccess.getInt(object, l3);
            l2 = l & 3L;
        }
        // Lane times eight is the bit shift, and the mask keeps one byte before the narrowing cast
        // restores its sign.
        return (byte)(n >>> (int)(l2 << 3) & 0xFF);
    }

    @Override
    public final boolean getBoolean(Object object, long l) {
        block1 : {
            int n = this.mode;
            if (n == 0) {
                if (UnsafeAccess.isBigEndian) break block1;
                return UnsafeAccess.getBooleanLittleEndian(object, l);
            }
            if (UnsafeAccess.isBigEndian) break block1;
            return UnsafeAccess.getBooleanLittleEndian(object, l);
        }
        // Big-endian reads reach here through either break.
        return UnsafeAccess.getBooleanBigEndian(object, l);
    }

    @Override
    public final double getDouble(Object object, long l) {
        switch (this.mode) {
            default: {
                return Double.longBitsToDouble(this.getLong(object, l));
            }
            case 0: 
        }
        return Double.longBitsToDouble(this.getLong(object, l));
    }

    @Override
    public final void putBoolean(Object object, long l, boolean bl) {
        int n;
        switch (this.mode) {
            default: {
                // true is stored as byte 1 and false as 0.
                n = bl ? 1 : 0;
                if (UnsafeAccess.isBigEndian) {
                    UnsafeAccess.putByteBigEndian(object, l, (byte)n);
                    return;
                }
                UnsafeAccess.putByteLittleEndian(object, l, (byte)n);
                return;
            }
            case 0: 
        }
        n = bl ? 1 : 0;
        if (UnsafeAccess.isBigEndian) {
            UnsafeAccess.putByteBigEndian(object, l, (byte)n);
            return;
        }
        UnsafeAccess.putByteLittleEndian(object, l, (byte)n);
    }

    @Override
    public final void putByte(Object object, long l, byte by) {
        switch (this.mode) {
            default: {
                if (UnsafeAccess.isBigEndian) {
                    UnsafeAccess.putByteBigEndian(object, l, by);
                    return;
                }
                UnsafeAccess.putByteLittleEndian(object, l, by);
                return;
            }
            case 0: 
        }
        if (UnsafeAccess.isBigEndian) {
            UnsafeAccess.putByteBigEndian(object, l, by);
            return;
        }
        UnsafeAccess.putByteLittleEndian(object, l, by);
    }

    @Override
    public final void putDouble(Object object, long l, double d) {
        switch (this.mode) {
            default: {
                // Writes the raw IEEE bits; doubleToLongBits maps every NaN to one canonical
                // pattern, so NaN payloads are not kept.
                this.putLong(object, l, Double.doubleToLongBits(d));
                return;
            }
            case 0: 
        }
        this.putLong(object, l, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object object, long l, float f) {
        switch (this.mode) {
            default: {
                this.putInt(object, l, Float.floatToIntBits(f));
                return;
            }
            case 0: 
        }
        this.putInt(object, l, Float.floatToIntBits(f));
    }

    public UnsafeMemoryAccessor(Unsafe unsafe, int n) {
        super(unsafe);
        this.mode = n;
    }
}
