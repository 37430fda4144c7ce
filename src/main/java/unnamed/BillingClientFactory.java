/*
 * Builds a ClientFactory around one of two clients: a ConfiguredClient when a ThemeConfig is
 * given, or else a DefaultClient with mode set to 1.
 */
package unnamed;

import android.content.Context;

public final class BillingClientFactory extends ClientFactory {
    public static final TextFieldValueType INSTANCE = new TextFieldValueType();

    public BillingClientFactory(Context context, ThemeConfig themeConfig) {
        super(new ConfiguredClient(context, themeConfig));
    }

    public BillingClientFactory(Context context) {
        super(new DefaultClient(context));
        this.mode = 1;
    }
}
