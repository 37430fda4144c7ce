/*
 * Reads one custom attribute from the styled attributes at the parser's current element, and
 * stores it in a map under its name, typed by whichever value attribute appears. The constructor
 * passes the value to setValue, which puts it in the field for its type. The copy constructor
 * reuses another attribute's type for a new value, with overridable false.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public final class StyleAttribute {

    public float floatValue;
    public int intValue;
    public boolean booleanValue;
    public String stringValue;
    public int resourceValue;
    public boolean overridable;

    public int valueType;

    public static void parseAttributes(final Context context, final XmlPullParser xmlPullParser, final HashMap items) {
        String name = null;
        boolean overridable = false;
        int valueType = 0;
        Object value = null;
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), LayoutModifierBase.customAttributeAttrs);
        final int indexCount = obtainStyledAttributes.getIndexCount();
        // Each attribute found overwrites name or value. If several value attributes appear, the
        // last one read wins, together with its type code.
        for (int i = 0; i < indexCount; ++i) {
            final int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                name = obtainStyledAttributes.getString(index);
                if (name != null && name.length() > 0) {
                    // The name at index 0 gets its first letter upper-cased, so "alpha" becomes
                    // "Alpha". The name at index 10 is kept as written and marks the attribute
                    // overridable.
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                }
            } else if (index == 10) {
                name = obtainStyledAttributes.getString(index);
                overridable = true;
            } else if (index == 1) {
                value = obtainStyledAttributes.getBoolean(index, false);
                valueType = 6;
            } else if (index == 3) {
                value = obtainStyledAttributes.getColor(index, 0);
                valueType = 3;
            } else if (index == 2) {
                value = obtainStyledAttributes.getColor(index, 0);
                valueType = 4;
            } else if (index == 7) {
                // A dimension already in pixels is converted again as dip (unit 1), so 10 px at
                // density 2 becomes 20.
                value = TypedValue.applyDimension(1, obtainStyledAttributes.getDimension(index, 0.0f), context.getResources().getDisplayMetrics());
                valueType = 7;
            } else if (index == 4) {
                value = obtainStyledAttributes.getDimension(index, 0.0f);
                valueType = 7;
            } else if (index == 5) {
                value = obtainStyledAttributes.getFloat(index, Float.NaN);
                valueType = 2;
            } else if (index == 6) {
                value = obtainStyledAttributes.getInteger(index, -1);
                valueType = 1;
            } else if (index == 9) {
                value = obtainStyledAttributes.getString(index);
                valueType = 5;
            } else if (index == 8) {
                // A resource reference is preferred. If none resolves, the raw integer is used,
                // and -1 remains when neither is present.
                int resourceId = obtainStyledAttributes.getResourceId(index, -1);
                if (resourceId == -1) {
                    resourceId = obtainStyledAttributes.getInt(index, -1);
                }
                valueType = 8;
                value = resourceId;
            }
        }
        // Nothing is stored without both a name and a value. An existing entry with the same name
        // is replaced.
        if (name != null && value != null) {
            items.put(name, new StyleAttribute(name, valueType, value, overridable));
        }
        // recycle runs after the map update; the TypedArray must not be used after it.
        obtainStyledAttributes.recycle();
    }

    public StyleAttribute(final String s, final int valueType, final Object o, final boolean overridable) {
        this.valueType = valueType;
        this.overridable = overridable;
        setValue(o);
    }

    public final void setValue(final Object o) {
        // The switch uses StringBuilders.ordinal of the type code, not the code itself, and an
        // ordinal outside 0 to 7 sets no field. Each cast unboxes o, so a value of another boxed
        // type throws ClassCastException.
        switch (StringBuilders.ordinal(this.valueType)) {
            case 0:
            case 7: {
                this.resourceValue = (int) o;
                break;
            }
            case 1: {
                this.floatValue = (float) o;
                break;
            }
            case 2:
            case 3: {
                this.intValue = (int) o;
                break;
            }
            case 4: {
                this.stringValue = (String) o;
                break;
            }
            case 5: {
                this.booleanValue = (boolean) o;
                break;
            }
            case 6: {
                this.floatValue = (float) o;
                break;
            }
        }
    }

    public StyleAttribute(final StyleAttribute styleAttribute, final Object o) {
        this.overridable = false;
        this.valueType = styleAttribute.valueType;
        this.setValue(o);
    }
}
