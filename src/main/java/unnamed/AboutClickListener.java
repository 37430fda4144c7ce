/*
 * Handles a click on one of the about screen's entries, choosing the action by the index fixed at
 * construction. Indices 0 to 3 open an address through CoroutineUtils.openUrl, and any other index
 * navigates to the licenses destination. The fragment's context is read only at click time, so the
 * fragment must be attached when the click arrives.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import dev.meldabex.app.ui.about.AboutFragment;
import dev.meldabex.dyntheme.R;

import java.util.Objects;

public final class AboutClickListener implements View.OnClickListener {
   public final int index;
   public final AboutFragment fragment;

   @Override
   public final void onClick(View view) {
      int index = this.index;
      SettingsStore fallback = null;
      switch(index) {
         case 0: {
            Fragment host = this.fragment;
            int companion = AboutFragment.defaultFlag;
            CoroutineUtils.openUrl(host.requireContext(), "https://product.example/");
            return;
         }
         case 1: {
            Fragment host = this.fragment;
            int companion = AboutFragment.defaultFlag;
            CoroutineUtils.openUrl(host.requireContext(), "mailto:contact@product.example");
            return;
         }
         case 2: {
            AboutFragment fragment = this.fragment;
            // Index 2 also requires the fragment's preferences to be non-null and throws
            // NullPointerException before opening anything when they are missing.
            SettingsStore preferences = fragment.preferences;
            Objects.requireNonNull(preferences != null ? preferences : fallback);
            CoroutineUtils.openUrl(fragment.requireContext(), "https://t.me/example_channel");
            return;
         }
         case 3: {
            Fragment host = this.fragment;
            int companion = AboutFragment.defaultFlag;
            // This address is read from string resources at click time rather than written into
            // the code.
            CoroutineUtils.openUrl(host.requireContext(), host.getString(R.string.about_url_legal));
            return;
         }
         // Every index outside 0 to 3, negatives included, lands here and navigates with no
         // arguments and no navigation options.
         default: {
            AboutFragment fragment = this.fragment;
            int companion = AboutFragment.defaultFlag;
            NavHostFragment.findNavController(fragment).navigate(R.id.action_about_to_licenses, null, null);
            return;
         }
      }
   }

   public AboutClickListener(AboutFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }
}
