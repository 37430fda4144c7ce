/*
 * Builds an Intent from an element's XML attributes. Those attributes give the package (with the
 * applicationId placeholder replaced), the component class, the action, an optional data URI, and
 * a separate category string. loadAttributes creates the intent if it is missing and otherwise
 * overwrites it, and toString then describes the element by its target class or else its action.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;

public final class IntentTag extends ComponentElement {
    public String category;
    public Intent intent;

    @Override
    public final String toString() {
        ComponentName primaryComponent = null;
        if (this.intent != null) {
            primaryComponent = this.intent.getComponent();
        }

        String action = null;
        if (this.intent != null) {
            action = this.intent.getAction();
        }

        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        // A component class takes priority over the action, and when neither is set only the base
        // description is printed.
        if (primaryComponent != null) {
            sb.append(" class=").append(primaryComponent.getClassName());
        } else if (action != null) {
            sb.append(" action=").append(action);
        }

        return sb.toString();
    }

    @Override
    public final void loadAttributes(Context context, AttributeSet attributes) {
        super.loadAttributes(context, attributes);
        // The indices 0 to 4 read below are positions in DbUtil.INTENT_ATTRS.
        TypedArray attrs = context.getResources().obtainAttributes(attributes, DbUtil.INTENT_ATTRS);
        String packageName = attrs.getString(4);
        if (packageName != null) {
            // With package "com.example.app", "${applicationId}" becomes "com.example.app".
            packageName = packageName.replace("${applicationId}", context.getPackageName());
        }

        if (this.intent == null) {
            this.intent = new Intent();
        }

        // setPackage runs even when the attribute is absent, which clears any package the intent
        // already had.
        this.intent.setPackage(packageName);
        String component = attrs.getString(0);
        if (component != null) {
            // A leading dot means the class name is relative to the application package.
            String name = component.charAt(0) == '.' ? context.getPackageName() + component : component;
            ComponentName componentName = new ComponentName(context, name);
            if (this.intent == null) {
                this.intent = new Intent();
            }

            this.intent.setComponent(componentName);
        }

        String action = attrs.getString(1);
        if (this.intent == null) {
            this.intent = new Intent();
        }

        // setAction runs even when the action is null, so an existing action is cleared.
        this.intent.setAction(action);
        String data = attrs.getString(2);
        // The data URI is set only when the attribute is present, so otherwise any existing data
        // is kept.
        if (data != null) {
            Uri uri = Uri.parse(data);
            if (this.intent == null) {
                this.intent = new Intent();
            }

            this.intent.setData(uri);
        }

        this.category = attrs.getString(3);
        // The TypedArray must not be read after it is recycled, so every attribute is read before
        // this call.
        attrs.recycle();
    }

    public IntentTag(ViewParams viewParams) {
        super(viewParams);
    }
}
