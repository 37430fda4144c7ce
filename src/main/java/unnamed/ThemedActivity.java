/*
 * Base activity that applies the user's colour settings before picking its theme, and passes a
 * settings flag to subclasses on every resume. onCreate starts a profile-loading coroutine,
 * applies any saved colour overrides, keeps observing colours through a second coroutine, then
 * sets the theme resolved from a style attribute.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.SparseIntArray;

public abstract class ThemedActivity extends BaseActivity {
    public LicenseChecker settings;

    public ColorPicker state;

    public final ColorPicker getState() {
        ColorPicker colorPicker = this.state;
        if (colorPicker != null) {
            return colorPicker;
        }
        return null;
    }

    public final LicenseChecker getSettings() {
        LicenseChecker licenseChecker = this.settings;
        if (licenseChecker != null) {
            return licenseChecker;
        }
        return null;
    }

    /**
     * Hook for subclasses; it does nothing by default and gets the current flag value from
     * onResume.
     */
    public void onFlagChanged(boolean z) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DbUtil.launchOnLifecycle(this, new ProfileLoadCoroutine(this));
        AndroidVersionFlags androidVersionFlags = AndroidVersionFlags.INSTANCE;
        // On Android 11 and later the window is laid out edge to edge, leaving system-bar insets
        // to the content.
        if (AndroidVersionFlags.isAndroidElevenOrLater) {
            getWindow().setDecorFitsSystemWindows(false);
        }
        ColorPicker colorPicker = getState();
        SparseIntArray sparseIntArray2 = (SparseIntArray) colorPicker.colors.getValue();
        if (sparseIntArray2 != null) {
            ColorOverrides.apply(this, sparseIntArray2);
        }
        DbUtil.launchOnLifecycle(this, new ColorObserverCoroutine(colorPicker, this, null));
        TypedArray typedArray = obtainStyledAttributes(RangeMath.themeAttrs);
        // The resource id falls back to 0 when the attribute is unset; the array is recycled as
        // TypedArray requires.
        int resourceId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        setTheme(resourceId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // settings must be assigned before resume, since the flag value is read and unboxed
        // directly.
        onFlagChanged(((Boolean) getSettings().flag.getValue()).booleanValue());
    }
}
