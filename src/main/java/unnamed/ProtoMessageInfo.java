/*
 * Keeps message info, a layout string and an object array, and decodes flags from the string's
 * leading chars.
 */
package unnamed;

public final class ProtoMessageInfo implements Marker4 {
    public final KeyHandle messageInfo;
    public final String layoutInfo;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(KeyHandle keyHandle, String str, Object[] objArr) {
        this.messageInfo = keyHandle;
        this.layoutInfo = str;
        this.objects = objArr;
        // An empty string throws here.
        char charAt = str.charAt(0);
        if (charAt < '\ud800') {
            this.flags = charAt;
            return;
        }
        // Values of 0xD800 and above continue in the next chars, 13 bits each
        int value = charAt & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int next = index + 1;
            char charAt2 = str.charAt(index);
            // If no char below 0xD800 follows, charAt runs past the end and throws.
            if (charAt2 >= '\ud800') {
                value |= (charAt2 & 8191) << shift;
                shift += 13;
                index = next;
            } else {
                // For example, a first char 0xD801 masks to 6145, and a next char of 2 adds 2
                // shifted left by 13, giving 22529.
                this.flags = value | (charAt2 << shift);
                return;
            }
        }
    }
}
