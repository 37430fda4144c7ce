package unnamed;

/**
 * Field comparison of equals methods (kotlin.jvm.internal.Intrinsics).
 */
public final class Fields0 {
    private Fields0() {
    }

    /** Null-safe equality, as Kotlin's == compiles to. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
