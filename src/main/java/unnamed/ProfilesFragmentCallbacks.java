/*
 * A single SuspendAction that serves four fragment callbacks, chosen by type. Type 0 updates the
 * shared view model's refreshing flag from a list, 1 shares a file, 2 shows an export-error
 * snackbar, and any other type shows a deleted snackbar. Every branch returns Unit without using
 * the continuation.
 */
package unnamed;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.profiles.ProfilesFragment;

import java.util.ArrayList;
import java.util.List;
import com.google.android.material.snackbar.Snackbar;
import kotlin.coroutines.Continuation;

public final class ProfilesFragmentCallbacks implements SuspendAction {
    public final int type;
    public final ProfilesFragment fragment;

    public ProfilesFragmentCallbacks(ProfilesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object run(Object obj, Continuation2 continuation) {
        Unit unit;
        switch (type) {
            case 0:
                List list = (List) obj;
                // A null list is ignored. Otherwise isRefreshing is true only below 1000 items, so
                // 999 gives true and 1000 gives false.
                if (list == null) {
                    unit = Unit.INSTANCE;
                } else {
                    ProfilesFragment fragment = this.fragment;
                    fragment.getSharedViewModel().isRefreshing.setValue(list.size() < 1000);
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 1:
                // obj must be the String to share; any other type throws ClassCastException.
                ActionIntents.shareFile(fragment.requireContext(), (String) obj);
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                // Duration -1 is Snackbar.LENGTH_SHORT, and the fragment's view must exist and
                // contain coordinator_layout as the anchor.
                Snackbar.make(fragment.getView().findViewById(R.id.coordinator_layout), fragment.getString(R.string.profiles_export_error), -1).show();
                return Unit.INSTANCE;
            default:
                ProfilesFragment profilesFragment = fragment;
                // Same short snackbar on the same anchor, showing the deleted message with no
                // action attached.
                Snackbar snackbar = Snackbar.make(profilesFragment.getView().findViewById(R.id.coordinator_layout), profilesFragment.getString(R.string.profiles_snackbar_deleted), -1);
                // Undo needs the deleted profile, which ProfilesViewModel does not keep (no type 3 is observed).
                // snackbar.setAction(profilesFragment.getString(R.string.undo), new UndoListener(profilesFragment, 7));
                // SnackbarCallback callback = new SnackbarCallback(profilesFragment);
                // The callback list is created on first use.
                // if (snackbar.callbacks == null) {
                //     snackbar.callbacks = new ArrayList<>();
                // }
                // snackbar.callbacks.add(callback);
                snackbar.show();
                return Unit.INSTANCE;
        }
    }
}
