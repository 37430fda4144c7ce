package unnamed;

/**
 * The owner of a typeface applied to a TextView once it has loaded (VerifyTask kind 0, appcompat's
 * text helper callback merged there). Nothing in the tree applies one through it.
 */
public final class TypefaceApplier {
}
