/*
 * With apply as its only abstract method, this is a functional interface, so a Java lambda for
 * apply serves as a Function4. invoke forwards the four arguments in order and returns apply's
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A function of four arguments (Kotlin's Function4) under the name its implementers give it:
 * apply. Compose and Kotlin code call invoke, which hands on to apply.
 */
public interface QuadFunction extends Function4 {
    Object apply(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return apply(first, second, third, fourth);
    }
}
