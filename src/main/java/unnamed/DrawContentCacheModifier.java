/*
 * A draw modifier that pairs a cache scope with the callback that builds its cache. Drawing
 * delegates to the draw block held by the scope's cache modifier. Equality, hashing and toString
 * all use the same two fields.
 */
package unnamed;

public final class DrawContentCacheModifier implements DrawingModifier {
    public final DrawCacheScope cacheDrawScope;
    public final EventChannel onBuildDrawCache;

    public DrawContentCacheModifier(DrawCacheScope cacheDrawScope, EventChannel onBuildDrawCache) {
        this.cacheDrawScope = cacheDrawScope;
        this.onBuildDrawCache = onBuildDrawCache;
    }

    @Override
    public final void draw(DrawingScope d) {
        // The draw block is read from the scope on every draw, so it must be non-null before the
        // first draw.
        this.cacheDrawScope.drawCacheModifier.drawBlock.invoke(d);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawContentCacheModifier)) {
            return false;
        }

        DrawContentCacheModifier other2 = (DrawContentCacheModifier) other;
        if (!CoroutineUtils.equalsSafe(this.cacheDrawScope, other2.cacheDrawScope)) {
            return false;
        }
        if (!CoroutineUtils.equalsSafe(this.onBuildDrawCache, other2.onBuildDrawCache)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computed as cacheDrawScope's hash × 31 plus the callback's hash, using the same fields
        // as equals. For example, hashes 2 and 5 give 67.
        return this.onBuildDrawCache.hashCode() + (this.cacheDrawScope.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilders.of("DrawContentCacheModifier(cacheDrawScope=").append(this.cacheDrawScope).append(", onBuildDrawCache=").append(this.onBuildDrawCache)
                .append(')').toString();
    }
}
