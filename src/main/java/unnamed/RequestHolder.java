/*
 * Bundles a layout direction, density, font resolver, text style and an arbitrary tag. At
 * construction it measures the default text size for that style, density and resolver, using the
 * empty-text replacement and one line, and stores the returned long in timestamp.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class RequestHolder {

    public LayoutDirection client;

    public Density route;

    public FontFamily.Resolver policy;

    public TextStyle transport;

    public Object tag;

    public long timestamp;

    public RequestHolder(LayoutDirection client, Density route, FontFamily.Resolver policy, TextStyle transport, Object tag) {
        this.client = client;
        this.route = route;
        this.policy = policy;
        this.transport = transport;
        this.tag = tag;
        // The size is computed only here, so reassigning transport, route or policy later leaves
        // timestamp stale.
        this.timestamp = TextFieldDelegateKt.computeSizeForDefaultText(this.transport, this.route, this.policy, TextFieldDelegateKt.getEmptyTextReplacement(), 1);
    }
}
