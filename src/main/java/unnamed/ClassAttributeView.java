/*
 * Extends a component element so that, when inflated from layout attributes, it also reads one
 * string attribute into className and keeps any earlier value if that attribute is absent;
 * toString adds that name after the parent's text.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ClassAttributeView extends ComponentElement {

	public String className;

	public ClassAttributeView(ViewParams params) {
		super(params);
	}

	@Override
	public final void inflate(Context context, AttributeSet attrs) {
		super.inflate(context, attrs);
		TypedArray emptyResource = context.getResources().obtainAttributes(attrs, ColorMathKt.nameAttrAlt);
		String name = emptyResource.getString(0);
		if (name != null) {
			this.className = name;
		}
		// Returns the typed array to the system; it must not be read after this.
		emptyResource.recycle();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString());
		sb.append(" class=");
		String name = this.className;
		if (name == null) {
			sb.append("null");
		} else {
			sb.append(name);
		}
		return sb.toString();
	}
}
