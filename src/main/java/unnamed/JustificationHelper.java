/*
 * Singleton that passes a justification mode on to a StaticLayout.Builder.
 */
package unnamed;

import android.text.StaticLayout;

public final class JustificationHelper {
    public static final JustificationHelper INSTANCE;
    static {
        JustificationHelper justificationHelper = new JustificationHelper();
        INSTANCE = justificationHelper;
    }

    /**
     * i2 goes straight to setJustificationMode; the builder is changed in place and nothing is
     * returned.
     */
    public final void setJustification(StaticLayout.Builder builder, int i2) {
        builder.setJustificationMode(i2);
    }
}
