/*
 * Copies one fixed colour to the clipboard as hex text whenever the view it listens on is clicked.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

/**
 * A quantizer swatch's click: copies its colour to the clipboard as "#RRGGBB" (alpha left out).
 */
public final class CopyColorClickListener implements View.OnClickListener {
    public final int color;
    public final ClipboardManager clipboard;
    /** The swatch the listener is set on. */
    public final View card;

    public CopyColorClickListener(int color, ClipboardManager clipboard, View card) {
        this.color = color;
        this.clipboard = clipboard;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        // Masking drops the alpha byte and %06X zero-pads with upper-case digits, so 0xFF0000FF
        // becomes #0000FF.
        String hex = String.format("#%06X", this.color & 0xFFFFFF);
        // The hex string serves as both the clip's label and its text.
        this.clipboard.setPrimaryClip(ClipData.newPlainText(hex, hex));
    }
}
