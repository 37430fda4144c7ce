/*
 * Wraps one int so that directions compare by value. equals and hashCode read only value, so two
 * instances built from the same code are equal and hash alike.
 */
package unnamed;

/**
 * A paragraph's text direction (Compose's TextDirection): 1 Ltr, 2 Rtl, 3 Content (from the
 * locale), 4 ContentOrLtr, 5 ContentOrRtl.
 */
public final class TextDirectionKind {
    public final int value;

    public TextDirectionKind(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof TextDirectionKind) && this.value == ((TextDirectionKind) obj).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
