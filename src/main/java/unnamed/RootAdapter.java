/*
 * List adapter in which every item is a ComposeView, with kind choosing one of three view-holder
 * classes. Kinds 0 and 1 build their views from the Fragment's context. Any other kind uses the
 * parent's context and gives the holder the settings view model. Binding only casts the holder to
 * the kind's class, so a holder of another class throws ClassCastException.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import androidx.recyclerview.widget.RecyclerView;
import dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel;

public final class RootAdapter extends AsyncListAdapter {
  /**
   * Kinds 0 and 1 need a Fragment source; any other kind needs a RootSettingsViewModel.
   */
  public final int kind;
  public final Object source;

  /**
   * Any kind can be passed here. A value other than 0 or 1 reaches the default branches, which
   * cast source to RootSettingsViewModel and would fail with a Fragment.
   */
  public RootAdapter(Fragment listener, int v) {
    super(DiffItemCallback.INSTANCE);
    this.kind = v;
    this.source = listener;
  }

  public RootAdapter(RootSettingsViewModel rootSettingsViewModel0) {
    super(DiffItemCallback.INSTANCE);
    this.kind = 2;
    this.source = rootSettingsViewModel0;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup0, int v) {
    switch(this.kind) {
      case 0: {
        return new ComposeViewHolder(new ComposeView(((Fragment)this.source).getContext(), null, 6));
      }
      case 1: {
        return new SecondaryComposeViewHolder(new ComposeView(((Fragment)this.source).getContext(), null, 6));
      }
      default: {
        return new RootSettingsViewHolder(new ComposeView(viewGroup0.getContext(), null, 6), ((RootSettingsViewModel)this.source));
      }
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int v) {
    switch(this.kind) {
      case 0: {
        ComposeViewHolder composeHolder = (ComposeViewHolder)holder;
        return;
      }
      case 1: {
        SecondaryComposeViewHolder secondaryHolder = (SecondaryComposeViewHolder)holder;
        return;
      }
      default: {
        RootSettingsViewHolder settingsHolder = (RootSettingsViewHolder)holder;
      }
    }
  }
}
