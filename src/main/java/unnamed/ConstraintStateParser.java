/*
 * Reads the attributes of one state element from an XML pull parser into public fields: a layout
 * resource id and four dimension values. Each index from the styled array is matched against fixed
 * positions 0 to 4. An attribute that is absent leaves its default in place, which is NaN for the
 * dimensions and -1 for the id.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.xmlpull.v1.XmlPullParser;

public final class ConstraintStateParser {
    public ConstraintStateParser(Context context, XmlPullParser parser) {
        // Resolves the parser's current attributes against STATE_VARIANT_ATTRS. getIndex yields
        // positions within that set, and the branches below test those positions.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), LayoutModifierBase.STATE_VARIANT_ATTRS);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.layoutId = obtainStyledAttributes.getResourceId(index, this.layoutId);
                String resourceTypeName = context.getResources().getResourceTypeName(this.layoutId);
                context.getResources().getResourceName(this.layoutId);
                // The layout is inflated and loaded into a new ConstraintSetBuilder only when the
                // id names a layout resource. The inflated root must be a ConstraintLayout, or the
                // cast throws ClassCastException.
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSetBuilder constraintSet = new ConstraintSetBuilder();
                    constraintSet.load((ConstraintLayout) LayoutInflater.from(context).inflate(this.layoutId, null));
                }
            } else if (index == 1) {
                this.widthValue = obtainStyledAttributes.getDimension(index, this.widthValue);
            } else if (index == 2) {
                this.heightValue = obtainStyledAttributes.getDimension(index, this.heightValue);
            } else if (index == 3) {
                this.marginValue = obtainStyledAttributes.getDimension(index, this.marginValue);
            } else if (index != 4) {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            } else {
                this.paddingValue = obtainStyledAttributes.getDimension(index, this.paddingValue);
            }
        }
        // Returns the TypedArray to the system, so it must not be read after this call.
        obtainStyledAttributes.recycle();
    }

    /**
     * Each dimension stays NaN when the XML omits it.
     */
    public float paddingValue = Float.NaN;
    public float heightValue = Float.NaN;
    public float marginValue = Float.NaN;
    public float widthValue = Float.NaN;
    public int layoutId = -1;
}
