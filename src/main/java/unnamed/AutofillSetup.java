/*
 * Ties a View to the system AutofillManager and a registry, failing when the service is absent and
 * marking the view as important for autofill.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillSetup implements AutofillHandle {
    public final View view;
    public final AutofillRegistry listener;
    public final AutofillManager autofillManager;

    public AutofillSetup(View view, AutofillRegistry registry) {
        this.view = view;
        this.listener = registry;
        AutofillManager manager = view.getContext().getSystemService(AutofillManager.class);
        // A null manager aborts construction, so autofillManager is never null on a built
        // instance.
        if (manager == null) {
            throw new IllegalStateException("Autofill service could not be located.".toString());
        }
        this.autofillManager = manager;
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the framework includes this view when it builds
        // autofill structures.
        view.setImportantForAutofill(1);
    }
}
