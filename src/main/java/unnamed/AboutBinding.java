/*
 * Holds the eight views of the About layout and creates them in one of two ways: inflate builds
 * the layout and then binds it, and bind looks up every child by id in a view that already exists.
 * Every field is non-null once bind returns, because bind fails as soon as any required id is
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import dev.meldabex.dyntheme.R;

/**
 * View binding of layout/content_about.xml (the About screen).
 */
public final class AboutBinding {
    public final NestedScrollView root;
    public final TextView appDescription;
    public final Button contactButton;
    public final Button legalButton;
    public final Button licensesButton;
    public final Button supportButton;
    public final TextView versionText;
    public final Button websiteButton;

    public AboutBinding(NestedScrollView root, TextView appDescription, Button contactButton, Button legalButton, Button licensesButton, Button supportButton, TextView versionText, Button websiteButton) {
        this.root = root;
        this.appDescription = appDescription;
        this.contactButton = contactButton;
        this.legalButton = legalButton;
        this.licensesButton = licensesButton;
        this.supportButton = supportButton;
        this.versionText = versionText;
        this.websiteButton = websiteButton;
    }

    public NestedScrollView getRoot() {
        return root;
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root takes no layout params from one and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false and then added by hand, so that inflate
        // returns the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.content_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AboutBinding bind(View rootView) {
        // The id of the view being looked up, named in the error when it is missing
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the failing
        // view's id; only a complete set of views reaches the return.
        missingId: {
            id = R.id.app_description;
            TextView appDescription = rootView.findViewById(id);
            if (appDescription == null) {
                break missingId;
            }
            id = R.id.contact_button;
            Button contactButton = rootView.findViewById(id);
            if (contactButton == null) {
                break missingId;
            }
            id = R.id.legal_button;
            Button legalButton = rootView.findViewById(id);
            if (legalButton == null) {
                break missingId;
            }
            id = R.id.licenses_button;
            Button licensesButton = rootView.findViewById(id);
            if (licensesButton == null) {
                break missingId;
            }
            id = R.id.support_button;
            Button supportButton = rootView.findViewById(id);
            if (supportButton == null) {
                break missingId;
            }
            id = R.id.version_text;
            TextView versionText = rootView.findViewById(id);
            if (versionText == null) {
                break missingId;
            }
            id = R.id.website_button;
            Button websiteButton = rootView.findViewById(id);
            if (websiteButton == null) {
                break missingId;
            }
            // The cast assumes the root of content_about is a NestedScrollView; any other root
            // type throws ClassCastException here.
            return new AboutBinding((NestedScrollView) rootView, appDescription, contactButton, legalButton, licensesButton, supportButton, versionText, websiteButton);
        }
        // Turns the id into its resource name, so a missing version_text is reported by that name
        // rather than by a raw number.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
