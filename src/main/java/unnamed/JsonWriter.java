/*
 * Abstract base for a streaming JSON writer: subclasses emit arrays, objects, names and values,
 * while this class holds the shared option flags and a stack of open scopes.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public abstract class JsonWriter implements Closeable, Flushable {
    public boolean lenient;
    public boolean htmlSafe;
    public String deferredName;
    public boolean serializeNulls;
    public int stackSize = 0;

    /**
     * Parallel per-depth arrays with room for 32 levels; only the first stackSize entries are in
     * use, and getPath builds the path from them.
     */
    public int[] scopes = new int[32];
    public String[] pathNames = new String[32];
    public int[] pathIndices = new int[32];

    public abstract JsonWriter beginArray();

    public abstract JsonWriter endArray();

    public abstract JsonWriter beginObject();

    public abstract JsonWriter endObject();

    public abstract JsonWriter name(String name);

    public abstract void jsonValue(String string);

    public abstract JsonWriter value(String value);

    public abstract JsonWriter value(long value);

    public abstract JsonWriter value(Number value);

    public final int peekScope() {
        // An empty stack is treated as a closed writer, so peeking throws instead of reading index
        // -1.
        if (this.stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        } else {
            return this.scopes[this.stackSize - 1];
        }
    }

    public final String getPath() {
        return JsonPaths.buildPath(this.stackSize, this.scopes, this.pathNames, this.pathIndices);
    }

    public int pathIndex = -1;
}
