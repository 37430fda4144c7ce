/*
 * A predicate over particles that answers with a boxed Boolean.
 */
package unnamed;

/** Whether a confetti particle is gone (faded to alpha 0). */
public final class VariantProvider12 extends TaggedValue implements EventChannel {
    public static final VariantProvider12 INSTANCE = new VariantProvider12();

    public VariantProvider12() {
        super(1);
    }

    @Override
    public final Object invoke(Object particle) {
        // Zero and negative alpha both count, so a particle that has faded past 0 is caught as
        // well.
        return ((Particle) particle).alpha <= 0;
    }
}
