/*
 * Resumption object for a suspended uploadProfile call: each resume stores the result, flags label
 * and calls uploadProfile again on the same view model, passing this continuation.
 */
package unnamed;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;

public final class ProfileStateContinuation extends AbstractContinuation {
  public ProfilesViewModel model;
  public ThemeProfile profile;
  public int label;
  public Object result;
  public final ProfilesViewModel viewModel;
  
  public ProfileStateContinuation(ProfilesViewModel model, Continuation2 continuation) {
    super(continuation);
    viewModel = model;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in the sign bit leaves the lower bits of label unchanged.
    this.label |= Integer.MIN_VALUE;
    return viewModel.uploadProfile(profile, this);
  }
}
