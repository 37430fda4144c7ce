package unnamed;

/**
 * A function of two arguments (kotlin.jvm.functions.Function2): composable content taking the
 * composer and change flags, and suspend lambdas taking a receiver and their completion.
 */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
