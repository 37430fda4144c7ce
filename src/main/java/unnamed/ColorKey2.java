/*
 * Carries one fixed kind number; both constructors store it, and the two-argument one ignores its
 * first argument.
 */
package unnamed;

/**
 * A companion of several value classes (merged): kind tells which one it serves. Members are
 * added by the classes that use it.
 */
public final class ColorKey2 {
    public final int kind;

    public ColorKey2(int kind) {
        this.kind = kind;
    }

    public ColorKey2(Object unused, int kind) {
        this.kind = kind;
    }
}
