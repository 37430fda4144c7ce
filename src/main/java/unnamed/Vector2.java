/*
 * A mutable pair of floats with value equality, an order-sensitive hash and a string of the form
 * Vector(x=1.0, y=2.0).
 */
package unnamed;

public final class Vector2 {
    public float x;
    public float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Vector2)) {
            return false;
        }
        Vector2 that = (Vector2) other;
        if (!CoroutineUtils.areEqual(this.x, that.x)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.y, that.y)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are public and mutable, so changing them after the object is stored in a
        // hash-based set or map changes its hash and can hide it from lookup.
        int result = (Float.hashCode(this.x) * 31) + Float.hashCode(this.y);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("Vector(x=");
        result.append(this.x);
        result.append(", y=");
        result.append(this.y);
        result.append(')');
        return result.toString();
    }
}
