/*
 * Abstract subclass of RenderStateBase that adds only a zero DEFAULT_VALUE constant.
 */
package unnamed;

public abstract class BaseRenderState extends RenderStateBase {
    public static final int DEFAULT_VALUE = 0;
}
