/*
 * Variant 1 passes Base2.KEY and VARIANT_5 to FallbackBase; any other variant passes the other
 * pair.
 */
package unnamed;

public final class FallbackScope extends FallbackBase {

   public FallbackScope(int variant) {
      super(variant != 1 ? CredentialKeys.contextKey : Base2.KEY,
            variant != 1 ? OnboardingStepMapper.VARIANT_8 : OnboardingStepMapper.VARIANT_5);
   }
}
