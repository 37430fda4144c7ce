/*
 * An immutable value holding a choice's key together with title and summary resource ids, compared
 * and hashed by all three fields.
 */
package unnamed;

public final class ListChoice {
    public final String key;
    public final int titleRes;
    public final int summaryRes;

    public ListChoice(String key, int titleRes, int summaryRes) {
        this.key = key;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
    }

    @Override
    public final int hashCode() {
        // key must be non-null, since its hashCode is called directly. The two ids are then mixed
        // into the result.
        int result = 31 * key.hashCode();

        result = HashUtil.combine(titleRes, result, 31);
        result = result + Integer.hashCode(this.summaryRes);
        return result;
    }

    @Override
    public final boolean equals(Object rhs) {
        if(this == rhs) {
            return true;
        }

        if(!(rhs instanceof ListChoice)) {
            return false;
        }

        ListChoice other = (ListChoice)rhs;

        // Key equality goes through CoroutineUtils.equalsValue, while the resource ids are
        // compared as plain ints, and the first mismatch returns false.
        boolean keyEquals = CoroutineUtils.equalsValue(key, other.key);
        if(!keyEquals) {
            return false;
        }

        boolean titleResEquals = titleRes == other.titleRes;
        if(!titleResEquals) {
            return false;
        }

        return summaryRes == other.summaryRes;
    }

    @Override
    public final String toString() {
        // Builds text of the form Choice(key=..., titleRes=..., summaryRes=...), passing the
        // summary id and the closing ")" to StringBuilders.appendIntAndEnd.
        return StringBuilders.appendIntAndEnd(new StringBuilder()
            .append("Choice(key=")
            .append(this.key)
            .append(", titleRes=")
            .append(this.titleRes)
            .append(", summaryRes="), this.summaryRes, ")");
    }
}
