/*
 * A Function0 that returns either the factory or the store for an activity's view models, chosen
 * by kind.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Producers of an activity's {@code by viewModels()} properties (androidx.activity's
 * ActivityViewModelLazy lambdas): even kinds give the activity's default view model factory,
 * odd kinds its view model store.
 */
public final class ActivityLambda extends TaggedValue implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityLambda(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 4, 14 and 16 return the factory; every other kind, such as 1 or 15, returns the
        // store.
        switch (this.kind) {
            case 0:
            case 4:
            case 14:
            case 16:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getViewModelStore();
        }
    }
}
