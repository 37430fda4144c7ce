/*
 * Builds the about screen in two steps. onCreateView inflates content_about, finds each required
 * child view and stores them in the flagger binding, and throws if any view is missing.
 * onViewCreated then reads from flagger, so it relies on onCreateView having run first. It
 * attaches a click listener to each of the five buttons and fills in the version line and the
 * formatted description.
 */
package dev.meldabex.app.ui.about;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import dev.meldabex.dyntheme.R;

import unnamed.SettingsStore;
import unnamed.ColorMathKt;
import unnamed.HiltFragmentBase;
import unnamed.ClampUtils;
import unnamed.AboutBinding;
import unnamed.AboutClickListener;
import unnamed.AndroidVersionFlags;

public final class AboutFragment extends HiltFragmentBase {
    public static final int defaultFlag;
    public SettingsStore preferences;
    /**
     * Set only in onCreateView once every child view is found, and null before that.
     */
    public AboutBinding flagger;

    static {
        defaultFlag = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // getPackageInfo declares a checked exception. Any throwable is rethrown unchanged through
        // sneakyThrow instead of being wrapped.
        try {
            super.onViewCreated(view, savedInstanceState);
            // Each button gets its own listener with an index from 0 to 4. The index is the only
            // thing that tells the listeners apart, so keep each index paired with its button when
            // editing.
            flagger.websiteButton.setOnClickListener(new AboutClickListener(this, 0));
            flagger.contactButton.setOnClickListener(new AboutClickListener(this, 1));
            flagger.legalButton.setOnClickListener(new AboutClickListener(this, 3));
            flagger.supportButton.setOnClickListener(new AboutClickListener(this, 2));
            flagger.licensesButton.setOnClickListener(new AboutClickListener(this, 4));
            PackageInfo packageInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            TextView versionText = flagger.versionText;
            Object[] formatArgs = new Object[2];
            formatArgs[0] = packageInfo.versionName;
            AndroidVersionFlags versionFlags = AndroidVersionFlags.INSTANCE;
            // Both branches box to Long, so the format argument has one type either way. For
            // example, a legacy versionCode of 42 becomes 42L.
            formatArgs[1] = AndroidVersionFlags.isAndroidPieOrLater ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
            // about_app_version takes two arguments in order: the version name, then the numeric
            // code.
            versionText.setText(getResources().getString(R.string.about_app_version, formatArgs));
            ColorMathKt.setFormattedText(flagger.appDescription, R.string.about_app_description);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw only lets the compiler treat this path as
            // ending here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Passing false inflates without attaching to container, because the fragment attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.content_about, container, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first missing one. For example, if legal_button is absent, id is still legal_button
        // when the nested checks fall through.
        int id = R.id.app_description;
        TextView appDescription = (TextView) ClampUtils.findChildViewById(view, R.id.app_description);
        if (appDescription != null) {
            id = R.id.contact_button;
            Button contactButton = (Button) ClampUtils.findChildViewById(view, R.id.contact_button);
            if (contactButton != null) {
                id = R.id.legal_button;
                Button legalButton = (Button) ClampUtils.findChildViewById(view, R.id.legal_button);
                if (legalButton != null) {
                    id = R.id.licenses_button;
                    Button licensesButton = (Button) ClampUtils.findChildViewById(view, R.id.licenses_button);
                    if (licensesButton != null) {
                        // The layout root must be a NestedScrollView, or this cast throws
                        // ClassCastException.
                        NestedScrollView root = (NestedScrollView) view;
                        id = R.id.support_button;
                        Button supportButton = (Button) ClampUtils.findChildViewById(view, R.id.support_button);
                        if (supportButton != null) {
                            id = R.id.version_text;
                            TextView versionText = (TextView) ClampUtils.findChildViewById(view, R.id.version_text);
                            if (versionText != null) {
                                id = R.id.website_button;
                                Button websiteButton = (Button) ClampUtils.findChildViewById(view, R.id.website_button);
                                if (websiteButton != null) {
                                    // The binding is created only after all seven child views were
                                    // found non-null.
                                    flagger = new AboutBinding(root, appDescription, contactButton, legalButton, licensesButton, supportButton, versionText, websiteButton);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name so the error message is readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AboutFragment() {
        super(0);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
