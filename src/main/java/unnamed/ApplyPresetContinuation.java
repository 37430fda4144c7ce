/*
 * Suspension state for ThemeServiceBase.applyPreset: invokeSuspend stores the resumed result, sets
 * the sign bit of label and re-enters applyPreset with itself as the continuation, returning
 * whatever that call returns.
 */
package unnamed;

import dev.meldabex.dyntheme.service.settings.ThemeCustomizationOverlayPackages;

public final class ApplyPresetContinuation extends AbstractContinuation {
    public Object result;
    public int label;
    public final ThemeServiceBase repository;
    public ThemeServiceBase owner;
    public ThemeCustomizationOverlayPackages overlayPackages;
    public int flags;

    public ApplyPresetContinuation(ThemeServiceBase repository, Continuation2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ThemeServiceBase.Companion companion = ThemeServiceBase.Companion;
        // Called with null and false; the call gets its other state from this object's fields.
        return this.repository.applyPreset(null, false, this);
    }
}
