package unnamed;

/**
 * A function of no arguments (kotlin.jvm.functions.Function0): callbacks and tasks.
 */
public interface NoArgFunction extends kotlin.jvm.functions.Function0 {
}
