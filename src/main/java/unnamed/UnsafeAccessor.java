/*
 * A wrapper over sun.misc.Unsafe for raw field and array access by offset. Object, int and long
 * reads and writes go straight to the held Unsafe, as do the field-offset and array-layout
 * queries. The boolean, byte, float and double accessors are abstract, so each subclass supplies
 * them. Offsets come from objectFieldOffset, or from arrayBaseOffset plus index times
 * arrayIndexScale.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    /**
     * Assigned in the constructor. Every concrete accessor dereferences it.
     */
    public Unsafe unsafe;

    public final long objectFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }

    /**
     * Used together with arrayIndexScale. For example, with base 16 and scale 4, element 3 sits at
     * offset 16 + 3 * 4 = 28.
     */
    public final int arrayBaseOffset(Class clazz) {
        return this.unsafe.arrayBaseOffset(clazz);
    }

    public final int arrayIndexScale(Class clazz) {
        return this.unsafe.arrayIndexScale(clazz);
    }

    public final Object getObject(Object target, long offset) {
        return this.unsafe.getObject(target, offset);
    }

    public final void putObject(Object target, long offset, Object value) {
        this.unsafe.putObject(target, offset, value);
    }

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract byte getByte(Object target, long offset);

    public abstract void putByte(Object target, long offset, byte value);

    public final int getInt(Object target, long offset) {
        return this.unsafe.getInt(target, offset);
    }

    public abstract float getFloat(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract double getDouble(Object target, long offset);

    public final long getLong(Object target, long offset) {
        return this.unsafe.getLong(target, offset);
    }

    public final void putLong(Object target, long offset, long value) {
        this.unsafe.putLong(target, offset, value);
    }

    public final void putInt(Object target, long offset, int value) {
        this.unsafe.putInt(target, offset, value);
    }

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }
}
