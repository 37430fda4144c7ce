/*
 * Float property adapter for animating views, where propertyId selects the property: 2 is alpha, 8
 * scaleX, 9 scaleY, 10 rotation and 11 rotationX, and any other id means rotationY. getValue and
 * setValue cast the target to View and forward to getProperty and setProperty, which do the actual
 * switch, so an unlisted id reads and writes rotationY. The name string is passed to the base
 * class.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyAdapter extends PropertyAdapterBase {
    public final int propertyId;

    public ViewPropertyAdapter(String str, int i) {
        super(str);
        this.propertyId = i;
    }

    /**
     * Example: an adapter built with id 9 returns view.getScaleY(), while one built with id 3,
     * which is not listed, returns getRotationY().
     */
    public final float getProperty(View view) {
        switch (this.propertyId) {
            case 2:
                return view.getAlpha();
            case 8:
                return view.getScaleX();
            case 9:
                return view.getScaleY();
            case 10:
                return view.getRotation();
            case 11:
                return view.getRotationX();
            default:
                return view.getRotationY();
        }
    }

    @Override
    public final float getValue(Object obj) {
        switch (this.propertyId) {
            case 2:
                return getProperty((View) obj);
            case 8:
                return getProperty((View) obj);
            case 9:
                return getProperty((View) obj);
            case 10:
                return getProperty((View) obj);
            case 11:
                return getProperty((View) obj);
            default:
                return getProperty((View) obj);
        }
    }

    /**
     * No clamping happens here; the value goes to the view setter exactly as given.
     */
    public final void setProperty(View view, float f) {
        switch (this.propertyId) {
            case 2:
                view.setAlpha(f);
                return;
            case 8:
                view.setScaleX(f);
                return;
            case 9:
                view.setScaleY(f);
                return;
            case 10:
                view.setRotation(f);
                return;
            case 11:
                view.setRotationX(f);
                return;
            default:
                view.setRotationY(f);
                return;
        }
    }

    @Override
    public final void setValue(Object obj, float f) {
        switch (this.propertyId) {
            case 2:
                setProperty((View) obj, f);
                return;
            case 8:
                setProperty((View) obj, f);
                return;
            case 9:
                setProperty((View) obj, f);
                return;
            case 10:
                setProperty((View) obj, f);
                return;
            case 11:
                setProperty((View) obj, f);
                return;
            default:
                setProperty((View) obj, f);
                return;
        }
    }
}
