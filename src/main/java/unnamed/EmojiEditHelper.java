/*
 * Holder with three unrelated setups: an EditText wrapped in TextInputHelper, a start and end
 * pair, or an empty slot array.
 */
package unnamed;

import android.widget.EditText;

public final class EmojiEditHelper {
    public Object delegate;
    public int start;
    public int end;

    public EmojiEditHelper(EditText editText) {
        this.start = Integer.MAX_VALUE;
        this.end = 0;
        DbUtil.checkNotNull(editText, "editText cannot be null");
        this.delegate = new TextInputHelper(editText);
    }

    public EmojiEditHelper(int i, int i2) {
        this.delegate = null;
        this.start = i;
        // Keeps the low three bits and turns 0 into 8: i2 = 13 gives 5, and i2 = 16 gives 8.
        int i3 = i2 & 7;
        if (i3 == 0) {
            i3 = 8;
        }
        this.end = i3;
    }

    public EmojiEditHelper(int i) {
        // Only 2 selects the 256-slot EmojiEditHelper array; any other value gets 16 Object slots.
        if (i != 2) {
            this.delegate = new Object[16];
            return;
        }
        this.delegate = new EmojiEditHelper[256];
        this.start = 0;
        this.end = 0;
    }
}
