/*
 * Gives Function5 a named entry point: arrange passes its five arguments unchanged to invoke and
 * returns invoke's result.
 */
package unnamed;

/**
 * A function of five arguments (kotlin.jvm.functions.Function5): arrangement blocks and update
 * callbacks.
 */
public interface ParamsFunction extends kotlin.jvm.functions.Function5 {
    /** The arrangement call (invoke). */
    default Object arrange(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return invoke(p1, p2, p3, p4, p5);
    }
}
