/*
 * Places a box of one packed size inside another using two biases. A bias of -1 puts it at the
 * start or top edge, 0 in the centre and 1 at the end or bottom edge, and the horizontal bias is
 * mirrored for right-to-left layouts. Equality and hashing use both biases.
 */
package unnamed;

public final class BiasAlignment implements StartConstants {

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public final long align(long size, long space, TextDirection layoutDirection) {
        // The width sits in the high 32 bits of each packed size. For space width 100 and size
        // width 40, centerX is 30, so bias -1 gives x 0, bias 0 gives 30 and bias 1 gives 60.
        float centerX = ((int)(space >> 32) - (int)(size >> 32)) / 2.0f;
        float centerY = (PackedSize.height(space) - PackedSize.height(size)) / 2.0f;
        // Negating the bias mirrors the offset in right-to-left layouts, so a start bias of -1
        // lands at the right edge.
        float resolvedHorizontalBias = layoutDirection == TextDirection.Ltr ? horizontalBias : -1 * horizontalBias;
        float x = centerX * (1 + resolvedHorizontalBias);
        float y = centerY * (1 + verticalBias);
        return DbUtil.pack(CoroutineUtils.roundToInt(x), CoroutineUtils.roundToInt(y));
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(StringBuilders.builderOf("BiasAlignment(horizontalBias=").append(horizontalBias).append(", verticalBias="), verticalBias, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BiasAlignment)) return false;
        BiasAlignment otherAlignment = (BiasAlignment) other;
        if (!CoroutineUtils.areEqual(horizontalBias, otherAlignment.horizontalBias)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(verticalBias, otherAlignment.verticalBias)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the horizontal bias times 31 plus the vertical bias, so swapped biases usually
        // hash differently.
        int hash = 31 * Float.hashCode(horizontalBias);
        hash = hash + Float.hashCode(verticalBias);
        return hash;
    }

    public final float horizontalBias;
    public final float verticalBias;
}
