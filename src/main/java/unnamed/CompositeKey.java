/*
 * Key that pairs a tag string with a WorkState source; equality compares source by reference and
 * tag with equals.
 */
package unnamed;

public final class CompositeKey {
    public String tag;
    public WorkState source;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof CompositeKey)) {
            return false;
        }

        CompositeKey compositeKey = (CompositeKey) object;

        if (this.source != compositeKey.source) {
            return false;
        }

        // A null tag throws NullPointerException here and in hashCode.
        if (!this.tag.equals(compositeKey.tag)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is tag hash times 31 plus source hash, so equal keys always hash alike.
        int hashCode = this.tag.hashCode() * 31;
        return this.source.hashCode() + hashCode;
    }

}
