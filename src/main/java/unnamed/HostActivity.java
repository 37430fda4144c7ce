/*
 * A single-method contract through which a fragment hands its ColorPickerDialogListener to the
 * activity that implements it.
 */
package unnamed;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * An activity hosting a colour step (ColorFragment). ColorPickerDialog hands its result to the
 * activity, which passes it on to the callback the fragment attached last.
 */
public interface HostActivity {
    void attachCallback(ColorPickerDialogListener callback);
}
