/*
 * Key that wraps a FontDescriptor, where equality and the hash depend only on the font. Its text
 * form also prints a loaderKey, which is always null.
 */
package unnamed;

public final class ResultHolder3 {
    public final FontDescriptor font;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Key(font=");
        sb.append(this.font);
        sb.append(", loaderKey=");
        sb.append((Object) null);
        sb.append(')');
        return sb.toString();
    }

    public ResultHolder3(FontDescriptor font2) {
        this.font = font2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultHolder3)) {
            return false;
        }
        ResultHolder3 resultHolder3 = (ResultHolder3) obj;
        if (CoroutineUtils.equal(this.font, resultHolder3.font)) {
            return CoroutineUtils.equal((Object) null, (Object) null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // font must be non-null because its hashCode is called directly. For example, a font hash
        // of 3 gives 93.
        return this.font.hashCode() * 31;
    }
}
