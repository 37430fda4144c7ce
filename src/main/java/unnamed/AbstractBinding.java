/*
 * Base for CommonApi implementations that carry a public, mutable Binding field.
 */
package unnamed;

public abstract class AbstractBinding implements CommonApi {
    public Binding binding;
}
