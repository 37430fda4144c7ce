/*
 * Wraps an XML pull parser while vector attributes are read from TypedArrays, and ORs the
 * changing-configuration mask of every array it touches into configChanges, so callers learn which
 * configuration changes affect the parsed result. Each read method delegates to ShapeBase or
 * TypedArray and records the mask before returning the value. equals and hashCode cover both the
 * parser and the accumulated mask.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public final class VectorParser {
    public final XmlPullParser parser;
    /**
     * Only grows: bits are ORed in and never cleared, so after reading masks 0x1 and 0x4 it holds
     * 0x5.
     */
    public int configChanges;
    @Override // java.lang.Object
    public final String toString() {
        return "AndroidVectorParser(xmlParser=" + this.parser + ", config=" + this.configChanges + ')';
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the parser hash and the mask with the usual 31 multiplier, so two wrappers of
        // one parser stop being equal once their masks differ.
        return (this.parser.hashCode() * 31) + Integer.hashCode(this.configChanges);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorParser)) {
            return false;
        }
        VectorParser other = (VectorParser) obj;
        if (!CoroutineUtils.sameValue(this.parser, other.parser)) {
            return false;
        }
        return this.configChanges == other.configChanges;
    }
    public final float readFloat(TypedArray typedArray, String name, int i, float defaultValue) {
        float attrVal = ShapeBase.floatAttr(typedArray, this.parser, name, i, defaultValue);
        // The mask is recorded after the value is read, so it is added even when the default value
        // is returned.
        addConfigChanges(typedArray.getChangingConfigurations());
        return attrVal;
    }
    public final void addConfigChanges(int configChangeBitMask) {
        this.configChanges = configChangeBitMask | this.configChanges;
    }
    public final TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attrs, int[] attrs2) {
        TypedArray obtainAttributes = ShapeBase.obtainStyledAttributes(resources, theme, attrs, attrs2);
        addConfigChanges(obtainAttributes.getChangingConfigurations());
        return obtainAttributes;
    }
    public final String readString(TypedArray typedArray, int index) {
        String string = typedArray.getString(index);
        addConfigChanges(typedArray.getChangingConfigurations());
        return string;
    }
    public final int readInt(TypedArray typedArray, String name, int i, int defaultValue) {
        int q = ShapeBase.intAttr(typedArray, this.parser, name, i, defaultValue);
        addConfigChanges(typedArray.getChangingConfigurations());
        return q;
    }
    public VectorParser(XmlPullParser xmlPullParser) {
        this.parser = xmlPullParser;
        this.configChanges = 0;
    }
}
