/*
 * Wraps one raw Result value; the four static fields are aliases of kotlin.Result.Companion for
 * callers that use different names. Equality and the hash follow the wrapped value, so boxes of
 * equal successes compare equal, and so do boxes of failures with the same exception.
 */
package unnamed;

/**
 * A boxed kotlin.Result: value holds either the success value or a failure (kotlin.Result.Failure,
 * as kotlin.ResultKt.createFailure makes it).
 */
public final class ResultBox implements java.io.Serializable {
    public static final kotlin.Result.Companion Companion = kotlin.Result.Companion;
    public static final kotlin.Result.Companion COMPANION = Companion;
    public static final kotlin.Result.Companion INSTANCE = Companion;
    public static final kotlin.Result.Companion companion = Companion;

    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    /** The exception of a failed result in its raw form, or null for a success value. */
    public static Throwable exceptionOrNull(Object value) {
        // A success whose value is null also gives null, so null here does not by itself mean
        // success or failure.
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultBox && java.util.Objects.equals(this.value, ((ResultBox) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        // A failure prints through its own toString; a box of 5 prints Success(5).
        return this.value instanceof kotlin.Result.Failure ? this.value.toString() : "Success(" + this.value + ")";
    }
}
