/*
 * Holds a shared instance plus two constants: a minimum size of 125 and a default FiniteSpec.
 */
package unnamed;

public final class ConstantsHolder3 {

    public final static ConstantsHolder3 INSTANCE = new ConstantsHolder3();

    public final static float MinSize = 125;

    public final static FiniteSpec DefaultShape = new FiniteSpec(null, 7);
}
