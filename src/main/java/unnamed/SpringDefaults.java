package unnamed;

/**
 * Holds the default spring spec, built once when the class loads.
 */
public abstract class SpringDefaults {
    public static final FiniteSpec DEFAULT_SPRING;

    static {
        SpringValueRangeCompanion rangeCompanion = SpringValueRange.Companion;
        SpringConstantsCompanion constantsCompanion = SpringConstants.Companion;
        long threshold = DbUtil.pack(1, 1);
        // Stiffness 400 with a visibility threshold packed from (1, 1).
        DEFAULT_SPRING = AnimationUtils.createSpring(400.0F, new SpringValueRange(threshold), 1);
    }
}
