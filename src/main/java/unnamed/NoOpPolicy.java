/*
 * A shared singleton spec built with argument 0; it overrides nothing.
 */
package unnamed;

public final class NoOpPolicy extends BaseSpec {
    public static final NoOpPolicy INSTANCE = new NoOpPolicy();

    public NoOpPolicy() {
        super(0);
    }
}
