/*
 * Dialog button handler for an edit-text preference, where mode picks the behaviour. Mode 0 copies
 * the field's text into the preference's r, stores it as a string under C_2 when shared
 * preferences are present, and then calls b(). Any other mode puts the preference's r back into
 * the field.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Editable;

import de.Maxr1998.modernpreferences.preferences.EditTextPreference;

public final class EditTextClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final EditField editText;
    public final EditTextPreference preference;

    public EditTextClickListener(EditField editText, EditTextPreference editTextPreference, int i) {
        this.mode = i;
        this.editText = editText;
        this.preference = editTextPreference;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                EditField editText = this.editText;
                EditTextPreference editTextPreference = this.preference;
                Editable text = editText.getText();
                // A null text leaves r and the preferences untouched, but b() still runs.
                if (text != null) {
                    editTextPreference.r = text;
                    String obj = text.toString();
                    SharedPreferences prefs = ((BasePreference) editTextPreference).prefs;
                    if (prefs != null) {
                        SharedPreferences.Editor edit = prefs.edit();
                        edit.putString(editTextPreference.C_2, obj);
                        // apply() writes to disk asynchronously; r was already updated in memory
                        // above.
                        edit.apply();
                    }
                }
                editTextPreference.b();
                return;
            default:
                this.editText.setText(this.preference.r);
                return;
        }
    }
}
