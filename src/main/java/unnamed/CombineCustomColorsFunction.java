/*
 * Function2 reference bound to an OnboardingSharedViewModel receiver and described to FunctionRef
 * as combineCustomColors. invoke casts its two arguments to List and Integer and hands them to
 * combineColors, which calls the view model's filterVisible with the receiver, the list and the
 * number.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class CombineCustomColorsFunction extends FunctionRef implements Function2 {
    public final int variant;

    public final List combineColors(List list, Integer num) {
        int i = this.variant;
        Object obj = this.receiver;
        // Both switch branches make the same call, so variant does not change the result.
        switch (i) {
            case 0:
                return OnboardingSharedViewModel.filterVisible((OnboardingSharedViewModel) obj, list, num);
            default:
                return OnboardingSharedViewModel.filterVisible((OnboardingSharedViewModel) obj, list, num);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // A wrong argument type throws ClassCastException here; null passes both casts unchanged.
        List list = (List) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                return combineColors(list, num);
            default:
                return combineColors(list, num);
        }
    }

    public CombineCustomColorsFunction(Object obj, int i) {
        // Passes arity 2, the bound receiver, the declaring class, and the member name and JVM
        // descriptor of the referenced method to FunctionRef.
        super(2, obj, OnboardingSharedViewModel.class, "combineCustomColors", "combineCustomColors(Ljava/util/List;Ljava/lang/Integer;)Ljava/util/List;", 0);
        this.variant = i;
    }
}
